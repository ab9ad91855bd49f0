/*
 * Handles edit-shot events for one hole: cancel restores the shot-in-progress setup, save does
 * nothing, and start-edit fetches the shot's edit data from the presenter's recommendation use
 * case. Success hides the UI, records the edited shot sequence on the presenter and shows the shot
 * picker; failure cancels the current editing.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view

import com.dramebex.hole19.ui.rounds.play.input.EditStrokeBundle
import java.util.concurrent.CancellationException

/** Respond to edit-shot events by entering or leaving shot editing. */
internal class EditShotEventHandler(
    private val presenter: AdvancedInputLayerPresenter,
    private val holeSequence: Int,
) : suspend (EditShotEvent) -> Unit {
    override suspend fun invoke(event: EditShotEvent) {
        when (event) {
            is EditShotEvent.Cancel -> presenter.setupShotInProgress()
            is EditShotEvent.Save -> Unit
            is EditShotEvent.StartEdit -> {
                presenter.cancelCurrentRecommendation()

                // Only the recommendation lookup is guarded; cancellation is propagated.
                val result: Result<EditStrokeBundle> = try {
                    Result.success(presenter.editStrokeRecommendationUseCase(holeSequence, event.shotSequence))
                } catch (e: CancellationException) {
                    throw e
                } catch (e: Throwable) {
                    Result.failure(e)
                }

                result.onSuccess { bundle ->
                    presenter.view.hideUi()

                    presenter.currentEditingShotSequence = bundle.shotSequence
                    // For a putt the first list is the numbers 1 through 8 as picker items;
                    // otherwise it holds the bundle's clubs, while the second list always comes
                    // from the bundle's lies.
                    val list = if (bundle.isPutt) {
                        (1..8).map { with(presenter) { it.toPickerItem() } }.toMutableList()
                    } else {
                        bundle.clubs.map { with(presenter) { it.toPickerItem() } }
                    }
                    val lieList = bundle.lies.map { with(presenter) { it.toPickerItem() } }
                    presenter.view.showEditShotPicker(
                        list,
                        lieList,
                        bundle.shotSequence,
                        bundle.shotDistance,
                        bundle.leftItemIndex,
                        bundle.rightItemIndex,
                    )
                }.onFailure {
                    presenter.cancelCurrentEditing()
                }
            }
        }
    }
}
