/*
 * Forwards each invoke, passing its Composer and changed value unchanged, to one fixed function on
 * ComposableSingletonsPlayByPlayPreviewCard.
 */
package com.dramebex.hole19.ui.rounds.summary2

import androidx.compose.runtime.Composer

internal class PlayByPlayPreviewLambda0 : Function2<Composer, Int, Unit> {
    override operator fun invoke(
        composer: Composer,
        changed: Int,
    ) {
        ComposableSingletonsPlayByPlayPreviewCard.`lambda__1412107531$lambda$0`(composer, changed)
    }
}
