/*
 * Holds a round's strokes-gained response as Gson reads it, with each field bound to its
 * snake_case JSON key by @SerializedName. The root class nests one Metadata and one Summary, plus
 * three lists that break the same round down by hole, par and club.
 */
package com.dramebex.hole19.data.network.models.response.rounds

import com.google.gson.annotations.SerializedName

/**
 * Root of the response; the three lists keep JSON order, and nothing here sorts or totals them.
 */
data class RoundStrokesGainedV4Response(
    @SerializedName("benchmark_handicap") val benchmarkHandicap: Int,
    @SerializedName("metadata") val metadata: Metadata,
    @SerializedName("summary") val summary: Summary,
    @SerializedName("hole_stats") val holeStats: List<HoleStat>,
    @SerializedName("par_stats") val parStats: List<ParStat>,
    @SerializedName("club_stats") val clubStats: List<ClubStat>,
) {
    /**
     * Identifying data for the round; roundDate stays the raw JSON string, unparsed.
     */
    data class Metadata(
        @SerializedName("round_id") val roundId: Long,
        @SerializedName("share_id") val shareId: String,
        @SerializedName("handicap") val handicap: Double,
        @SerializedName("playing_handicap") val playingHandicap: Int,
        @SerializedName("round_date") val roundDate: String,
        @SerializedName("course_name") val courseName: String,
        @SerializedName("tee_name") val teeName: String,
        @SerializedName("user_id") val userId: Long,
    )

    /**
     * Round-wide totals; the four category values arrive separately, and nothing here checks that
     * they sum to totalStrokesGained.
     */
    data class Summary(
        @SerializedName("total_shots") val totalShots: Int,
        @SerializedName("total_strokes_gained") val totalStrokesGained: Double,
        @SerializedName("off_the_tee") val offTheTee: Double,
        @SerializedName("approach_the_green") val approachTheGreen: Double,
        @SerializedName("around_the_green") val aroundTheGreen: Double,
        @SerializedName("putting") val putting: Double,
    )

    /**
     * One entry per hole; holeSequence gives playing order independently of list position.
     */
    data class HoleStat(
        @SerializedName("hole_uuid") val holeUuid: String,
        @SerializedName("hole_sequence") val holeSequence: Int,
        @SerializedName("par") val par: Int,
        @SerializedName("total_hole_distance") val totalHoleDistance: Double,
        @SerializedName("total_strokes_gained") val totalStrokesGained: Double,
    )

    /**
     * Results grouped by par value, with holesCount giving how many holes fed each group.
     */
    data class ParStat(
        @SerializedName("par") val par: Int,
        @SerializedName("holes_count") val holesCount: Int,
        @SerializedName("total_shots") val totalShots: Int,
        @SerializedName("total_strokes_gained") val totalStrokesGained: Double,
    )

    /**
     * Per-club figures; averageStrokesGained is read as sent, not computed here from
     * totalStrokesGained and totalStrokes.
     */
    data class ClubStat(
        @SerializedName("club_name") val clubName: String,
        @SerializedName("club_category") val clubCategory: String,
        @SerializedName("total_strokes") val totalStrokes: Int,
        @SerializedName("total_strokes_gained") val totalStrokesGained: Double,
        @SerializedName("average_strokes_gained") val averageStrokesGained: Double,
    )
}
