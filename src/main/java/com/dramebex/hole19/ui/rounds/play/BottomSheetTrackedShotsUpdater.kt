package com.dramebex.hole19.ui.rounds.play

import com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet.roundplay.RoundPlayBottomSheetView
import com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet.roundplay.TrackedShotsData

/**
 * Collector of bindBottomSheetFlowOnLifecycle: each tracked shots value sets up the sheet's
 * tracked shots button.
 */
class BottomSheetTrackedShotsUpdater(
    private val view: RoundPlayBottomSheetView
) : suspend (Any) -> Unit {
    override suspend fun invoke(value: Any) {
        view.setupTrackedShotsButton(value as TrackedShotsData)
    }
}
