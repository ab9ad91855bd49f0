/*
 * Loads one stroke by its id from saved state and exposes its display data, plus the player's
 * active clubs minus putters, as flows. The loaded stroke is kept as the baseline, and its club
 * and lie become the starting selection. selectClub and selectLie change that selection and tell
 * the UI whether saving should be enabled. save writes the choices through the edit use case and
 * signals Exit. shareStroke first makes sure the course images are stored locally, then asks the
 * UI to share. The stroke must be loaded, or set in tests, before save or shareStroke, because
 * both dereference it.
 */
package com.dramebex.hole19.ui.rounds.shottracker.edit

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.data.repository.ClubsRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.courses.usecases.download.DownloadCourseImagesUseCase
import com.dramebex.hole19.domain.courses.usecases.download.DownloadCourseUseCase
import com.dramebex.hole19.domain.rounds.models.Distance
import com.dramebex.hole19.domain.rounds.models.ShotTrackerStroke
import com.dramebex.hole19.domain.rounds.usecases.HasLocalCourseImagesUseCase
import com.dramebex.hole19.domain.shottracker.usecases.EditShotTrackerStrokeUseCase
import com.dramebex.hole19.domain.shottracker.usecases.GetShotTrackerStrokeUseCase
import com.dramebex.hole19.ui.rounds.shottracker.ShotTrackerLieHelper
import com.dramebex.hole19.ui.rounds.shottracker.clubrecommendation.ShotTrackerClub
import com.dramebex.hole19.ui.rounds.shottracker.clubrecommendation.mapToShotTrackerClub
import com.dramebex.hole19.ui.rounds.shottracker.save.adapters.ShotTrackerLie
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.core.extensions.addTo
import hole19.core.extensions.observeOnUi
import hole19.core.extensions.subscribeOnIo
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log
import hole19.sharedLegacy.domain.models.club.GolfClubType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.await
import java.util.concurrent.CancellationException
import javax.inject.Inject

