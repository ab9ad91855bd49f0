/*
 * Gives the detail behind a historical point: either one played round or an average over
 * numberOfRounds rounds.
 */
package com.dramebex.hole19.domain.performance.models

import java.time.LocalDate

sealed interface HistoricalDataPointDetail {

    val segment: HistoricalSegmentOption

    /**
     * A single round always reports the Rounds segment, and its segment can't be set when it is
     * built.
     */
    data class Round(
        val value: Float,
        val courseName: String,
        val date: LocalDate,
        val total: Number?,
        val totalPossible: Int?,
        val playedHoles: Int,
        val score: Int
    ): HistoricalDataPointDetail { override val segment = HistoricalSegmentOption.Rounds }

    data class Aggregated(
        val average: Float?,
        val numberOfRounds: Int,
        override val segment: HistoricalSegmentOption
    ): HistoricalDataPointDetail
}
