/*
 * Runs the round-play screen. It passes UI events such as page selection, hole changes, back
 * presses and bottom-sheet opens to the round interactor, analytics and preferences, and reports
 * outcomes to the UI as RoundPlaySideEffect values. Finishing a round first messages the
 * handheld-to-watch round-summary path. For review rounds it then tracks the end, clears volatile
 * preferences and syncs. After that it picks a side effect based on whether the user round is
 * closed. Instances come only from the assisted Factory, which supplies the local round id and
 * review flag.
 */
package com.dramebex.hole19.ui.rounds.play

import com.dramebex.hole19.analytics.RoundAnalyticsTracker
import com.dramebex.hole19.analytics.TabBarPresentationGesture
import com.dramebex.hole19.data.preferences.PhoneRoundPreferences
import com.dramebex.hole19.data.preferences.VolatileRoundPreferences
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.RoundUpdatesRepository
import com.dramebex.hole19.domain.analytics.round.GetRoundAnalyticsInfoUseCase
import com.dramebex.hole19.ui.rounds.common.adapters.HoleChangeType
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor
import com.dramebex.hole19.ui.rounds.play.location.RoundUserLocationProvider
import com.dramebex.hole19.ui.rounds.play.tooltips.AdvancedInputTutorialManager
import com.dramebex.hole19.ui.rounds.play.tooltips.TooltipDataBundle
import com.dramebex.hole19.ui.rounds.play.tooltips.TutorialType
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import hole19.wcp.api.WcpPath
import hole19.wcp.usecases.SendDataMessageUseCase
import java.util.concurrent.CancellationException

/**
 * The assisted qualifiers "localRoundId" and "isReviewRound" must match the ones on
 * Factory.create, or Dagger cannot pair the runtime arguments with these parameters.
 */
@HiltViewModel(assistedFactory = RoundPlayViewModel.Factory::class)
class RoundPlayViewModel @AssistedInject constructor(
    @Assisted("localRoundId") private val localRoundId: Long,
    @Assisted("isReviewRound") private val isReviewRound: Boolean,
    private val roundInteractor: RoundInteractor,
    private val roundAnalyticsTracker: RoundAnalyticsTracker,
    private val sendDataMessageUseCase: SendDataMessageUseCase,
    private val roundPreferences: PhoneRoundPreferences,
    private val volatileRoundPreferences: VolatileRoundPreferences,
    private val getRoundAnalyticsInfoUseCase: GetRoundAnalyticsInfoUseCase,
    private val roundRepository: RoundRepository,
    private val roundUserLocationProvider: RoundUserLocationProvider,
    private val advancedInputTutorialManager: AdvancedInputTutorialManager,
    private val roundUpdatesRepository: RoundUpdatesRepository,
) : SideEffectViewModel<RoundPlaySideEffect>() {

    /**
     * A null percentage is passed to the preferences as is; the write runs inside a launched
     * coroutine rather than on the caller's thread.
     */
    fun setBatteryPercentage(currentBatteryPercentage: Float?) {
        launch {
            roundPreferences.setBatteryPercentageWhenRoundStarted(currentBatteryPercentage)
        }
    }

    fun onPageSelected(shouldPoll: Boolean, shouldShowScoreTooltip: Boolean) {
        setRoundGroupPolling(shouldPoll)
        if (shouldPoll) {
            // Once polling is enabled for the selected page, the interactor's round sync job is
            // stopped.
            roundInteractor.stopRoundSyncJob()
        }
        if (shouldShowScoreTooltip) {
            showScoreInputTooltip()
        }
    }

    /**
     * Dependencies are released before super.onCleared, while the ViewModel is still in a
     * consistent state.
     */
    override fun onCleared() {
        roundInteractor.onCleared()
        roundUserLocationProvider.onCleared()
        roundUpdatesRepository.onCleared()
        super.onCleared()
    }

    fun onRoundFinish() {
        // The onError lambda is empty, so an exception from the later steps, such as
        // getRoundGroup, ends the coroutine and no side effect is emitted.
        launch(onError = { }) {
            // A failed message to the watch does not stop the round from finishing
            try {
                sendDataMessageUseCase(
                    SendDataMessageUseCase.Params(path = WcpPath.FromHandheld.RoundSummary),
                )
            } catch (e: CancellationException) {
                // Cancellation is rethrown so the coroutine can still be cancelled; any other
                // Throwable is swallowed.
                throw e
            } catch (e: Throwable) {
                // ignore
            }

            // The review-only steps finish, including the sync attempt, before the round group is
            // read below.
            if (isReviewRound) {
                trackRoundReviewEnded()

                volatileRoundPreferences.clear()

                // A failed sync does not stop the round from finishing
                try {
                    roundRepository.syncRound(localRoundId)
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    // ignore
                }
            }

            val group = getRoundGroup()
            // A closed round only emits FinishReview; an open one stores fitness data first, then
            // emits the finish side effect with false.
            if (group.userRound.isClosed) {
                emitSideEffect(RoundPlaySideEffect.FinishReview())
            } else {
                storeFitnessData()
                emitRoundFinishSideEffect(group, false)
            }
        }
    }

    fun onBackPressed() {
        launch {
            val group = getRoundGroup()
            // The confirmation dialog only appears if a score exists; a round with no score goes
            // straight to the finish flow.
            if (group.userRound.hasScore()) {
                emitSideEffect(RoundPlaySideEffect.ShowFinishRoundConfirmationDialog)
            } else {
                // onRoundFinish starts its own coroutine, so this coroutine does not wait for the
                // finish flow to complete.
                onRoundFinish()
            }
        }
    }

    fun onBottomSheetOpened(gesture: TabBarPresentationGesture) {
        launch {
            // Analytics info is fetched again each time the sheet opens, so the tracked values
            // reflect the current round state.
            val info = getRoundAnalyticsInfoUseCase(localRoundId)
            roundAnalyticsTracker.trackBottomSheetOpened(
                roundServerId = info.roundAnalytics.serverId,
                roundCreationToken = info.roundAnalytics.roundCreationToken,
                facilityId = info.courseAnalytics.facilityId,
                courseName = info.courseAnalytics.courseName,
                coursePublicId = info.courseAnalytics.coursePublicId,
                playedRounds = info.playedRounds,
                gesture = gesture,
            )
        }
    }

    fun onHoleChanged(holeSequence: Int, holeChangeType: HoleChangeType) {
        launch {
            // Vibration is skipped only for watch-originated changes; for example,
            // HoleChangeType.Wear gives withVibration = false, and any other type gives true.
            roundInteractor.onHoleChanged(holeSequence, withVibration = holeChangeType != HoleChangeType.Wear)
            roundAnalyticsTracker.trackHoleChange(holeChangeType)
        }
    }

    fun onRoundInvitationPushReceived() {
        fetchRoundInvitations()
    }

    fun saveAdvancedInputTooltip(type: TutorialType, bundle: TooltipDataBundle?) {
        advancedInputTutorialManager.saveTooltip(type, bundle)
    }

    /**
     * Hilt uses this factory to pass the round id and review flag when it builds the ViewModel.
     */
    @AssistedFactory
    interface Factory {
        fun create(
            @Assisted("localRoundId") roundId: Long,
            @Assisted("isReviewRound") isReviewRound: Boolean,
        ): RoundPlayViewModel
    }
}
