/*
 * Loads one tracked shot for editing, tracks which club and lie the user picks, and saves those
 * choices or shares the shot. Collecting trackedShotData loads the shot and seeds the selections
 * from it, so that flow must run before save, shareShot or the change checks. Each selection
 * recomputes whether anything differs from the stored shot and tells the screen through an
 * EnableSave side effect. Saving sends a RoundChange to the round update use case. Sharing first
 * downloads course images when none are stored locally.
 */
package com.dramebex.hole19.ui.rounds.shottracker.edit

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.repository.ClubsRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.ShotTrackerRepository
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository
import com.dramebex.hole19.domain.courses.usecases.download.DownloadCourseUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.RoundChange
import com.dramebex.hole19.domain.rounds.usecases.play.UpdateRoundFromUserInputUseCase
import com.dramebex.hole19.ui.rounds.shottracker.ShotTrackerLieHelper
import com.dramebex.hole19.ui.rounds.shottracker.clubrecommendation.GolfClubUi
import com.dramebex.hole19.ui.rounds.shottracker.clubrecommendation.toUi
import com.dramebex.hole19.ui.rounds.shottracker.save.ShotTrackerLie
import com.dramebex.hole19.ui.rounds.shottracker.save.TrackedShotUi
import com.dramebex.hole19.ui.rounds.shottracker.save.toUi
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.domain.models.TrackedShot
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

@HiltViewModel
class EditTrackedShotViewModel @Inject constructor(
    private val roundRepository: RoundRepository,
    private val shotTrackerRepository: ShotTrackerRepository,
    private val updateRoundFromUserInputUseCase: UpdateRoundFromUserInputUseCase,
    private val courseVersionRepository: CourseVersionRepository,
    private val downloadCourseUseCase: DownloadCourseUseCase,
    clubsRepository: ClubsRepository,
    savedStateHandle: SavedStateHandle
) : SideEffectViewModel<EditTrackedShotSideEffect>() {

    /**
     * Both ids come from the screen's saved state, so they survive process recreation.
     */
    private val localRoundId = EditTrackedShotActivity.getLocalRoundId(savedStateHandle)
    private val shotId = EditTrackedShotActivity.getShotId(savedStateHandle)

    /**
     * Assigned only when trackedShotData is collected or through setShot; reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var trackedShot: TrackedShot
    /**
     * Both selections start at the shot's own club and lie, so hasChanges is false until the user
     * picks something different.
     */
    private var selectedClub: GolfClubUi? = null
    private var selectedLie: ShotTrackerLie? = null

    // Closes the screen when the shot cannot be loaded
    val trackedShotData: Flow<TrackedShotUi?> =
        nullableStateFlow({ emitSideEffect(EditTrackedShotSideEffect.Finish) }) {
            trackedShot = shotTrackerRepository.find(shotId)

            selectedClub = trackedShot.club.toUi()
            selectedLie = ShotTrackerLieHelper.INSTANCE.map(trackedShot.lie)

            val distanceUnit = roundRepository.findUserRound(localRoundId).distanceUnit
            emit(trackedShot.toUi(distanceUnit))
        }

    /**
     * Starts as an empty list until the active clubs load.
     */
    val clubs: Flow<List<GolfClubUi>> = stateFlow(emptyList()) {
        emit(clubsRepository.getActiveGolfClubs().map { it.toUi() })
    }

    /**
     * Emits the progress side effect before the download so the UI can show it while the
     * suspending call runs; forceUpdate re-fetches images and polygons.
     */
    private suspend fun downloadCourseImage(version: CourseVersion) {
        emitSideEffect(EditTrackedShotSideEffect.ShowDownloadingCourseImages)
        downloadCourseUseCase.invoke(
            DownloadCourseUseCase.Params(
                version.coursePublicId,
                version.publicId,
                forceUpdate = true,
                downloadType = DownloadCourseUseCase.DownloadType.CourseImagesAndPolygons
            )
        )
    }

    /**
     * Clubs are compared by abbreviation, not id, so a different club object with the same
     * abbreviation is not a change.
     */
    private fun hasClubChanges(): Boolean {
        val originalClubAbbreviation = selectedClub?.abbreviation
        return originalClubAbbreviation != trackedShot.club.abbreviation
    }

    private fun hasLieChanges(): Boolean {
        return selectedLie?.lie != trackedShot.lie
    }

    private fun hasChanges() = hasClubChanges() || hasLieChanges()

    /**
     * For a putt only puttsCount is sent and club and lie are ignored; otherwise puttsCount is
     * ignored. If the update throws, the handler only logs it and Exit is never emitted, so the
     * screen stays open.
     */
    fun save(puttsCount: Int) {
        viewModelScope.launch(CoroutineExceptionHandler { _, t -> Log.e(t) }) {
            val roundChange: RoundChange = if (trackedShot.isPutt()) {
                RoundChange.UpdateTrackedShot(
                    shotId = trackedShot.id,
                    numberOfPutts = puttsCount
                )
            } else {
                RoundChange.UpdateTrackedShot(
                    shotId = trackedShot.id,
                    clubId = selectedClub?.id,
                    lie = selectedLie?.lie
                )
            }
            updateRoundFromUserInputUseCase.invoke(localRoundId, roundChange)

            emitSideEffect(EditTrackedShotSideEffect.Exit(trackedShot.id))
        }
    }

    fun selectClub(club: GolfClubUi) {
        this.selectedClub = club
        // Picking the original club again turns Save back off, because hasChanges then compares
        // equal on both fields.
        emitSideEffect(EditTrackedShotSideEffect.EnableSave(hasChanges()))
    }

    fun selectLie(lie: ShotTrackerLie) {
        this.selectedLie = lie
        emitSideEffect(EditTrackedShotSideEffect.EnableSave(hasChanges()))
    }

    /**
     * Lets tests set the shot without collecting trackedShotData.
     */
    @VisibleForTesting
    fun setShot(shot: TrackedShot) {
        trackedShot = shot
    }

    fun shareShot() {
        val handleError: suspend (Throwable) -> Unit = {
            emitSideEffect(EditTrackedShotSideEffect.ShowError(it.asH19Exception()))
        }
        // The handler cannot suspend, so it launches a new coroutine to emit ShowError after
        // logging.
        viewModelScope.launch(CoroutineExceptionHandler{ _, t ->
            Log.e(t)
            viewModelScope.launch { handleError.invoke(t) }
        }) {
            // Course images are needed for sharing, so fetch them when missing locally
            val version = roundRepository.getCourseVersion(localRoundId)!!
            if (!courseVersionRepository.hasLocalCourseImages(version.publicId)) {
                downloadCourseImage(version)
            }
            // Runs only after any needed download has finished, since downloadCourseImage suspends
            // until it is done.
            emitSideEffect(EditTrackedShotSideEffect.ShareShot(shotId = trackedShot.id, localRoundId = localRoundId))
        }
    }
}
