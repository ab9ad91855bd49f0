/*
 * Exposes PerformanceViewModel.openRound, bound to one view model, as a function over RoundCardUi.
 */
package com.dramebex.hole19.ui.performance.home

import com.dramebex.hole19.ui.performance.home.models.RoundCardUi

import kotlin.jvm.internal.FunctionReferenceImpl

internal class OpenRoundReference(boundReceiver: Any?) :
    FunctionReferenceImpl(
        1,
        boundReceiver,
        PerformanceViewModel::class.java,
        "openRound",
        "openRound(Lcom/dramebex/hole19/ui/performance/home/models/RoundCardUi;)V",
        0
    ), (RoundCardUi) -> Unit {
    /**
     * The receiver is cast only here, so a receiver that is not a PerformanceViewModel fails on
     * every call.
     */
    override fun invoke(round: RoundCardUi) {
        (receiver as PerformanceViewModel).openRound(round)
    }
}
