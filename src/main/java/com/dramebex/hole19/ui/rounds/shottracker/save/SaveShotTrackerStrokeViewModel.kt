/*
 * Gathers the club, lie and shot-distance bundle picked on the save-shot screen, then saves the
 * stroke and reports how it went. The setters only store values in private fields.
 * addSaveDistanceInfo must run before saveTrackedStroke, and a club must be set by it or by
 * setSelectedClub, or the !! reads throw. The outcome reaches the screen through saveStrokeState,
 * and sharing goes out as a side effect carrying the current round id.
 */
package com.dramebex.hole19.ui.rounds.shottracker.save

import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.RoundAnalyticsTracker
import com.dramebex.hole19.data.repository.ClubsRepository
import com.dramebex.hole19.domain.shottracker.models.ShotTrackerStrokeUpdate
import com.dramebex.hole19.domain.shottracker.usecases.SaveShotTrackerStrokeUseCase
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor
import com.dramebex.hole19.ui.rounds.shottracker.clubrecommendation.ShotTrackerClub
import com.dramebex.hole19.ui.rounds.shottracker.clubrecommendation.mapToShotTrackerClub
import com.dramebex.hole19.ui.rounds.shottracker.save.adapters.ShotTrackerLie
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.domain.models.club.GolfClubType
import hole19.sharedLegacy.logging.Log
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import java.util.concurrent.CancellationException
import javax.inject.Inject

class SaveShotTrackerStrokeViewModel @Inject constructor(
    clubsRepository: ClubsRepository,
    private val saveShotTrackerStroke: SaveShotTrackerStrokeUseCase,
    private val roundAnalyticsTracker: RoundAnalyticsTracker,
    private val roundInteractor: RoundInteractor
) : SideEffectViewModel<SaveShotTrackerStrokeSideEffect>() {

    //region Clubs State
    val clubs: Flow<List<ShotTrackerClub>> = stateFlow(emptyList()) {
        // Failures are swallowed except cancellation, which must propagate
        runCatching {
            // Putters are dropped before mapping, so the offered list never holds one; on failure
            // no list is emitted.
            clubsRepository.getActiveGolfClubs()
                .filter { it.clubType != GolfClubType.PUTTERS }
                .map { it.mapToShotTrackerClub() }
        }.onFailure { if (it is CancellationException) throw it }
            .getOrNull()?.also { emit(it) }
    }
    //endregion

    //region Save Stroke State
    private val _saveStrokeState = MutableStateFlow<SaveStrokeState?>(null)
    /**
     * The null seed is filtered out, so collectors get nothing until a save ends in Saved or
     * Error.
     */
    val saveStrokeState: Flow<SaveStrokeState> = _saveStrokeState.asStateFlow().filterNotNull()

    private var selectedClub: ShotTrackerClub? = null
    private var selectedLie: ShotTrackerLie? = null
    private var trackerBundle: ShotTrackerSaveShotBundle? = null

    fun setSelectedClub(club: ShotTrackerClub) {
        selectedClub = club
    }

    fun setSelectedLie(lie: ShotTrackerLie) {
        selectedLie = lie
    }

    fun addSaveDistanceInfo(bundle: ShotTrackerSaveShotBundle) {
        trackerBundle = bundle
        // The bundle's club preselects the club; a later setSelectedClub replaces it, and a later
        // bundle overwrites a manual choice.
        selectedClub = bundle.club
    }

    fun onShareRequest(strokeId: String) {
        // The stored round id is read asynchronously.
        viewModelScope.launch {
            emitSideEffect(
                SaveShotTrackerStrokeSideEffect.OpenShareRound(strokeId, roundInteractor.roundPreferences.getCurrentRoundId())
            )
        }
    }

    fun saveTrackedStroke() {
        val handler = CoroutineExceptionHandler { _, throwable ->
            Log.e(throwable)
            // The failed coroutine is already done, so the state is set in a new one; any throw,
            // including one from an unset bundle or club, ends as Error.
            viewModelScope.launch {
                _saveStrokeState.update { SaveStrokeState.Error }
            }
        }

        viewModelScope.launch(handler) {
            val stroke = saveShotTrackerStroke(
                ShotTrackerStrokeUpdate(
                    holeSequence = trackerBundle!!.holeSequence,
                    startLocation = trackerBundle!!.startLocation,
                    endLocation = trackerBundle!!.endLocation,
                    club = selectedClub!!,
                    lie = selectedLie
                )
            )

            // The lie is optional, so its counter rises only when one was chosen, while the shots
            // counter rises on every successful save.
            if (selectedLie != null) {
                roundAnalyticsTracker.incrementShotTrackerLieSaved()
            }
            roundAnalyticsTracker.incrementPhoneNumberOfShotsSaved()
            // A repeated save replaces the state with the newest stroke id.
            _saveStrokeState.update { SaveStrokeState.Saved(stroke.id) }
        }
    }
    //endregion
}
