/*
 * Casts its argument to OldRoundStrokesGainedUi before calling, so null or any other type makes
 * the cast throw.
 */
package com.dramebex.hole19.ui.rounds.summary2

import com.dramebex.hole19.ui.rounds.summary.OldRoundStrokesGainedUi

/**
 * Adapts [roundBreakdownScreenLambda60] to an untyped one-argument function.
 */
internal class RoundBreakdownLambda6 : (kotlin.Any?) -> kotlin.Any? {
    override fun invoke(p1: kotlin.Any?): kotlin.Any? =
        roundBreakdownScreenLambda60(p1 as OldRoundStrokesGainedUi)
}
