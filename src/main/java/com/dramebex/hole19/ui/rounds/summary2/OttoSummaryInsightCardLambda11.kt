package com.dramebex.hole19.ui.rounds.summary2

import androidx.compose.runtime.Composer

// Forwards to the compiled composable lambda body.
class OttoSummaryInsightCardLambda11 : Function2<Composer, Int, Unit> {
    /**
     * Both arguments are forwarded as-is; this class keeps no state itself.
     */
    override fun invoke(p1: Composer, p2: Int) {
        `ComposableSingletons$OttoSummaryInsightCardKt`.`lambda_1971504535$lambda$0`(p1, p2)
    }
}
