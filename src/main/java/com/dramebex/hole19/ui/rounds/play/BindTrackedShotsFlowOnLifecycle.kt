/*
 * Pushes each TrackedShotsData value from the flow into the bottom sheet's tracked-shots button,
 * while the activity is at least in the given lifecycle state.
 */
package com.dramebex.hole19.ui.rounds.play

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet.roundplay.RoundPlayBottomSheetView
import com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet.roundplay.TrackedShotsData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun bindTrackedShotsFlowOnLifecycle(
    activity: ComponentActivity,
    state: Lifecycle.State,
    flow: Flow<TrackedShotsData>,
    view: RoundPlayBottomSheetView
) {
    // Collection is cancelled when the lifecycle drops below the state and starts again when it
    // comes back. The call returns only once the activity is destroyed.
    activity.repeatOnLifecycle(state) {
        // collectLatest cancels an unfinished update when a newer value arrives.
        flow.collectLatest { trackedShots ->
            view.setupTrackedShotsButton(trackedShots)
        }
    }
}
