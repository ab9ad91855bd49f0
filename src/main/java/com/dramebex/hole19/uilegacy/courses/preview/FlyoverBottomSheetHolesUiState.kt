/*
 * The flyover sheet's hole data is either loaded holes plus a selected hole, or an error.
 */
package com.dramebex.hole19.uilegacy.courses.preview

import com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet.model.FlyoverBottomSheetHole

sealed interface FlyoverBottomSheetHolesUiState {
    data class Success(
        val holes: List<FlyoverBottomSheetHole>,
        val selectedHole: Int,
    ) : FlyoverBottomSheetHolesUiState

    /**
     * Holds no data, so one shared instance stands for every failure.
     */
    data object Error : FlyoverBottomSheetHolesUiState
}
