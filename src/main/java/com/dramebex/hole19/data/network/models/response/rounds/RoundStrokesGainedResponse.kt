/*
 * Holds a parsed strokes-gained response that Gson fills by matching the SerializedName keys, so
 * Kotlin properties can be renamed but the key strings must match the JSON. The nested classes
 * mirror the JSON objects: a summary, a per-hole list, a per-club list and four fixed shot
 * categories.
 */
package com.dramebex.hole19.data.network.models.response.rounds

import com.google.gson.annotations.SerializedName

data class RoundStrokesGainedResponse(

    @SerializedName("summary")
    val summary: Summary,

    @SerializedName("hole_stats")
    val holeStats: List<HoleStat>,

    @SerializedName("club_stats")
    val clubStats: List<ClubStat>,

    @SerializedName("shot_category_stats")
    val shotCategoryStats: ShotCategoryStats
) {
    data class Summary(
        @SerializedName("total_tracked_shots")
        val totalTrackedShots: Int
    )

    /**
     * Only the hole sequence, par and distance are non-null here; the strokes-gained and
     * shot-count fields are nullable, so callers must handle null for them.
     */
    data class HoleStat(
        @SerializedName("hole_sequence")
        val holeSequence: Int,
        @SerializedName("par")
        val par: Int,
        @SerializedName("total_hole_distance")
        val totalHoleDistance: Float,
        @SerializedName("tracked_strokes_gained")
        val trackedStrokesGained: Float?,
        @SerializedName("tracked_shot_count")
        val trackedShotCount: Int?,
        @SerializedName("untracked_strokes_gained")
        val untrackedStrokesGained: Float?,
        @SerializedName("untracked_shot_count")
        val untrackedShotCount: Int?,
        @SerializedName("total_strokes_gained")
        val totalStrokesGained: Float?
    )

    /**
     * The JSON key total_of_strokes differs from the property name totalStrokes, and Gson matches
     * only the key.
     */
    data class ClubStat(
        @SerializedName("club_name")
        val clubName: String,
        @SerializedName("total_of_strokes")
        val totalStrokes: Int,
        @SerializedName("total_strokes_gained")
        val totalStrokesGained: Float,
        @SerializedName("average_strokes_gained")
        val averageStrokesGained: Float
    )

    /**
     * Each of the four categories is typed non-null and holds a shot count with its strokes-gained
     * total.
     */
    data class ShotCategoryStats(
        @SerializedName("off_the_tee")
        val offTheTee: ShotCategoryStat,
        @SerializedName("approach_the_green")
        val approachTheGreen: ShotCategoryStat,
        @SerializedName("around_the_green")
        val aroundTheGreen: ShotCategoryStat,
        @SerializedName("putting")
        val putting: ShotCategoryStat
    )

    data class ShotCategoryStat(
        @SerializedName("total_shots")
        val totalShots: Int,
        @SerializedName("total_strokes_gained")
        val totalStrokesGained: Float
    )
}
