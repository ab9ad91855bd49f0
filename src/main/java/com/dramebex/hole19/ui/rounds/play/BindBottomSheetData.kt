package com.dramebex.hole19.ui.rounds.play

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet.model.RoundPlayBottomSheetData
import com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet.roundplay.RoundPlayBottomSheetView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * While [activity] is at least [state], collects the latest bottom-sheet data
 * from [source] and sets it on the round play [RoundPlayBottomSheetView].
 */
suspend fun bindBottomSheetData(
    activity: ComponentActivity,
    state: Lifecycle.State,
    source: Flow<RoundPlayBottomSheetData>,
    view: RoundPlayBottomSheetView
) {
    // Call this from a coroutine tied to the activity, because it only returns once the activity
    // is destroyed.
    activity.repeatOnLifecycle(state) {
        // Each restart collects [source] again, so the view gets data again after coming back to
        // [state].
        source.collectLatest { data ->
            view.setData(data)
        }
    }
}
