/*
 * Shows or hides the score editor and keeps the rest of the views state unchanged.
 */
package com.dramebex.hole19.ui.rounds.play.input

import kotlinx.coroutines.flow.update

internal fun ScoreInputViewModel.updateViewsState(showEditor: Boolean) {
    _viewsState.update { it.copy(isScoreEditorVisible = showEditor) }
}
