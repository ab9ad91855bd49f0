/*
 * Collects the flow into a BottomSheetTrackedShotsUpdater built around the given view, but only
 * while the activity is at least in the given lifecycle state.
 */
package com.dramebex.hole19.ui.rounds.play

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet.roundplay.RoundPlayBottomSheetView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

suspend fun bindBottomSheetFlowOnLifecycle(
    activity: ComponentActivity,
    state: Lifecycle.State,
    flow: Flow<Any>,
    view: RoundPlayBottomSheetView
) {
    // The call suspends until the activity is destroyed. Collection restarts each time the state
    // is reached again.
    activity.repeatOnLifecycle(state) {
        flow.collectLatest(
            BottomSheetTrackedShotsUpdater(view)
        )
    }
}
