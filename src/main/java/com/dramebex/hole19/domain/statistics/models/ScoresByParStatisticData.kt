/*
 * Scores-by-par statistic; a null value, the default, displays as a dash.
 */
package com.dramebex.hole19.domain.statistics.models

class ScoresByParStatisticData(value: String? = null) : OverallStatisticData(value)