@HiltViewModel
class EditShotTrackerStrokeViewModel @Inject constructor(
    private val roundRepository: RoundRepository,
    private val getShotTrackerStrokeUseCase: GetShotTrackerStrokeUseCase,
    private val editShotTrackerStrokeUseCase: EditShotTrackerStrokeUseCase,
    private val hasLocalCourseImagesUseCase: HasLocalCourseImagesUseCase,
    private val downloadCourseUseCase: DownloadCourseUseCase,
    private val downloadCourseImagesUseCase: DownloadCourseImagesUseCase,
    clubsRepository: ClubsRepository,
    savedStateHandle: SavedStateHandle
) : SideEffectViewModel<EditShotTrackerStrokeSideEffect>() {

    /**
     * Both ids are read once at construction from the state handed over by
     * EditShotTrackerStrokeActivity.
     */
    private val localRoundId: Long = EditShotTrackerStrokeActivity.getLocalRoundId(savedStateHandle)
    private val strokeId: String = EditShotTrackerStrokeActivity.getStrokeId(savedStateHandle)

    /**
     * stroke is the baseline for change detection, while selectedClub and selectedLie hold the
     * user's current choices.
     */
    private var stroke: ShotTrackerStroke? = null
    private var selectedClub: ShotTrackerClub? = null
    private var selectedLie: ShotTrackerLie? = null

    val editShotTrackerStrokeData: Flow<EditShotTrackerStrokeData?> =
        nullableStateFlow({ emitSideEffect(EditShotTrackerStrokeSideEffect.Finish) }) {
            // Loading sets the baseline and the selection to the same values, so hasChanges is
            // false until the user picks something.
            stroke = getShotTrackerStrokeUseCase(strokeId).await()
            selectedClub = stroke!!.club?.mapToShotTrackerClub()
            selectedLie = ShotTrackerLieHelper.INSTANCE.map(stroke!!.lie)?.let { ShotTrackerLie(it.lie, it.lie.lieResId) }
            val round = roundRepository.findUserRound(localRoundId)
            val data = EditShotTrackerStrokeData(
                club = stroke!!.club?.mapToShotTrackerClub(),
                lie = selectedLie,
                distance = Distance(stroke!!.distance(), round.distanceUnit)
            )

            emit(data)
        }

    val clubs: Flow<List<ShotTrackerClub>> = stateFlow(emptyList()) {
        // A failure to load the clubs falls back to an empty list; cancellation is still propagated
        val activeClubs = try {
            Result.success(clubsRepository.getActiveGolfClubs())
        } catch (e: CancellationException) {
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // A failed load and an empty bag both end as an empty list. For example, a bag of driver,
        // 7-iron and putter yields two clubs.
        val clubs = (activeClubs.getOrNull() ?: emptyList())
            .filterNot { it.clubType == GolfClubType.PUTTERS }
            .map { it.mapToShotTrackerClub() }
        emit(clubs)
    }

    fun hasChanges(): Boolean {
        return hasClubChanges() || hasLieChanges()
    }

    fun hasClubChanges(): Boolean {
        // Clubs are compared by abbreviation, not by id. When both sides are null, or both share
        // an abbreviation, no change is reported.
        return selectedClub?.abbreviation != stroke?.club?.abbreviation
    }

    fun hasLieChanges(): Boolean {
        // The selected lie's underlying value is compared with the stroke's raw lie, so a null
        // selection against a set lie counts as a change.
        return selectedLie?.lie != stroke?.lie
    }

    fun save() {
        // The ids of the selected club and lie are passed on as they are, even when they are null.
        editShotTrackerStrokeUseCase(
            EditShotTrackerStrokeUseCase.Params(stroke!!.id, selectedClub?.id, selectedLie?.lie)
        )
            .subscribeOnIo()
            .observeOnUi()
            .subscribe(
                {
                    emitSideEffect(EditShotTrackerStrokeSideEffect.Exit(stroke!!.id))
                },
                {
                    // A failed save is only logged and emits no side effect, so the screen stays
                    // open.
                    Log.e(it)
                }
            )
            .addTo(disposables)
    }

    fun selectClub(club: ShotTrackerClub) {
        selectedClub = club
        // The flag is recomputed on each pick. Choosing another club and then the original one
        // again turns saving back off.
        emitSideEffect(EditShotTrackerStrokeSideEffect.EnableSave(hasChanges()))
    }

    fun selectLie(lie: ShotTrackerLie) {
        selectedLie = lie
        emitSideEffect(EditShotTrackerStrokeSideEffect.EnableSave(hasChanges()))
    }

    @VisibleForTesting
    fun setStroke(stroke: ShotTrackerStroke) {
        this.stroke = stroke
    }

    fun shareStroke() {
        // Failures in the round lookup, the image check or the download are logged and shown to
        // the user as an error side effect, and no share is emitted.
        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                Log.e(throwable)
                viewModelScope.launch {
                    emitSideEffect(EditShotTrackerStrokeSideEffect.ShowError(throwable.asH19Exception()))
                }
            }
        ) {
            val round = roundRepository.find(localRoundId)
            val hasLocalCourseImages = hasLocalCourseImagesUseCase(round.courseVersionPublicId).await()

            // The share side effect is emitted only after any needed download has finished.
            if (!hasLocalCourseImages) {
                downloadCourseImage(round)
            }

            emitSideEffect(EditShotTrackerStrokeSideEffect.ShareStroke(stroke!!.id, localRoundId))
        }
    }

    private suspend fun downloadCourseImage(round: RoundRealm) {
        // The UI is told that a download is in progress before it starts.
        emitSideEffect(EditShotTrackerStrokeSideEffect.ShowDownloadingCourseImages)
        downloadCourseUseCase(DownloadCourseUseCase.Params(round.coursePublicId, round.courseVersionPublicId, true))
            .run { downloadCourseImagesUseCase(this) }
    }
}
