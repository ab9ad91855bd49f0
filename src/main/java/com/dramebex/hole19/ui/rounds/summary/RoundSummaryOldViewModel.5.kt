package com.dramebex.hole19.ui.rounds.summary

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.OutboundShareFromScreen
import com.dramebex.hole19.analytics.OutboundShareType
import com.dramebex.hole19.analytics.RoundSummaryFromScreen
import com.dramebex.hole19.domain.analytics.round.RoundShareAnalyticsTracker
import com.dramebex.hole19.domain.rounds.models.rounds.MultiplayerRound
import com.dramebex.hole19.ui.rounds.play.multiplayer.input.MultiplayerUi
import com.dramebex.hole19.ui.social.posts.mentions.models.UserSuggestionUi
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.core.extensions.toDate
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Round summary screen state; user actions reach the view as RoundSummarySideEffect emissions.
 */
@HiltViewModel
class RoundSummaryOldViewModel @Inject constructor(
    private val userPhotoUtils: UserPhotoUtils,
    private val roundsRepository: RoundsRepository,
    private val roundFriendlyCodeGenerator: UserFriendlyRoundCodeGenerator,
    private val roundSummaryDataProvider: RoundSummaryDataProvider,
    private val shareRoundProvider: ShareRoundProvider,
    private val updateMultiplayerRoundUseCase: UpdateMultiplayerRoundUseCase,
    private val submitPostWithMentionsUseCase: SubmitPostWithMentionsUseCase,
    private val isFreeTrialEligibleUseCase: IsFreeTrialEligibleUseCase,
    savedStateHandle: SavedStateHandle,
    private val tolgee: TolgeeService,
    private val analyticsTracker: AnalyticsTracker,
    private val currentUserProvider: CurrentUserProvider,
    private val shouldShowBadges: ShouldShowBadgesUseCase,
    private val roundShareAnalyticsTracker: RoundShareAnalyticsTracker,
    private val updateRoundUseCase: UpdateRoundUseCase,
) : SideEffectViewModel<RoundSummarySideEffect>() {

    @VisibleForTesting
    internal val localRoundId: Long = RoundSummaryArgs(savedStateHandle).localRoundId

    private val fromScreen: RoundSummaryFromScreen

    private val postArgs: RoundSummaryPostArgs?

    private val isFromPost: Boolean

    /**
     * Starts as Loading; only the read-only Flow below is exposed.
     */
    private val _roundSummaryUiState = MutableStateFlow<RoundSummaryUiState>(RoundSummaryUiState.Loading)
    val roundSummaryUiState: Flow<RoundSummaryUiState> = _roundSummaryUiState

    val showLoader: StateFlow<Boolean>

    val suggestedMentions: Flow<List<UserSuggestionUi>>

    val isUserEligibleForFreeTrial: Flow<Boolean>

    /**
     * Baseline text that hasUnsavedChanges compares against.
     */
    var postText: String = ""

    /**
     * True only when opened from a post, the loaded summary has a Scoring score, and the text
     * differs from postText; while Loading, roundSummaryData is null, so this is false.
     */
    fun hasUnsavedChanges(text: String): Boolean {
        return isFromPost
                && _roundSummaryUiState.value.roundSummaryData?.roundScore is RoundScore.Scoring
                && postText != text
    }

    fun onClubHouseClick() {
        // Does nothing when there are no post args, so no event is tracked either.
        postArgs?.let {
            analyticsTracker.track(AnalyticsEvent.ClubhouseDetailsTap)
            emitSideEffect(RoundSummarySideEffect.OpenClubhouse(it.clubHouseLink))
        }
    }

    fun onEditRoundDate() {
        // Errors in the launched work are ignored instead of crashing the app.
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            Log.i("User will change round date.")

            val group = getRoundGroup()
            // A null startedAt throws here, and the empty handler swallows it, so no dialog is
            // emitted.
            val date = group.userRound.startedAt!!.toDate()
            emitSideEffect(RoundSummarySideEffect.ShowEditRoundDateDialog(date))
        }
    }

    fun onPlayByPlayClick() {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // If the round group cannot be loaded, the empty handler drops the error and nothing
            // opens.
            val roundGroup = getRoundGroup()
            emitSideEffect(
                RoundSummarySideEffect.OpenPlayByPlay(
                    roundId = localRoundId,
                    courseVersionPublicId = roundGroup.courseVersion.publicId,
                    teeId = roundGroup.userRound.tee.id,
                    unit = roundGroup.userRound.distanceUnit
                )
            )
        }
    }

    fun onPostChangeDiscard() {
        analyticsTracker.track(AnalyticsEvent.RoundSummaryPostMessageCancel(fromScreen))
    }

    fun onShareScorecardClick(shareType: OutboundShareType) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            try {
                roundShareAnalyticsTracker.trackIntent(
                    localRoundId = localRoundId,
                    roundPublicId = getRoundGroup().requireRoundPublicId(),
                    fromScreen = OutboundShareFromScreen.ROUND_SUMMARY,
                    shareType = shareType,
                )
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the Throwable catch below does not swallow scope
                // cancellation; any other failure, including loading the round or its public id,
                // only skips tracking.
                throw e
            } catch (e: Throwable) {
                // Tracking failures are ignored.
            }
        }
    }

    /**
     * Skipping the share step still ends the round.
     */
    fun onShareScorecardSkip() {
        endRound()
    }

    fun onShareTotalScore() {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            try {
                roundShareAnalyticsTracker.trackIntent(
                    localRoundId = localRoundId,
                    roundPublicId = getRoundGroup().requireRoundPublicId(),
                    fromScreen = OutboundShareFromScreen.NO_SCORE_FLOW,
                    shareType = OutboundShareType.AGGREGATE_SCORE_ROUND,
                )
            } catch (e: CancellationException) {
                // Rethrown so cancelling viewModelScope still stops this coroutine; other tracking
                // failures are dropped.
                throw e
            } catch (e: Throwable) {
                // Tracking failures are ignored.
            }
        }
    }

    fun openMultiplayerScorecardDialog(multiplayerRounds: List<MultiplayerRound>) {
        // Keeps the order of multiplayerRounds; an empty list still opens the dialog with no
        // players.
        val multiplayers = multiplayerRounds.map { round ->
            MultiplayerUi(
                getId = round.localId,
                getName = round.player.name,
                getAvatarUrl = round.player.avatarUrl,
                getEmail = round.player.email,
                creationToken = round.creationToken,
                scoreStrokePlayGross = round.strokePlayGrossScore(),
                scoreStrokePlayNet = round.strokePlayNetScore(),
                scoreStableford = round.stablefordGrossScore(),
                scoreStablefordNet = round.stablefordNetScore(),
                scoreRelativeToPar = round.strokePlayGrossToPar(),
            )
        }

        emitSideEffect(RoundSummarySideEffect.OpenShareMultiplayerScorecardDialog(multiplayers))
    }
}
