/*
 * Backs the round-play screen for the single round given by localRoundId. It relays tracked shots
 * to wear targets and sends analytics events built from round and course info. Four methods launch
 * coroutines in viewModelScope whose handler discards any exception, so callers get no result or
 * error. The other two are suspend functions that the caller must run in its own coroutine, and
 * their errors reach that caller.
 */
package com.dramebex.hole19.ui.rounds.play

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.FlyoverBottomBarButtonType
import com.dramebex.hole19.analytics.FlyoverButtonType
import com.dramebex.hole19.analytics.RoundAnalyticsTracker
import com.dramebex.hole19.data.preferences.VolatileRoundPreferences
import com.dramebex.hole19.data.repository.ShotTrackerRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.analytics.round.GetRoundAnalyticsInfoUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * localRoundId and isReviewRound are fixed constructor values, so every method works on one round
 * and one mode for the life of the instance.
 */
@HiltViewModel
class RoundPlayViewModel @Inject constructor(
    private val savedStateHandle: SavedStateHandle,
    @get:VisibleForTesting
    val userAccountRepository: UserAccountRepository,
    private val sendRoundToFirebase: SendRoundToFirebase,
    @get:VisibleForTesting
    val roundAnalyticsTracker: RoundAnalyticsTracker,
    @get:VisibleForTesting
    val volatileRoundPreferences: VolatileRoundPreferences,
    private val productTours: ProductTours,
    @get:VisibleForTesting
    val getRoundAnalyticsInfoUseCase: GetRoundAnalyticsInfoUseCase,
    private val ratingPromptsConfig: Flow<RatingPromptsConfig>,
    private val premiumPresentationConfig: PremiumPresentationConfig,
    private val recordHoleScoreAmazonSnsPublisher: RecordHoleScoreAmazonSnsPublisher,
    private val endRoundNavigationRepository: EndRoundNavigationRepository,
    private val remoteRoundSynchronizer: RemoteRoundSynchronizer,
    private val shotTrackerRepository: ShotTrackerRepository,
    private val wearSyncWearConnectionAvaliable: WearSyncWearConnectionAvaliable,
    private val wearReceiverRemoteAdapter: WearReceiverRemoteAdapter,
    private val wearManager: WearManager,
    @get:VisibleForTesting
    val localRoundId: Long,
    @get:VisibleForTesting
    val isReviewRound: Boolean,
    val pagerData: Flow<RoundPagerData>,
    @get:VisibleForTesting
    val distanceUnit: Flow<DistanceUnit>,
) : SideEffectViewModel<RoundPlaySideEffect>() {

    /**
     * Keeps collecting shot lists for the round for as long as viewModelScope lives. collectLatest
     * cancels an unfinished block when a newer list arrives, so only the newest list has to finish
     * being sent.
     */
    fun syncTrackedShotsWithWear() {
        // Failures are caught here so they don't crash the screen
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            shotTrackerRepository
                .observeShotsByHole(localRoundId)
                .collectLatest { shots ->

                    if (shots.isNullOrEmpty()) return@collectLatest

                    // Each wear target is checked on its own, so one emission can reach both
                    // targets, one of them or neither.
                    if (wearSyncWearConnectionAvaliable()) {
                        wearManager.putShots(localRoundId, shots)
                    }

                    if (wearReceiverRemoteAdapter.available()) {
                        // Only the last shot goes to this adapter, while wearManager gets the
                        // whole list; the empty check above means lastOrNull returns an element
                        // here.
                        wearReceiverRemoteAdapter.putShots(localRoundId, shots.lastOrNull())
                    }
                }
        }
    }

    fun trackDistancesTrayInteraction() {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            // The tracker runs only after this lookup returns; if the lookup throws, the handler
            // swallows the error and no event is sent.
            val (roundAnalytics, courseAnalytics, playedRounds) = getRoundAnalyticsInfoUseCase(
                localRoundId,
            )

            // The final argument is true for a live round and false for a review round.
            roundAnalyticsTracker.trackFlyoverButtonClick(
                roundAnalytics.serverId,
                roundAnalytics.roundCreationToken,
                courseAnalytics.facilityId,
                courseAnalytics.courseName,
                courseAnalytics.coursePublicId,
                playedRounds,
                FlyoverButtonType.DISTANCES_TRAY,
                !isReviewRound,
            )
        }
    }

    /**
     * Sends the same round and course fields as the distances-tray event, but uses the button type
     * given by the caller.
     */
    fun trackFlyoverBottomBarButtonTapped(type: FlyoverBottomBarButtonType) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            val (roundAnalytics, courseAnalytics, playedRounds) = getRoundAnalyticsInfoUseCase(
                localRoundId,
            )

            roundAnalyticsTracker.trackFlyoverBottomBarButtonTapped(
                roundAnalytics.serverId,
                roundAnalytics.roundCreationToken,
                courseAnalytics.facilityId,
                courseAnalytics.courseName,
                courseAnalytics.coursePublicId,
                playedRounds,
                type,
                !isReviewRound,
            )
        }
    }

    /**
     * Not launched, so a failure in the lookup, the preference read or the tracker propagates to
     * the caller.
     */
    suspend fun trackRoundReviewEnded() {
        val (roundAnalytics, courseAnalytics, playedRounds) = getRoundAnalyticsInfoUseCase(
            localRoundId,
        )
        // Read after the analytics lookup, so the event carries whatever the made-changes flag
        // holds at that moment.
        val changes = volatileRoundPreferences.getMadeChangesInRound()
        roundAnalyticsTracker.trackRoundReviewEnded(
            roundAnalytics.serverId,
            roundAnalytics.roundCreationToken,
            courseAnalytics.facilityId,
            courseAnalytics.courseName,
            courseAnalytics.coursePublicId,
            playedRounds,
            changes,
        )
    }

    /**
     * The lambda changes only the advanced-input tutorial flag on the account, and a failed update
     * is dropped without notice.
     */
    fun updateTutorialMode(isTutorialMode: Boolean) {
        viewModelScope.launch(CoroutineExceptionHandler { _, _ -> }) {
            userAccountRepository.update {
                it.setAdvancedInputTutorialMode(isTutorialMode)
            }
        }
    }

    /**
     * The preference is read first and on every call, but a review round returns true whatever it
     * holds.
     */
    suspend fun wasChallengePromoted(): Boolean = volatileRoundPreferences.wasChallengePromoted() || isReviewRound
}
