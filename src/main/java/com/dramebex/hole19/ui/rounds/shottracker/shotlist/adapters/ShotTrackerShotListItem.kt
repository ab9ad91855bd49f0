/*
 * Wraps one TrackedShotUi as a shot row; hasLie decides whether the row shows its lie text.
 */
package com.dramebex.hole19.ui.rounds.shottracker.shotlist.adapters

import com.dramebex.hole19.ui.rounds.shottracker.save.TrackedShotUi
import hole19.sharedLegacy.GenericAdapterItem

data class ShotTrackerShotListItem(
    var trackedShot: TrackedShotUi,
) : ShotTrackerShotAdapterItem(), GenericAdapterItem {

    fun hasLie() = trackedShot.lie != null
}
