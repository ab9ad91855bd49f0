/*
 * Screen state wrapping the pending statistics filter; hasFiltersApplied is computed once per
 * instance and is false for a null filter.
 */
package com.dramebex.hole19.ui.performance.filters

import com.dramebex.hole19.domain.performance.models.CustomStatisticsFilter
import com.dramebex.hole19.domain.performance.models.isNullOrInvalid

data class FiltersUiState(val filter: CustomStatisticsFilter? = null) {
    val hasFiltersApplied = !filter.isNullOrInvalid()
}
