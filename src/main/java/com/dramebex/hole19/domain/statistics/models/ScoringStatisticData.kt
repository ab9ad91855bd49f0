/*
 * Scoring statistic; with no value passed, getDisplayValue returns a dash.
 */
package com.dramebex.hole19.domain.statistics.models

class ScoringStatisticData(value: String? = null) : OverallStatisticData(value)
