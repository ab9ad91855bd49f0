/*
 * Holds the segment picked separately for scoring, handicap details and game breakdown; each one
 * is Rounds unless it is given.
 */
package com.dramebex.hole19.domain.performance.models

data class HistoricalSegmentUserSelection(
    val scoring: HistoricalSegmentOption = HistoricalSegmentOption.Rounds,
    val handicapDetails: HistoricalSegmentOption = HistoricalSegmentOption.Rounds,
    val gameBreakdown: HistoricalSegmentOption = HistoricalSegmentOption.Rounds
)
