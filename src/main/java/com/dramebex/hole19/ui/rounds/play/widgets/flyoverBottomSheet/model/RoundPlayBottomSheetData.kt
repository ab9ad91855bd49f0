/*
 * Input for RoundPlayBottomSheetView.setData: starting hole, mode flags and holes to list.
 */
package com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet.model

data class RoundPlayBottomSheetData(
    val initialHole: Int,
    val isAutoChangeHoleEnabled: Boolean,
    val strokeCount: Int = 0,
    val isNoScoringMode: Boolean,
    val flyoverBottomSheetHoles: List<FlyoverBottomSheetHole>
)
