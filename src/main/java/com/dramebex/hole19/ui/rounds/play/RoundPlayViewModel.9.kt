/*
 * Passes round-play screen events on to the round interactor, analytics, hole-note sync and
 * round-update settings. Most entry points launch a coroutine in viewModelScope with a handler
 * that only logs a failure at debug level, so an error ends that one job and is not rethrown to
 * the caller. Location, GPS, polling and sync choices are each made inside those coroutines from
 * interactor, server or repository state read at call time. shouldShowPromotedChallenges is
 * instead suspending and returns its answer directly.
 */
package com.dramebex.hole19.ui.rounds.play

import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsProperty
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.data.repository.RoundUpdatesRepository
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import com.dramebex.hole19.domain.rounds.usecases.notes.SyncHoleNotesFromServerUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.ShouldShowClubRecommendationSnackbarUseCase
import com.dramebex.hole19.features.Feature
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch
import javax.inject.Inject

@HiltViewModel
class RoundPlayViewModel @Inject constructor(
    private val roundInteractor: RoundInteractor,
    private val shouldShowClubRecommendationSnackbarUseCase: ShouldShowClubRecommendationSnackbarUseCase,
    private val analyticsTracker: AnalyticsTracker,
    private val syncHoleNotesFromServerUseCase: SyncHoleNotesFromServerUseCase,
    private val isServerFeatureAvailableUseCase: IsServerFeatureAvailableUseCase,
    private val roundUpdatesRepository: RoundUpdatesRepository,
) : SideEffectViewModel<RoundPlaySideEffect>() {

    fun setLocationPermission(hasLocationPermission: Boolean) {
        // The analytics property is updated before the coroutine starts, so it is recorded even if
        // the interactor call below fails.
        analyticsTracker.update(AnalyticsProperty.AllowLocation(hasLocationPermission))

        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Log.d("Round play coroutine failed: $throwable")
        }) {
            roundInteractor.setLocationPermission(hasLocationPermission)
        }
    }

    fun setLocationServiceState(isEnabled: Boolean) {
        // The round service is started synchronously, before the GPS mode coroutine runs.
        startRoundService()
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Log.d("Round play coroutine failed: $throwable")
        }) {
            // This line can keep GPS mode on or turn it off, but never turns it on: on and enabled
            // stays on, on and disabled turns off, and off stays off whatever isEnabled is.
            roundInteractor.setGpsMode(roundInteractor.isGpsModeOn.value && isEnabled)
        }
    }

    @Deprecated("Remove this when websocket implementation has been rolled out in production")
    fun setRoundGroupPolling(isFlyoverPosition: Boolean) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Log.d("Round play coroutine failed: $throwable")
        }) {
            // The server feature check is awaited first, so while the websocket feature is
            // available neither start nor stop of polling is called.
            if (isServerFeatureAvailableUseCase(Feature.ROUND_UPDATES_WEB_SOCKET)) {
                // For now, if websocket is enabled we shouldn't poll for updates
                return@launch
            }
            // A flyover position starts polling; every other position stops it.
            if (isFlyoverPosition) {
                startRoundGroupPolling()
            } else {
                stopRoundGroupPolling()
            }
        }
    }

    fun setupClubRecommendationSnackbar() {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Log.d("Round play coroutine failed: $throwable")
        }) {
            val shouldShow = shouldShowClubRecommendationSnackbarUseCase()
            shouldShow
                .filter { it }
                .collect {
                }
        }
    }

    fun setupPeriodicRoundSync() {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Log.d("Round play coroutine failed: $throwable")
        }) {
            // Periodic sync runs only while partial sync v1 is disabled
            if (roundUpdatesRepository.isPartialSyncV1Enabled()) return@launch

            startPeriodicRoundSync()
        }
    }

    fun setupRoundNotes(courseVersionId: String) {
        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Log.d("Round play coroutine failed: $throwable")
        }) {
            // Each returned note is logged by its hole sequence; an empty result logs nothing.
            val hNote = syncHoleNotesFromServerUseCase(courseVersionId)
            hNote.forEach {
                Log.d("The note for hole ${it.holeSequence} was downloaded and saved!")
            }
        }
    }

    suspend fun shouldShowPromotedChallenges(group: RoundGroup): Boolean {
        // A multiplayer group with a leaderboard always gets false; any other group gets true only
        // if no challenge was promoted already, so a solo round with no earlier promotion gives
        // true.
        if (group.isMultiplayer() && group.hasLeaderboard()) return false
        return !wasChallengePromoted()
    }

}
