/*
 * Function object that passes the chosen ShotTrackerType on to the activity's onTrackedShotsClick.
 * This lets a plain (ShotTrackerType) -> Unit callback reach that method.
 */
package com.dramebex.hole19.ui.rounds.play

import com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet.model.ShotTrackerType

private class TrackedShotsClickAction(
    private val activity: RoundPlayActivity
) : (ShotTrackerType) -> Unit {
    override fun invoke(shotTrackerType: ShotTrackerType) {
        activity.onTrackedShotsClick(shotTrackerType)
    }
}
