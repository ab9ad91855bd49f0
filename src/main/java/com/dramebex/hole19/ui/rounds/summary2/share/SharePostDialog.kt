/*
 * Builds a full-width dialog where the user writes a post, with user mentions, to go with a round
 * scorecard and then publishes it. ShareScorecardWritePostDialog connects to a Hilt view model. It
 * loads the round post when it enters, collects UI state, turns side effects into toasts, and
 * resets the view model before running the caller's dismiss or published callback. The stateless
 * content and body draw a header, an avatar with a mentions text field, the scorecard preview and,
 * while isPublishing is true, an overlay. During publishing, back presses, taps outside the dialog
 * and touches on the content are all blocked.
 */
package com.dramebex.hole19.ui.rounds.summary2.share

import androidx.activity.compose.BackHandler
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.input.TextFieldLineLimits
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.OutboundShareFromScreen
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.common.util.ToastUtils
import com.dramebex.hole19.ui.components.mentions.H19MentionsTextField
import com.dramebex.hole19.ui.components.mentions.MentionsFieldState
import com.dramebex.hole19.ui.components.mentions.rememberMentionsFieldState
import com.dramebex.hole19.ui.rounds.summary.scorecard.RoundSummaryScorecardData
import com.dramebex.hole19.ui.social.posts.mentions.models.UserSuggestionUi
import hole19.common.ui.user.H19UserAvatar
import hole19.common.ui.user.H19UserAvatarContent
import hole19.common.ui.user.H19UserAvatarDefaults
import hole19.common.ui.user.H19UserAvatarSize
import hole19.design.compose.components.loading.H19CircularProgress
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.isInPreview
import hole19.design.compose.utils.H19ThemePreview
import hole19.design.compose.utils.ObserveAsEvents

/**
 * Places the user's avatar beside the mentions text field. Outside previews, it focuses the field
 * and opens the soft keyboard when it first appears.
 */
@Composable
fun PostText(
    avatarUrl: String?,
    userName: String?,
    state: MentionsFieldState,
    suggestedMentions: List<UserSuggestionUi>,
    onTextChanged: (String) -> Unit,
    onMentionSelected: (UserSuggestionUi) -> Unit,
    modifier: Modifier = Modifier
) {
    val focusRequester = remember { FocusRequester() }
    val keyboardController = LocalSoftwareKeyboardController.current
    // The focus-and-keyboard effect is skipped inside previews, so the preview only draws the
    // layout.
    if (!isInPreview()) {
        // Keyed on a remembered requester, so this runs once while PostText stays in composition.
        // Effects run after composition, so the focusRequester modifier below is already attached
        // when focus is requested.
        LaunchedEffect(focusRequester) {
            focusRequester.requestFocus()
            // The controller can be null. In that case only focus is requested and the keyboard is
            // not shown explicitly.
            keyboardController?.show()
        }
    }

    Row(
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier.fillMaxWidth()
    ) {
        H19UserAvatar(
            content = if (!avatarUrl.isNullOrBlank()) {
                H19UserAvatarContent.ImageUrl(userName.orEmpty(), avatarUrl)
            } else {
                H19UserAvatarContent.Initials(userName.orEmpty())
            },
            style = H19UserAvatarDefaults.style(H19UserAvatarSize.ExtraSmall, false)
        )
        H19MentionsTextField(
            state = state,
            suggestions = suggestedMentions,
            onMentionQueryChange = { onTextChanged(it.orEmpty()) },
            onMentionSelect = onMentionSelected,
            limits = TextFieldLineLimits.MultiLine(maxHeightInLines = 4),
            modifier = Modifier
                .fillMaxWidth()
                .focusRequester(focusRequester)
        )
    }
}

/**
 * Must be called inside a Box, because both layers use matchParentSize from BoxScope. The second
 * Box is declared later, so the spinner draws above the translucent scrim.
 */
@Composable
fun BoxScope.PublishingOverlay() {
    // Swallows clicks so the content below can't be used while publishing
    Box(
        modifier = Modifier
            .matchParentSize()
            .background(colors.white.copy(alpha = 0.8f))
            .clickable {}
    )
    Box(
        contentAlignment = Alignment.Center,
        modifier = Modifier.matchParentSize()
    ) {
        H19CircularProgress()
    }
}

/**
 * Stateful entry point that owns the view model and adapts its state and events to the stateless
 * dialog content.
 */
