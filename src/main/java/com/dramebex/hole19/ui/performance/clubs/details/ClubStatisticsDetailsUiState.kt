/*
 * Immutable state for the club statistics details screen; by default it is loading, holds no tabs
 * or club data, and filters are unavailable.
 */
package com.dramebex.hole19.ui.performance.clubs.details

import com.dramebex.hole19.domain.performance.models.CustomStatisticsFilter
import com.dramebex.hole19.ui.performance.shared.models.StatsCellState
import com.dramebex.hole19.uilegacy.premium.clubstats.ClubStatisticsUi

data class ClubStatisticsDetailsUiState(
	val isLoading: Boolean = true,
	val tabs: List<String>? = null,
	val clubsData: List<ClubUiData>? = null,
	val customFilter: CustomStatisticsFilter? = null,
	val hasAccessToFilters: Boolean = false,
) {

	/**
	 * One entry per club, pairing its statistics with separate cell states for the distribution
	 * and dispersion charts.
	 */
	data class ClubUiData(
		val statistics: ClubStatisticsUi,
		val distributionChartState: StatsCellState<ClubDistributionChartDataUi>,
		val dispersionChartState: StatsCellState<DispersionChartDataUi>,
	)
}
