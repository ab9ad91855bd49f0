/*
 * Defines the closed set of one-off events that the round-play screen logic can emit to its UI,
 * such as dialogs, tooltips, snackbars, navigation to the round summary and error messages. Each
 * variant carries only the data its handler needs: ids, mode flags, text resources or domain
 * objects. Data objects are used where no data is needed.
 */
package com.dramebex.hole19.ui.rounds.play

import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.RoundSummaryFromScreen
import com.dramebex.hole19.common.util.premium.PreemptivePrompt
import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.domain.rounds.models.groups.RemoteRoundGroup
import com.dramebex.hole19.domain.rounds.models.invitations.RoundInvitation
import com.dramebex.hole19.ui.rounds.play.noscoring.NoScoreRoundFinishData
import com.dramebex.hole19.ui.rounds.play.tooltips.TooltipDataBundle
import hole19.core.utils.TextResource
import hole19.sharedLegacy.domain.models.RoundGameMode

/**
 * Because the interface is sealed, an exhaustive `when` over it must cover every variant, so
 * adding one makes each such consumer handle it.
 */
sealed interface RoundPlaySideEffect {
    data class ShowRoundPlayerSettingsDialog(
        val localRoundId: Long,
        val settings: RoundPlayerSettings,
    ) : RoundPlaySideEffect

    data class ShowPreemptivePremiumPrompt(
        val preemptivePrompt: PreemptivePrompt,
    ) : RoundPlaySideEffect

    data object SetupAdvancedInput : RoundPlaySideEffect

    data object HideScoreInputTooltip : RoundPlaySideEffect

    data object ShowOutdatedRoundDialog : RoundPlaySideEffect

    data class ShowScoreInputTooltip(
        val gameMode: RoundGameMode?,
    ) : RoundPlaySideEffect

    data class ShowAdvancedInputTooltip(
        val tooltip: TooltipDataBundle,
    ) : RoundPlaySideEffect

    /**
     * errorMessage defaults to null, so `FinishReview()` carries no error text and a caller must
     * pass one explicitly to include a message.
     */
    data class FinishReview(
        val errorMessage: TextResource? = null,
    ) : RoundPlaySideEffect

    /**
     * isOutdatedRound defaults to false, so callers only set it for outdated rounds.
     */
    data class OpenRoundSummary(
        val localRoundId: Long,
        val isFromRound: Boolean,
        val fromScreen: RoundSummaryFromScreen,
        val isNoScoringMode: Boolean,
        val isOutdatedRound: Boolean = false,
    ) : RoundPlaySideEffect

    data class OpenNoScoreRoundDialog(
        val noScoreRoundFinishData: NoScoreRoundFinishData,
    ) : RoundPlaySideEffect

    /**
     * Holds the same five fields as OpenRoundSummary, with the same false default for
     * isOutdatedRound.
     */
    data class ShowRoundFinishBottomSheet(
        val localRoundId: Long,
        val isFromRound: Boolean,
        val fromScreen: RoundSummaryFromScreen,
        val isNoScoringMode: Boolean,
        val isOutdatedRound: Boolean = false,
    ) : RoundPlaySideEffect

    /**
     * title defaults to the general error string, so `ShowError(message = ...)` shows that generic
     * title above the given message.
     */
    data class ShowError(
        val title: TextResource = TextResource.fromStringId(R.string.general_error),
        val message: TextResource,
    ) : RoundPlaySideEffect

    data object ShowClubRecommendationSnackbar : RoundPlaySideEffect

    data object ShowFinishRoundConfirmationDialog : RoundPlaySideEffect

    data class OpenPromotedChallengesDialog(
        val challengeId: String,
    ) : RoundPlaySideEffect

    data class ShowAcceptedInvitation(
        val roundGroup: RemoteRoundGroup,
    ) : RoundPlaySideEffect

    /**
     * Pairs the invitation with the H19Exception raised for it, so the handler gets both.
     */
    data class ShowMergeRoundError(
        val invitation: RoundInvitation,
        val exception: H19Exception,
    ) : RoundPlaySideEffect
}
