/*
 * One hole's stats are either ready to show, or replaced by a data-free error.
 */
package com.dramebex.hole19.uilegacy.courses.preview

import com.dramebex.hole19.uilegacy.courses.models.HoleStatsUi

sealed interface HoleStatsUiState {

    data class Success(
        val hole: HoleStatsUi
    ) : HoleStatsUiState

    data object Error : HoleStatsUiState

}
