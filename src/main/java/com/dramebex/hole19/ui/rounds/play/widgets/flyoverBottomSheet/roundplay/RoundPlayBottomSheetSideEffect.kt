/*
 * One-shot events from the round-play bottom sheet, such as the automatic hole-change toggle.
 */
package com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet.roundplay

sealed interface RoundPlayBottomSheetSideEffect {

    data class OnAutoChangeHoleSettingChanged(val isEnabled: Boolean) : RoundPlayBottomSheetSideEffect
}