@Composable
fun ShareScorecardWritePostDialog(
    localRoundId: Long,
    outboundShareFromScreen: OutboundShareFromScreen,
    scorecardData: RoundSummaryScorecardData,
    onAddImageClick: () -> Unit,
    onDismiss: () -> Unit,
    onPostPublished: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: ShareScorecardViewModel = hiltViewModel()
) {
    // Collection pauses while the lifecycle is below STARTED, so state updates are not collected
    // in the background.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    val resources = LocalResources.current

    // Reset state when dismissing
    val onDismissWithReset = remember(viewModel, onDismiss) {
        {
            // The view model is reset before the caller's onDismiss runs. The remember keys
            // rebuild this lambda only when the view model or the callback changes.
            viewModel.resetState()
            onDismiss()
        }
    }

    // Same reset-then-notify order as dismissal. It is only triggered by the PostPublished side
    // effect below.
    val onPostPublishedWithReset = remember(viewModel, onPostPublished) {
        {
            viewModel.resetState()
            onPostPublished()
        }
    }

    // Loads the round post on entry, and loads it again whenever the round id or the source screen
    // changes.
    LaunchedEffect(localRoundId, outboundShareFromScreen) {
        viewModel.loadRoundPost(localRoundId, outboundShareFromScreen)
    }

    // Each side effect from the view model is handled as an event here. It is not stored as state.
    hole19.design.compose.utils.ObserveAsEvents(viewModel.sideEffects) { sideEffect ->
        when (sideEffect) {
            is ShareScorecardSideEffect.PostPublished -> {
                // The success toast is shown first. Then the view model is reset and the caller is
                // told the post was published.
                ToastUtils.showShortToast(
                    context.getString(R.string.round_share_roundPosted)
                )
                onPostPublishedWithReset()
            }

            is ShareScorecardSideEffect.ShowError -> {
                // An error only shows a long toast. The dialog stays open and nothing is reset.
                ToastUtils.showLongToast(
                    sideEffect.exception.displayMessage().asString(resources)
                )
            }
        }
    }

    // Passes the view model's field state and method references to the stateless content, so the
    // content can also run in previews without a view model.
    ShareScorecardWritePostDialogContent(
        data = scorecardData,
        state = state,
        postTextFieldState = viewModel.postTextFieldState,
        onMention = viewModel::onMentionQueryChanged,
        onMentionSelected = viewModel::onMentionSelected,
        onPublish = viewModel::onPublishHole19Post,
        onAddImageClick = onAddImageClick,
        onDismiss = onDismissWithReset,
        modifier = modifier,
    )
}

/**
 * Stateless dialog wrapper. usePlatformDefaultWidth is false, so the body decides its own width
 * instead of the platform's default dialog width.
 */
@Composable
fun ShareScorecardWritePostDialogContent(
    data: RoundSummaryScorecardData,
    state: ShareScorecardUiState,
    postTextFieldState: MentionsFieldState,
    onMention: (String) -> Unit,
    onMentionSelected: (UserSuggestionUi) -> Unit,
    onPublish: () -> Unit,
    onAddImageClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // While publishing, both back presses and taps outside the dialog are ignored, so the dialog
    // cannot be closed mid-publish.
    Dialog(
        onDismissRequest = onDismiss,
        properties = DialogProperties(
            dismissOnBackPress = !state.isPublishing,
            dismissOnClickOutside = !state.isPublishing,
            usePlatformDefaultWidth = false
        )
    ) {
        // Routes back presses to onDismiss only when not publishing. While publishing, this
        // handler is disabled and dismissOnBackPress is false, so back does nothing.
        BackHandler(enabled = !state.isPublishing) { onDismiss() }
        ShareScorecardWritePostDialogBody(
            data = data,
            state = state,
            postTextFieldState = postTextFieldState,
            onMention = onMention,
            onMentionSelected = onMentionSelected,
            onDismiss = onDismiss,
            onPublish = onPublish,
            onAddImageClick = onAddImageClick,
            modifier = modifier
        )
    }
}

/**
 * Lays out the header, text field and scorecard preview in a column, inside a Box so the
 * publishing overlay can be stacked above them.
 */
@Composable
private fun ShareScorecardWritePostDialogBody(
    data: RoundSummaryScorecardData,
    state: ShareScorecardUiState,
    postTextFieldState: MentionsFieldState,
    onMention: (String) -> Unit,
    onMentionSelected: (UserSuggestionUi) -> Unit,
    onPublish: () -> Unit,
    onAddImageClick: () -> Unit,
    onDismiss: () -> Unit,
    modifier: Modifier = Modifier,
) {
    ShareScorecardDialogSurface(modifier = modifier) {
        Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.TopStart) {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // The close icon dismisses the dialog. The "share" subtitle acts as the publish
                // action.
                ShareScorecardDialogHeader(
                    iconRes = R.drawable.ic_ds19_close_small,
                    contentDescription = stringResource(R.string.general_close),
                    onNavigationClick = onDismiss,
                    subtitle = stringResource(R.string.general_share),
                    onSubtitleClick = onPublish,
                )
                PostText(
                    avatarUrl = state.avatarUrl,
                    userName = state.userName,
                    state = postTextFieldState,
                    suggestedMentions = state.suggestedMentions,
                    onTextChanged = onMention,
                    onMentionSelected = onMentionSelected,
                    modifier = Modifier.padding(horizontal = 15.dp)
                )
                // Tapping the scorecard preview calls onAddImageClick rather than publishing.
                ScorecardPreview(
                    scorecardData = data,
                    onClick = onAddImageClick,
                    horizontalPadding = 15.dp,
                )
                Spacer(modifier = Modifier.height(15.dp))
            }

            // The overlay comes after the Column in the same Box, so it covers the header, text
            // field and preview. That includes the close and share actions.
            if (state.isPublishing) {
                PublishingOverlay()
            }
        }
    }
}

/**
 * Uses a null avatarUrl, so the initials branch is shown. isPublishing keeps its default value
 * from the state class.
 */
@Preview
@Composable
private fun ShareScorecardWritePostPreview() {
    H19ThemePreview {
        ShareScorecardWritePostDialogContent(
            data = previewScorecardData(),
            state = ShareScorecardUiState(
                avatarUrl = null,
                userName = "Jamie",
            ),
            postTextFieldState = rememberMentionsFieldState(),
            onMention = {},
            onMentionSelected = {},
            onPublish = {},
            onAddImageClick = {},
            onDismiss = {}
        )
    }
}
