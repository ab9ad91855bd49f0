/*
 * Holds the distribution chart's buckets and distance unit. The defaults make the empty chart that
 * the builder returns.
 */
package com.dramebex.hole19.ui.performance.clubs.details

import hole19.sharedLegacy.domain.models.DistanceUnit

data class ClubDistributionChartDataUi(
    val buckets: List<Bucket> = emptyList(),
    val distanceUnit: DistanceUnit = DistanceUnit.DEFAULT,
) {
    data class Bucket(
        val count: Int,
        val edge: Int,
        val label: String? = null,
    )
}
