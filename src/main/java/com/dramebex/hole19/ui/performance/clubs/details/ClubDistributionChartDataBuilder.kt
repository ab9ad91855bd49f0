/*
 * Turns a club's stroke distances into histogram buckets BUCKET_STEP wide. The edges run from the
 * minimum rounded down to the maximum rounded up, each stroke is counted into one bucket, and only
 * chosen buckets get labels.
 */
package com.dramebex.hole19.ui.performance.clubs.details

import com.dramebex.hole19.domain.rounds.models.statistics.ClubStatistics
import kotlin.math.ceil

object ClubDistributionChartDataBuilder {

    fun build(stats: ClubStatistics): ClubDistributionChartDataUi {
        val distances = stats.strokes
            ?.mapNotNull { it.distance }
            ?: return ClubDistributionChartDataUi()

        // Strokes that exist but carry no distance also give the empty default.
        if (distances.isEmpty()) return ClubDistributionChartDataUi()

        val values = distances.map { it.convertedDistance.toInt() }
        val firstEdge = floorToStep(values.min())
        val lastEdge = ceilToStep(values.max())

        // Example: values 143 and 158 give edges 140, 145, 150, 155 and 160; 143 lands at index 0,
        // and 158 at index 3 because (158-140)/5 = 3.
        val bucketEdges = (firstEdge..lastEdge step BUCKET_STEP).toList()
        val bucketCounts = IntArray(bucketEdges.size)
        distances.forEach { distance ->
            val rawIndex = (distance.convertedDistance.toInt() - firstEdge) / BUCKET_STEP
            // The clamp keeps each index inside the edge list.
            bucketCounts[rawIndex.coerceIn(0, bucketEdges.lastIndex)]++
        }

        // Small charts label every bucket; larger ones only the first, middle and last.
        val labeledIndices = if (bucketEdges.size <= ClubDistributionChartDataBuilderKt.MIN_BUCKET_LABELS) {
            bucketEdges.indices.toSet()
        } else {
            setOf(0, bucketEdges.size / 2, bucketEdges.lastIndex)
        }

        val buckets = bucketEdges.mapIndexed { index, edge ->
            ClubDistributionChartDataUi.Bucket(
                count = bucketCounts[index],
                edge = edge,
                label = if (index in labeledIndices) edge.toString() else null,
            )
        }

        return ClubDistributionChartDataUi(
            buckets = buckets,
            distanceUnit = distances.first().distanceUnit,
        )
    }

    fun floorToStep(value: Int): Int = (value / BUCKET_STEP) * BUCKET_STEP

    fun ceilToStep(value: Int): Int =
        (ceil(value / BUCKET_STEP.toFloat()).toInt()) * BUCKET_STEP

    const val BUCKET_STEP = 5
}
