/*
 * Putting statistic; defaults to null, which getDisplayValue shows as a dash.
 */
package com.dramebex.hole19.domain.statistics.models

class PuttingStatisticData(value: String? = null) : OverallStatisticData(value)
