/*
 * Two one-off events for the tracked shots list: whether a shot deletion succeeded, and a list
 * item to redraw.
 */
package com.dramebex.hole19.ui.rounds.shottracker.shotlist

import com.dramebex.hole19.ui.rounds.shottracker.shotlist.adapters.ShotTrackerShotListItem

sealed interface TrackedShotsListSideEffect {
    data class ShotDeleted(val success: Boolean) : TrackedShotsListSideEffect

    data class UpdateListItem(val item: ShotTrackerShotListItem) : TrackedShotsListSideEffect
}
