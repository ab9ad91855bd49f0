package com.dramebex.hole19.ui.rounds.summary2

import androidx.compose.runtime.Composer

// Forwards to the compiled composable lambda body.
class OttoSummaryInsightCardLambda10 : Function2<Composer, Int, Unit> {
    /**
     * Composer and Int pass through unchanged; no state is kept between calls.
     */
    override fun invoke(p1: Composer, p2: Int) {
        `ComposableSingletons$OttoSummaryInsightCardKt`.`lambda_637092055$lambda$0`(p1, p2)
    }
}
