package com.dramebex.hole19.ui.rounds.play

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet.model.FlyoverBottomSheetHole
import com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet.roundplay.RoundPlayBottomSheetView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * While [activity] is at least [state], collects the latest selected hole
 * from [source] and passes it to [RoundPlayBottomSheetView.onHoleSelected].
 */
suspend fun selectFlyoverHole(
    activity: ComponentActivity,
    state: Lifecycle.State,
    source: Flow<FlyoverBottomSheetHole>,
    view: RoundPlayBottomSheetView
) {
    // Below [state] collection is cancelled, so holes emitted in that time never reach the view
    // unless [source] replays them.
    activity.repeatOnLifecycle(state) {
        source.collectLatest { hole ->
            view.onHoleSelected(hole)
        }
    }
}
