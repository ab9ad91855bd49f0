/*
 * Lists the one-off events the stroke list screen reacts to: the outcome of a stroke deletion, and
 * a single row to redraw.
 */
package com.dramebex.hole19.ui.rounds.shottracker.strokelist

import com.dramebex.hole19.ui.rounds.shottracker.strokelist.adapters.ShotTrackerStrokeListItem

sealed interface ShotTrackerStrokeListSideEffect {
    data class StrokeDeleted(val success: Boolean) : ShotTrackerStrokeListSideEffect

    data class UpdateListItem(val item: ShotTrackerStrokeListItem) : ShotTrackerStrokeListSideEffect
}
