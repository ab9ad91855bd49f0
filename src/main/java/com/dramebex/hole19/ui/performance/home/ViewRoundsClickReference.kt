/*
 * Exposes PerformanceViewModel.onViewRoundsClick, bound to one view model, as a no-argument
 * function.
 */
package com.dramebex.hole19.ui.performance.home

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 0 and the descriptor ()V record no parameters and no return value, matching invoke.
 */
internal class ViewRoundsClickReference(boundReceiver: Any?) :
    FunctionReferenceImpl(
        0,
        boundReceiver,
        PerformanceViewModel::class.java,
        "onViewRoundsClick",
        "onViewRoundsClick()V",
        0
    ), () -> Unit {
    /**
     * Casts the bound receiver on each call and forwards to onViewRoundsClick.
     */
    override fun invoke() {
        (receiver as PerformanceViewModel).onViewRoundsClick()
    }
}
