/*
 * Models the three states of the season list: still loading, seasons loaded with the default flag,
 * or a failure.
 */
package com.dramebex.hole19.ui.home.performance.filters.season

import com.dramebex.hole19.domain.exceptions.H19Exception

sealed interface SeasonsUiState {
    data object Loading : SeasonsUiState
    data class Success(
        val seasons: List<SeasonFilterData>,
        val isDefaultEnabled: Boolean,
    ) : SeasonsUiState

    data class Error(val error: H19Exception) : SeasonsUiState
}
