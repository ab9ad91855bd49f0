/*
 * Forwards the composer and the Int unchanged to a lambda function of the RoundBreakdownActivity
 * singleton object.
 */
package com.dramebex.hole19.ui.rounds.summary2

import androidx.compose.runtime.Composer

internal class `ComposableSingletons$RoundBreakdownActivityKt$$ExternalSyntheticLambda0` : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, it: Int) {
        `ComposableSingletons$RoundBreakdownActivityKt`.`lambda__1218335785$lambda$0`(composer, it)
    }
}
