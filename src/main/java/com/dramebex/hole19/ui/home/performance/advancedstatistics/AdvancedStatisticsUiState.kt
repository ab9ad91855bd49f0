/*
 * Models the three states of the advanced statistics screen: still loading, a loaded UI model, or
 * a failure carrying an H19Exception.
 */
package com.dramebex.hole19.ui.home.performance.advancedstatistics

import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.uilegacy.premium.advancedstats.AdvancedStatisticsUiModel

sealed interface AdvancedStatisticsUiState {
    object Loading : AdvancedStatisticsUiState

    class Success(val model: AdvancedStatisticsUiModel) : AdvancedStatisticsUiState

    class Error(val exception: H19Exception) : AdvancedStatisticsUiState
}
