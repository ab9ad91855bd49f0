/*
 * Shot tracker entry state; shotCount defaults to zero, which hides the count.
 */
package com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet.roundplay

import com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet.model.ShotTrackerType

data class TrackedShotsData(
    val showShotTracker: Boolean,
    val shotTrackerType: ShotTrackerType,
    val shotCount: Int = 0
)
