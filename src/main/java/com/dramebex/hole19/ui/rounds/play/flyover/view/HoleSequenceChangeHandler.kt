/*
 * Clears the picker, UI and edited shot, then observes input, marker and shot events for the new
 * hole.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view

import kotlinx.coroutines.coroutineScope

internal class HoleSequenceChangeHandler(private val presenter: AdvancedInputLayerPresenter) {

  suspend operator fun invoke(holeSequence: Int) {
    presenter.view.hidePicker()
    presenter.view.hideUi()
    presenter.currentEditingShotSequence = -1

    // coroutineScope keeps invoke suspended until all work started inside it completes.
    coroutineScope {
      presenter.observeAdvanceInputChanges(holeSequence)
      presenter.observeEditMarkerEvents(holeSequence)
      presenter.observeEditShotEvents(holeSequence)
    }
  }
}
