/*
 * One historical point: a nullable value with its label, its detail and an optional year.
 */
package com.dramebex.hole19.domain.performance.models

data class HistoricalDataPoint(
    val value: Float?,
    val label: String,
    val detail: HistoricalDataPointDetail,
    val year: Int?
)
