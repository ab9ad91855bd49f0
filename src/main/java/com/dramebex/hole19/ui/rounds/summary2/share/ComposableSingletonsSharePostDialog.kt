/*
 * Holds two composable lambdas with no parameters, each stored once in an object: one draws a text
 * field placeholder, the other draws the write-post dialog body with fixed sample data.
 */
package com.dramebex.hole19.ui.rounds.summary2.share

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.components.mentions.rememberMentionsFieldState
import hole19.design.compose.components.textfield.H19TextField

/**
 * Composable lambdas without captured state, shared by the share post dialog.
 */
object `ComposableSingletons$SharePostDialogKt` {

    /**
     * The hint text is looked up through stringResource when composed.
     */
    internal val `lambda$-1375162039`: @Composable () -> Unit = {
        H19TextField.Placeholder(stringResource(R.string.feed_post_createPostHintVariationA))
    }

    internal val `lambda$1850880896`: @Composable () -> Unit = {
        val mentionsFieldState = rememberMentionsFieldState("I've just ")
        ShareScorecardWritePostDialogBody(
            previewScorecardData(),
            ShareScorecardUiState("John Doe", isLoading = false),
            mentionsFieldState,
            {},
            {},
            {},
            {},
            {},
        )
    }
}
