/*
 * Models the screen as exactly one of three states: loading, loaded with data, or failed with an
 * error.
 */
package com.dramebex.hole19.ui.rounds.playbyplay

import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet.model.FlyoverBottomSheetHole

sealed interface PlayByPlayUiState {

    data object Loading : PlayByPlayUiState {
        override fun toString(): String = "Loading"
    }

    /**
     * The info must be paired with its per-hole scores and bottom-sheet holes.
     */
    data class Success(
        val playByPlayInfo: PlayByPlayInfo,
        val holeScores: List<PlayByPlayHoleScore>,
        val bottomSheetHoles: List<FlyoverBottomSheetHole>
    ) : PlayByPlayUiState

    /**
     * Holds the failure cause for the UI to present.
     */
    data class Error(val exception: H19Exception) : PlayByPlayUiState
}
