/*
 * Holds a round's strokes-gained figures as plain values: one summary, plus lists broken down by
 * hole, par and club, alongside the benchmark handicap and distance unit. No computation happens
 * here, and data-class equality and copy compare and rebuild every field.
 */
package com.dramebex.hole19.domain.rounds.models.groups

import hole19.sharedLegacy.domain.models.DistanceUnit

data class OldRoundStrokesGained(
    val benchmarkHandicap: Int,
    val distanceUnit: DistanceUnit,
    val summary: StrokesGainedSummary,
    val holeStats: List<HoleStrokesGained>,
    val parStats: List<ParStrokesGained>,
    val clubStats: List<ClubStrokesGained>
) {
    data class StrokesGainedSummary(
        val totalShots: Int,
        val totalStrokesGained: Double,
        val offTheTee: Double,
        val approachTheGreen: Double,
        val aroundTheGreen: Double,
        val putting: Double
    )

    data class HoleStrokesGained(
        val holeSequence: Int,
        val par: Int,
        val totalHoleDistance: Double,
        val totalStrokesGained: Double
    )

    data class ParStrokesGained(
        val par: Int,
        val holesCount: Int,
        val totalShots: Int,
        val totalStrokesGained: Double
    )

    /**
     * The average is stored rather than derived from the total and the stroke count, so callers
     * must set the two together.
     */
    data class ClubStrokesGained(
        val clubName: String,
        val totalStrokes: Int,
        val totalStrokesGained: Double,
        val averageStrokesGained: Double
    )
}
