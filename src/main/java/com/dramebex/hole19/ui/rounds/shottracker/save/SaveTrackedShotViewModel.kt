/*
 * Holds the edit state for one tracked shot read from the saved state and writes club, lie, putt
 * or delete changes for it into the current round. The round id and hole sequence are fetched once
 * by deferred coroutines started at construction, and every action awaits them before calling the
 * round update use case. Each action runs in viewModelScope and emits Finish when it succeeds.
 * Save and putt failures are logged and turned into a ShowError side effect, while delete failures
 * are only logged.
 */
package com.dramebex.hole19.ui.rounds.shottracker.save

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.RoundAnalyticsTracker
import com.dramebex.hole19.data.repository.ClubsRepository
import com.dramebex.hole19.data.repository.ShotTrackerRepository
import com.dramebex.hole19.domain.rounds.models.rounds.Hole
import com.dramebex.hole19.domain.rounds.usecases.play.RoundChange
import com.dramebex.hole19.domain.rounds.usecases.play.UpdateRoundFromUserInputUseCase
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor
import com.dramebex.hole19.ui.rounds.shottracker.clubrecommendation.GolfClubUi
import com.dramebex.hole19.ui.rounds.shottracker.clubrecommendation.toUi
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class SaveTrackedShotViewModel @Inject constructor(
    clubsRepository: ClubsRepository,
    private val roundAnalyticsTracker: RoundAnalyticsTracker,
    private val roundInteractor: RoundInteractor,
    private val shotTrackerRepository: ShotTrackerRepository,
    private val updateRoundFromUserInputUseCase: UpdateRoundFromUserInputUseCase,
    private val analyticsTracker: AnalyticsTracker,
    savedStateHandle: SavedStateHandle
) : SideEffectViewModel<SaveTrackedShotSideEffect>() {

    /**
     * Null means the user has not picked a value; the setters only store the choice and nothing is
     * written until saveTrackedShot runs.
     */
    private var selectedClub: GolfClubUi? = null
    private var selectedLie: ShotTrackerLie? = null

    private val trackedShot: TrackedShotUi = SaveTrackedShotActivity.getShotBundle(savedStateHandle)
    private val isNewShot = SaveTrackedShotActivity.isNewShot(savedStateHandle)
    private val errorHandler = CoroutineExceptionHandler { _, throwable ->
        Log.e(throwable)
    }

    /**
     * Starts as soon as the view model is built, and every await returns the same result; a
     * failure here is rethrown at each await and handled by the calling action's handler.
     */
    private val localRoundId = viewModelScope.async(errorHandler) {
        roundInteractor.roundPreferences.getCurrentRoundId()
    }

    /**
     * The cast expects the current hole to be a Hole.Full; any other hole type makes every await
     * of this value throw, so no action can complete.
     */
    private val holeSequence = viewModelScope.async(errorHandler) {
        (roundInteractor.getCurrentHole() as Hole.Full).sequence
    }

    /**
     * Seeded with an empty list so the screen has a value before the repository returns the active
     * clubs mapped to UI models.
     */
    val clubs: Flow<List<GolfClubUi>> = stateFlow(emptyList()) {
        emit(clubsRepository.getActiveGolfClubs().map { it.toUi() })
    }

    fun setSelectedClub(club: GolfClubUi) {
        selectedClub = club
    }

    fun setSelectedLie(lie: ShotTrackerLie) {
        selectedLie = lie
    }

    fun saveTrackedShot() {
        viewModelScope.launch(CoroutineExceptionHandler { _, t ->
            Log.e(t)
            // The handler itself cannot suspend, so the error side effect is sent from a new
            // coroutine.
            viewModelScope.launch { emitSideEffect(SaveTrackedShotSideEffect.ShowError.INSTANCE) }
        }) {
            // Nothing was changed: just close the screen
            if (selectedClub != null || selectedLie != null) {
                // A null club or lie passes the unchanged field as null, so a single change
                // carries only the part the user picked.
                updateRoundFromUserInputUseCase(
                    localRoundId.await(),
                    RoundChange.UpdateTrackedShot(
                        shotId = trackedShot.shotId,
                        clubId = selectedClub?.id,
                        lie = selectedLie?.lie,
                    ),
                )
                // The lie counter only counts when a lie was picked, while the saved-shots counter
                // and edit event count any club or lie change.
                selectedLie?.let { roundAnalyticsTracker.incrementShotTrackerLieSaved() }

                roundAnalyticsTracker.incrementPhoneNumberOfShotsSaved()
                trackEditShot()

                // Only a newly tracked shot with a lie that ends the hole triggers a rebuild;
                // editing an existing shot to such a lie does not.
                if (isNewShot && selectedLie?.lie?.isEndOfHole() == true) {
                    roundInteractor.updateSimpleInputFromTrackedShots(
                        holeSequence = holeSequence.await(),
                        trackedShots = shotTrackerRepository.findForHole(localRoundId.await(), holeSequence.await())
                    )
                }
            }

            emitSideEffect(SaveTrackedShotSideEffect.Finish.INSTANCE)
        }
    }

    fun savePutts(numberOfPutts: Int) {
        viewModelScope.launch(CoroutineExceptionHandler { _, t ->
            Log.e(t)
            viewModelScope.launch { emitSideEffect(SaveTrackedShotSideEffect.ShowError.INSTANCE) }
        }) {
            // With a stored count of 2, passing 2 skips the write and only finishes, while passing
            // 3 updates the shot, rebuilds the hole's simple input and then finishes.
            if (trackedShot.numberOfPutts != numberOfPutts) {
                updateRoundFromUserInputUseCase(
                    localRoundId.await(),
                    RoundChange.UpdateTrackedShot(
                        shotId = trackedShot.shotId,
                        numberOfPutts = numberOfPutts,
                    ),
                )

                roundInteractor.updateSimpleInputFromTrackedShots(
                    holeSequence = holeSequence.await(),
                    trackedShots = shotTrackerRepository.findForHole(localRoundId.await(), holeSequence.await())
                )

                emitSideEffect(SaveTrackedShotSideEffect.Finish.INSTANCE)
            } else {
                emitSideEffect(SaveTrackedShotSideEffect.Finish.INSTANCE)
            }
        }
    }

    fun deleteTrackedShot() {
        // This handler only logs, so on failure no error is shown and the screen stays open.
        viewModelScope.launch(errorHandler) {
            // Order and count are read before the delete, so both still include the shot being
            // removed.
            val shotOrder = shotTrackerRepository.getShotSequence(localRoundId.await(), holeSequence.await(), trackedShot.shotId)
            val shotsInHole = shotTrackerRepository.getShotCount(localRoundId.await(), holeSequence.await())
            analyticsTracker.track(
                AnalyticsEvent.FlyoverDeleteTrackedShot(
                    shotOrder = shotOrder,
                    shotsInHole = shotsInHole,
                    hole = holeSequence.await()
                )
            )
            updateRoundFromUserInputUseCase(
                localRoundId.await(),
                RoundChange.DeleteTrackedShots(
                    shotIds = listOf(trackedShot.shotId),
                ),
            )
            emitSideEffect(SaveTrackedShotSideEffect.Finish.INSTANCE)
        }
    }

    /**
     * Location edits are not made on this screen, so editLocation is reported as false.
     */
    private suspend fun trackEditShot() {
        val shotOrder = shotTrackerRepository.getShotSequence(localRoundId.await(), holeSequence.await(), trackedShot.shotId)
        analyticsTracker.track(
            AnalyticsEvent.FlyoverEditTrackedShot(
                shotSequence = shotOrder,
                editClub = selectedClub != null,
                editLie = selectedLie != null,
                editLocation = false,
                hole = holeSequence.await()
            )
        )
    }
}
