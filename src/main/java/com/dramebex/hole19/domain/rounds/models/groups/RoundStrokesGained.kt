/*
 * Strokes-gained results for one round as immutable values, broken down per hole, per club and per
 * shot category.
 */
package com.dramebex.hole19.domain.rounds.models.groups

data class RoundStrokesGained(
    val totalTrackedShots: Int,
    val holeStats: List<HoleStrokesGained>,
    val clubStats: List<ClubStrokesGained>,
    val shotCategoryStats: ShotCategoryStats
) {
    /**
     * Each strokes-gained and count field is nullable, so a hole may lack tracked, untracked or
     * total figures.
     */
    data class HoleStrokesGained(
        val holeSequence: Int,
        val par: Int,
        val totalHoleDistance: Float,
        val trackedStrokesGained: Float?,
        val trackedShotCount: Int?,
        val untrackedStrokesGained: Float?,
        val untrackedShotCount: Int?,
        val totalStrokesGained: Float?
    )

    data class ClubStrokesGained(
        val clubName: String,
        val totalStrokes: Int,
        val totalStrokesGained: Float,
        val averageStrokesGained: Float
    )

    data class ShotCategoryStat(
        val totalShots: Int,
        val totalStrokesGained: Float
    )

    /**
     * All four categories are non-null, each with its own shot total and strokes gained.
     */
    data class ShotCategoryStats(
        val offTheTee: ShotCategoryStat,
        val approachTheGreen: ShotCategoryStat,
        val aroundTheGreen: ShotCategoryStat,
        val putting: ShotCategoryStat
    )
}
