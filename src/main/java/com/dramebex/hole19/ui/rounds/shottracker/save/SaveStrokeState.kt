/*
 * Outcomes of a save: the stored stroke's id, or failure.
 */
package com.dramebex.hole19.ui.rounds.shottracker.save

sealed interface SaveStrokeState {
    data class Saved(val strokeId: String) : SaveStrokeState

    data object Error : SaveStrokeState
}
