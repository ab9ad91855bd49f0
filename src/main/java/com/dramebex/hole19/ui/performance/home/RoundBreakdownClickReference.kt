/*
 * Exposes PerformanceViewModel.onRoundBreakdownClick, bound to one view model, as a function
 * taking a round id.
 */
package com.dramebex.hole19.ui.performance.home

import kotlin.jvm.internal.FunctionReferenceImpl

/**
 * Arity 1 and the descriptor (J)V record one long parameter and no return value, matching the
 * invoke below.
 */
internal class RoundBreakdownClickReference(boundReceiver: Any?) :
    FunctionReferenceImpl(
        1,
        boundReceiver,
        PerformanceViewModel::class.java,
        "onRoundBreakdownClick",
        "onRoundBreakdownClick(J)V",
        0
    ), (Long) -> Unit {
    /**
     * The receiver is cast on each call, so a receiver that is not a PerformanceViewModel fails
     * here.
     */
    override fun invoke(roundId: Long) {
        (receiver as PerformanceViewModel).onRoundBreakdownClick(roundId)
    }
}
