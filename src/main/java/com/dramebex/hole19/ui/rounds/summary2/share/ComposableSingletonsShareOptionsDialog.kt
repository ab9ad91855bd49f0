package com.dramebex.hole19.ui.rounds.summary2.share

import androidx.compose.runtime.Composable

/**
 * Composable lambdas without captured state, shared by the share options dialog.
 */
object `ComposableSingletons$ShareOptionsDialogKt` {

    /**
     * Renders the options content from preview scorecard data. Both callbacks are empty, so
     * choosing an option has no effect.
     */
    internal val `lambda$-1673793631`: @Composable () -> Unit = {
        ShareScorecardOptionsDialogContent(
            previewScorecardData(),
            {},
            {},
        )
    }
}
