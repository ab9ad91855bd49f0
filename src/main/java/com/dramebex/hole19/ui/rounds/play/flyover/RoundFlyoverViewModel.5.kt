/*
 * Holds the flyover screen state for a single hole of a round. It records in the shared view state
 * whether that hole has a note, and it builds the flyover hole data. It also answers
 * tee-coordinate and off-hole questions. fetchNote runs on its own and writes only to _viewsState.
 * The suspend methods return their results to the caller and let any exception escape. Each call
 * looks up the round again through localRoundId or getRoundGroup, so nothing is cached here.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.data.database.exceptions.NonPremiumUserException
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.courses.models.HoleId
import com.dramebex.hole19.domain.rounds.models.smarttrail.SmartTrailData
import com.dramebex.hole19.domain.rounds.usecases.notes.GetHoleNoteLocallyUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.GetFlyoverHoleUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.GetTeeCoordinateUseCase
import com.dramebex.hole19.ui.rounds.play.distancetohazard.HazardDistanceMarker
import com.dramebex.hole19.ui.rounds.play.flyover.domain.FlyoverHoleUi
import com.dramebex.hole19.ui.rounds.play.flyover.shots.ShotTrackerUiState
import com.dramebex.hole19.ui.rounds.play.location.RoundHoleUserLocationProvider
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.location.models.Coordinate
import hole19.shared.domain.models.AutoTarget
import hole19.shared.domain.models.TrackedShot
import hole19.shared.ui.SideEffectViewModel
import javax.inject.Inject
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Both _viewsState and viewsState come in through the constructor, and fetchNote writes only to
 * _viewsState. So viewsState shows those writes only when it is backed by that same flow.
 */
@HiltViewModel
class RoundFlyoverViewModel @Inject constructor(
    val getFlyoverHoleUseCase: GetFlyoverHoleUseCase,
    val getHoleNoteLocallyUseCase: GetHoleNoteLocallyUseCase,
    val roundRepository: RoundRepository,
    val roundHoleUserLocationProvider: RoundHoleUserLocationProvider,
    val getTeeCoordinateUseCase: GetTeeCoordinateUseCase,
    val holeId: HoleId,
    // Private view state
    private val _viewsState: MutableStateFlow<RoundFlyoverUiState>,
    // Public state
    val viewsState: StateFlow<RoundFlyoverUiState>,
    val autoTarget: StateFlow<AutoTarget>,
    val trackedShots: StateFlow<List<TrackedShot>>,
    val shotTrackerState: StateFlow<ShotTrackerUiState>,
    // Distance to hazards
    val distanceToHazards: StateFlow<List<HazardDistanceMarker>>,
    // Smart Trail data
    val smartTrailData: StateFlow<SmartTrailData>,
): SideEffectViewModel<RoundFlyoverSideEffect>() {

    /**
     * Returns at once. The work runs on viewModelScope and stops when the view model is cleared.
     * The course public id comes from the round's course version and is then used for the local
     * note lookup.
     */
    fun fetchNote() {
        viewModelScope.launch {
            // Cancellation is passed on; any other failure becomes a failed result
            val result = try {
                val localId = localRoundId()

                // Get the course version to get the coursePublicId
                val courseVersion = roundRepository.getCourseVersion(localId)

                Result.success(
                    getHoleNoteLocallyUseCase(
                        holeId = holeId,
                        coursePublicId = courseVersion.coursePublicId
                    )
                )
            } catch (e: CancellationException) {
                // Rethrowing here keeps a cancelled scope from being caught below and written out
                // as a failed notes state.
                throw e
            } catch (e: Throwable) {
                Result.failure(e)
            }

            result.onSuccess { note ->
                _viewsState.update {
                    // Only a note with visible text counts as present, so a note made of spaces
                    // sets isNotesNotEmpty to false.
                    it.copy(
                        notesState = RoundFlyoverUiState.NotesState(
                            isNotesNotEmpty = note.text.isNotBlank(),
                            isNonPremiumUser = false
                        )
                    )
                }
            }

            // Any failure clears the note flag. Only NonPremiumUserException sets
            // isNonPremiumUser, so a database error gives false for both fields.
            result.onFailure { throwable ->
                _viewsState.update {
                    it.copy(
                        notesState = RoundFlyoverUiState.NotesState(
                            isNotesNotEmpty = false,
                            isNonPremiumUser = throwable is NonPremiumUserException
                        )
                    )
                }
            }
        }
    }

    /**
     * The round group supplies the course public id and the playing tee id, and the hole gives its
     * sequence.
     */
    suspend fun getFlyoverHole() : FlyoverHoleUi {
        val roundGroup = getRoundGroup()

        return getFlyoverHoleUseCase(
            coursePublicId = roundGroup.courseVersion.publicId,
            holeSequence = holeId.sequence,
            playingTeePublicId = roundGroup.playingTee.id
        )
    }

    suspend fun getTeeCoordinate(): Coordinate {
        return getTeeCoordinateUseCase(
            roundId = localRoundId(),
            holeSequence = holeId.sequence
        )
    }

    /**
     * Takes the same round id and hole sequence as getTeeCoordinate, so the two answers refer to
     * the same tee.
     */
    suspend fun hasCustomTeeCoordinate(): Boolean {
        return getTeeCoordinateUseCase.isCustomTee(
            roundId = localRoundId(),
            holeSequence = holeId.sequence
        )
    }

    suspend fun isUserOffHole(): Boolean {
        val roundGroup = getRoundGroup()

        val isGpsModeEnabled = roundGroup.userRound.userSettings.isGpsModeOn
        // With GPS mode off, the user is never reported as off the hole, and the location provider
        // is not asked.
        if (!isGpsModeEnabled) {
            return false
        }

        val isInHole = roundHoleUserLocationProvider.isUserOnHole(holeId.sequence)
        // The provider reports whether the user is on the hole, so its answer is inverted here.
        return !isInHole
    }
}
