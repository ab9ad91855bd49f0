/*
 * Runs the advanced stroke-input overlay of the round flyover. It asks for the tee position,
 * offers club, lie and putt pickers, or just lets the user interact, and it turns picker choices
 * into updates for the round interactor. start() reacts to each hole change by swapping in three
 * per-hole observer jobs. One shows or hides the UI as the hole's data changes, and two pass
 * edit-shot and edit-marker events to handler objects. Editing state is kept in
 * currentEditingShotSequence, isEditingTee and isEditingFlag, which the save, cancel and delete
 * methods read and then clear.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view

import android.content.Context
import androidx.annotation.VisibleForTesting
import com.dramebex.hole19.R
import com.dramebex.hole19.common.app.internals.presenters.BaseViewPresenter
import com.dramebex.hole19.data.repository.ClubsRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.usecases.play.EditStrokeRecommendationUseCase
import com.dramebex.hole19.domain.rounds.usecases.play.GetFlyoverHoleUseCase
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor
import com.dramebex.hole19.ui.rounds.play.input.AdvancedInputUpdate
import com.dramebex.hole19.ui.rounds.play.input.AdvancedInputUpdatedField
import com.dramebex.hole19.ui.rounds.play.location.RoundHoleUserLocationProvider
import dagger.hilt.android.qualifiers.ApplicationContext
import hole19.location.models.Coordinate
import hole19.shared.domain.models.Distance
import hole19.sharedLegacy.domain.models.OldLie
import hole19.sharedLegacy.domain.models.club.GolfClub
import hole19.sharedLegacy.logging.Log
import hole19.ui.widgets.volatilepicker.ItemType
import hole19.ui.widgets.volatilepicker.PickerItem
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter

class AdvancedInputLayerPresenter @Inject constructor(
    private val getAdvancedClubsRecommendationUseCase: GetAdvancedClubsRecommendationUseCase,
    val roundInteractor: RoundInteractor,
    private val roundHoleUserLocationProvider: RoundHoleUserLocationProvider,
    private val getFlyoverHoleUseCase: GetFlyoverHoleUseCase,
    val clubsRepository: ClubsRepository,
    @ApplicationContext private val context: Context,
    private val getNewStrokeLiesUseCase: GetNewStrokeLiesUseCase,
    val editStrokeRecommendationUseCase: EditStrokeRecommendationUseCase,
    private val roundRepository: RoundRepository
) : BaseViewPresenter<AdvancedInputLayerPresenter.View>() {
    /**
     * -1 means no shot is being edited. observeAdvanceInputChanges only shows the UI while this is
     * below zero, and reset, saveShot, processPuttsUpdate and resetEditingState put it back to -1.
     */
    var currentEditingShotSequence = -1
    /**
     * saveCurrentMarkerEdit checks these two flags to choose between a SaveTee and a SaveFlag
     * event, with the tee checked first, and cancelCurrentEditing reads them when no shot is being
     * edited.
     */
    var isEditingTee: Boolean = false
    var isEditingFlag: Boolean = false
    // The per-hole observers run on the presenter scope, not inside collectLatest, so they are
    // cancelled here before the next hole's observers start.
    private var holeObserverJobs: List<Job> = emptyList()

    /**
     * Because collectLatest is used, a new hole event cancels a block for the previous hole that
     * is still suspended. reset() runs before the observers start, so their first emission already
     * sees -1.
     */
    override fun start() {
        launch {
            roundInteractor.onHoleChangedEvents.collectLatest {
                reset()
                holeObserverJobs.forEach { job -> job.cancel() }
                holeObserverJobs = listOf(
                    observeAdvanceInputChanges(it),
                    observeEditShotEvents(it),
                    observeEditMarkerEvents(it),
                )
                val advanceInputData =
                    roundInteractor.getLocalAdvancedInputData(it)
                // If the hole has no tee yet, the user is asked for it. A finished hole only
                // allows free interaction. Otherwise the shot in progress is resumed, and
                // setupShotInProgress reads the data again from the repository.
                when {
                    advanceInputData.teeCoordinate == null -> view.setInputMode(InputFabMode.TEE_POSITION)
                    advanceInputData.isFinished() -> view.allowUserInteraction()
                    else -> setupShotInProgress()
                }
            }
        }
    }

    /**
     * The UI is hidden first. Only the tee and green branches show it again, the finished branch
     * leaves it hidden with interaction allowed, and fetchRecommendedClubs shows its own picker.
     * The !! throws inside the coroutine when the repository has no data for the hole.
     */
    fun setupShotInProgress() {
        view.hideUi()

        launch {
            val currentHole = roundInteractor.getCurrentHole()
            val advanceInputData = roundRepository.getAdvancedInputData(
                roundInteractor.roundPreferences.getCurrentRoundId().toLong(),
                currentHole.sequence
            )!!

            when {
                advanceInputData.teeCoordinate == null -> {
                    view.setInputMode(InputFabMode.TEE_POSITION)
                    view.showUi()
                }
                advanceInputData.isFinished() -> view.allowUserInteraction()
                // When the last completed stroke ended on the green, putter mode is used instead
                // of a club recommendation.
                advanceInputData.lastCompleteStroke?.lie == OldLie.GREEN -> {
                    view.setInputMode(InputFabMode.PUTTERS)
                    view.showUi()
                }
                else -> fetchRecommendedClubs(currentHole.sequence)
            }
        }
    }

    fun reset() {
        currentEditingShotSequence = -1
    }

    fun onClubChosen(clubId: Int, holeSequence: Int? = null) {
        // The club goes on the stroke in progress, then the lie is asked for.
        launch {
            ClubChosenUpdate(holeSequence, this@AdvancedInputLayerPresenter, clubId).chooseClub()
        }
    }

    /**
     * For an IN_HOLE lie the end position is the green centre of the flyover hole, looked up with
     * the group's course version and playing tee. Any other lie uses the user's last known
     * coordinate for the hole, and the !! throws when there is none.
     */
    suspend fun getShotPositionObservable(shotLie: OldLie, holeSequence: Int): Coordinate =
        when (shotLie) {
            OldLie.IN_HOLE -> {
                val group = roundInteractor.getRoundGroup()
                getFlyoverHoleUseCase(
                    group.courseVersion.publicId,
                    holeSequence,
                    group.playingTee.id
                ).greenCenter
            }
            else -> roundHoleUserLocationProvider.lastCoordinateForHole(holeSequence)!!
        }

    /**
     * Records a finished stroke as a SHOT_LIE update. The editing sequence is cleared only after
     * the interactor has processed the update.
     */
    fun saveShot(clubId: Int, lie: OldLie) {
        launch {
            val currentHole = roundInteractor.getCurrentHole()

            val noRecommendationUpdate = AdvancedInputUpdate(
                field = AdvancedInputUpdatedField.SHOT_LIE,
                value = AdvancedInputLieUpdate(
                    lie = lie,
                    endLocation = getShotPositionObservable(lie, currentHole.sequence),
                    clubId = clubId
                )
            )

            roundInteractor.processAdvancedInputUpdate(currentHole.sequence, noRecommendationUpdate)
            currentEditingShotSequence = -1
        }
    }

    @VisibleForTesting
    fun observeAdvanceInputChanges(holeSequence: Int): Job =
        launch {
            // combine emits again when either the hole's input data or the round's scoring mode
            // changes. The scoring mode is dropped and only forces a new check. For example,
            // unfinished data with sequence -1 shows the UI, while sequence 2 hides it.
            combine(
                roundInteractor.advancedInputDataEvents(holeSequence),
                roundRepository.observeRoundBy(roundInteractor.roundPreferences.getCurrentRoundId().toLong()) {
                    it.scoringMode
                },
                { advancedInputData, scoringMode ->
                    advancedInputData
                }
            )
                .collectLatest { data ->
                    val canEdit = !data.isFinished() && currentEditingShotSequence < 0

                    with(view) {
                        if (canEdit) showUi() else hideUi()
                    }
                }
        }

    fun fetchRecommendedLies() {
        view.hideUi()

        // hideUi ran before the launch, so the error path logs the failure and shows the UI again
        // to keep the overlay from staying hidden.
        launch(onError = {
            Log.e("Error generating lie recommendations", it)
            view.showUi()
        }) {
            val newStrokeLiesResult = getNewStrokeLiesUseCase()
            view.showPicker(
                newStrokeLiesResult.clubsBundle.clubs.map { it.toPickerItem() },
                newStrokeLiesResult.lies.map { it.toPickerItem() },
                newStrokeLiesResult.numStrokes,
                newStrokeLiesResult.strokeDistance,
                newStrokeLiesResult.clubsBundle.selectedPosition,
                newStrokeLiesResult.recommendedLieIndex
            )
        }
    }

    @VisibleForTesting
    fun observeEditShotEvents(holeSequence: Int): Job =
        launch {
            // Events for other holes are filtered out. With collectLatest, a newer event cancels a
            // handler that is still running.
            roundInteractor.editShotEvents
                .filter { it.holeSequence == holeSequence }
                .collectLatest(EditShotEventHandler(this@AdvancedInputLayerPresenter, holeSequence))
        }

    /**
     * Putts are offered as 1 to 8, the lies only as IN_HOLE or OFF_THE_GREEN, and selectedPosition
     * is fixed at 1.
     */
    fun inputPutts() {
        view.hideUi()
        launch(onError = {
            view.showUi()
        }) {
            val currentHole = roundInteractor.getCurrentHole()
            val roundId = roundInteractor.roundPreferences.getCurrentRoundId().toLong()
            val currentHoleDomainObject =
                roundRepository.getAdvancedInputData(roundId, currentHole.sequence)!!

            // One more than the strokes stored so far. For example, 3 stored strokes pass 4 as
            // numStrokes.
            val recommendedPutts = currentHoleDomainObject.numStrokes + 1

            view.showPicker(
                (1..8).map { it.toPickerItem() },
                listOf(OldLie.IN_HOLE, OldLie.OFF_THE_GREEN).map { it.toPickerItem() },
                recommendedPutts,
                selectedPosition = 1
            )
        }
    }

    @VisibleForTesting
    fun fetchRecommendedClubs(holeSequence: Int) {
        view.hideUi()

        launch(onError = { view.showUi() }) {
            val recommendationResult = getAdvancedClubsRecommendationUseCase(holeSequence)
            val clubsToShow = recommendationResult.clubs.map { it.toPickerItem() }

            view.showPicker(
                clubsToShow,
                clubsToShow[recommendationResult.selectedPosition].text,
                recommendationResult.selectedPosition
            )

            onClubChosen(clubsToShow[recommendationResult.selectedPosition].id, holeSequence)
        }
    }

    /**
     * Records putts as a PUTTS update. The club id is the first club in the current recommendation
     * list, so that list must not be empty, and numPutts is passed as the last argument.
     */
    fun processPuttsUpdate(numPutts: Int, lie: OldLie) {
        launch {
            val currentHole = roundInteractor.getCurrentHole()
            val position = getShotPositionObservable(lie, currentHole.sequence)
            val updateToProcess = AdvancedInputUpdate(
                AdvancedInputUpdatedField.PUTTS,
                AdvancedInputLieUpdate(
                    lie,
                    position,
                    getAdvancedClubsRecommendationUseCase(currentHole.sequence)
                        .clubs.first().id, numPutts
                )
            )
            roundInteractor.processAdvancedInputUpdate(currentHole.sequence, updateToProcess)
            currentEditingShotSequence = -1
        }
    }

    fun cancelCurrentRecommendation() {
        view.hidePicker()
    }

    /**
     * Deletes the stroke whose sequence is in currentEditingShotSequence, so it is meant to be
     * called during a shot edit. Only the sequence of the current hole is used. On success or
     * failure the edit is cancelled and the UI is shown.
     */
    fun deleteShot() {
        launch(onError = {
            cancelCurrentEditing()
            view.showUi()
        }) {
            val advanceInputData = roundInteractor.getCurrentHole()

            val updateToProcess =
                AdvancedInputUpdate(AdvancedInputUpdatedField.DELETE_STROKE, currentEditingShotSequence)
            roundInteractor.processAdvancedInputUpdate(advanceInputData.sequence, updateToProcess)
            cancelCurrentEditing()
            view.showUi()
        }
    }

    /**
     * A Cancel shot event goes out only when the sequence is above zero. Otherwise a marker Cancel
     * goes out if the tee or flag is being edited. The editing state is cleared either way, and
     * also on error.
     */
    fun cancelCurrentEditing() {
        launch(onError = { resetEditingState() }) {
            val currentHole = roundInteractor.getCurrentHole()
            if (currentEditingShotSequence > 0) {
                roundInteractor.emitEditShotEvent(EditShotEvent.Cancel(currentHole.sequence))
            } else if (isEditingTee || isEditingFlag) {
                roundInteractor.emitEditMarkerEvent(EditMarkerEvent.Cancel(currentHole.sequence))
            }

            resetEditingState()
        }
    }

    /**
     * isDefault takes the flyover tee. Otherwise it takes the user's last coordinate for the hole,
     * with the flyover tee passed as the second argument. The hole comes from the group's user
     * round, and the update is sent for the flyover hole's sequence.
     */
    fun setTeePosition(isDefault: Boolean) {
        launch {
            val group = roundInteractor.getRoundGroup()
            val currentHole = group.userRound.currentHole

            val flyoverHole = getFlyoverHoleUseCase(
                group.courseVersion.publicId,
                currentHole.sequence,
                group.playingTee.id
            )

            val teePosition = when {
                isDefault -> flyoverHole.tee
                else -> roundHoleUserLocationProvider.lastCoordinateForHole(
                    currentHole.sequence,
                    flyoverHole.tee
                )
            }

            val noRecommendationUpdate =
                AdvancedInputUpdate(AdvancedInputUpdatedField.TEE_COORDINATE, teePosition)

            roundInteractor.processAdvancedInputUpdate(flyoverHole.sequence, noRecommendationUpdate)
        }
    }

    internal fun GolfClub.toPickerItem() =
        PickerItem(id, name, ItemType.CLUBS)

    /**
     * Every lie item gets id 1, so lies are told apart by text. saveEditShot turns the text back
     * into a lie with OldLie.getInstanceOf.
     */
    internal fun OldLie.toPickerItem() = PickerItem(1, text, ItemType.LIES)

    /**
     * The number itself becomes the id, and the text is the number followed by the plural noun
     * from resources. For example, 2 gives "2 " plus the noun for a quantity of 2.
     */
    internal fun Int.toPickerItem(): PickerItem {
        return context.resources.getQuantityString(R.plurals.putts, this)
            .let { noun ->
                PickerItem(this, "$this $noun", ItemType.PUTTS)
            }
    }

    /**
     * Passes the stroke's position in the strokes list, not its sequence, to the Save event. first
     * throws if no stored stroke matches currentEditingShotSequence. The distance argument is left
     * null.
     */
    fun saveEditShot(itemId: Int, lieItem: PickerItem, isPutt: Boolean) {
        launch {
            val currentHole = roundInteractor.getCurrentHole()
            val roundId = roundInteractor.roundPreferences.getCurrentRoundId().toLong()
            val strokeIndex = roundRepository.getAdvancedInputData(roundId, currentHole.sequence)!!
                .let { it.strokes.indexOf(it.strokes.first { stroke -> stroke.sequence == currentEditingShotSequence }) }

            val selectedLie = OldLie.getInstanceOf(lieItem.text)
            roundInteractor.emitEditShotEvent(
                EditShotEvent.Save(currentHole.sequence, itemId, selectedLie, strokeIndex, isPutt, null)
            )
        }
    }

    /**
     * When neither marker flag is set, error() throws and onError clears the editing state.
     */
    fun saveCurrentMarkerEdit() {
        launch(onError = { resetEditingState() }) {
            val currentHole = roundInteractor.getCurrentHole()
            val event = when {
                isEditingTee -> EditMarkerEvent.SaveTee(currentHole.sequence)
                isEditingFlag -> EditMarkerEvent.SaveFlag(currentHole.sequence)
                else -> error("No marker is being edited")
            }

            roundInteractor.emitEditMarkerEvent(event)
            resetEditingState()
        }
    }

    fun sendSuggestionChangingEvent(event: SuggestionChangingEvent) {
        launch { roundInteractor.emitSuggestionChangingEvent(event) }
    }

    /**
     * Unlike the edit-shot handler, this handler is built without the hole sequence. The filter
     * alone keeps events for other holes out.
     */
    @VisibleForTesting
    fun observeEditMarkerEvents(holeSequence: Int): Job =
        launch {
            roundInteractor.editMarkerEvents
                .filter { it.holeSequence == holeSequence }
                .collectLatest(EditMarkerEventHandler(this@AdvancedInputLayerPresenter))
        }

    /**
     * Clears all three editing fields, while reset() clears only the shot sequence.
     */
    private fun resetEditingState() {
        currentEditingShotSequence = -1
        isEditingTee = false
        isEditingFlag = false
    }

    companion object {
        const val PICKER_EXCHANGE_DELAY_MS = 400L
    }

    /**
     * There are two showPicker overloads. One takes item and lie lists with a stroke count,
     * optional distance, and preselected and recommended indices. The other takes a single list
     * with the initial text and the selected index, and fetchRecommendedClubs uses it.
     */
    interface View {
        fun hideUi()
        fun showUi()
        fun allowUserInteraction()
        fun showEditShotPicker(shots: List<PickerItem>,
                               lies: List<PickerItem>,
                               numStrokes: Int,
                               distance: Distance? = null,
                               selectedPosition: Int,
                               recommendedLieIndex: Int
        )
        fun showEditFlagPicker()
        fun showEditTeePicker()
        fun hidePicker()
        fun showPicker(
            items: List<PickerItem>,
            lies: List<PickerItem>,
            numStrokes: Int,
            distance: Distance? = null,
            selectedPosition: Int = 0,
            recommendedLieIndex: Int = 0
        )
        fun showPicker(items: List<PickerItem>, initial: String, selectedPosition: Int)
        fun setInputMode(inputFabMode: InputFabMode)
    }
}
