/*
 * Wraps one fixed composable body as a (Composer, Int) -> Unit object that holds no state.
 */
package com.dramebex.hole19.ui.rounds.summary2

import androidx.compose.runtime.Composer

/** Delegates to the composable singleton lambda body. */
class OttoSummaryInsightCardLambda9() : (Composer, Int) -> Unit {
    @Suppress("UNUSED_PARAMETER")
    constructor(ignored: Int) : this()

    /**
     * Forwards the composer and its changed bitmask unchanged; the Int constructor's argument
     * plays no part.
     */
    override fun invoke(
        it: Composer,
        changed: Int,
    ) = `ComposableSingletons$OttoSummaryInsightCardKt`.`lambda_1162601816$lambda$0`(it, changed)
}
