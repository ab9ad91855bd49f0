/*
 * Statistic value holder; a null value, the default, displays as a dash.
 */
package com.dramebex.hole19.domain.statistics.models

class DrivingAccuracyStatisticData(value: String? = null) : OverallStatisticData(value)
