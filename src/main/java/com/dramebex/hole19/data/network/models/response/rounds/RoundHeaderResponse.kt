/*
 * Holds one round's header as read from the network through Gson field names. The input, scoring
 * and multiplayer modes arrive as raw strings and are turned into enums by computed getters. The
 * input and scoring modes fall back to a default when the raw value is not matched, while the
 * multiplayer mode stays nullable. The getters recompute their value on every read, so the parsing
 * cost repeats with each access. Nested RoundGroup and TeamStats carry the group and team totals.
 */
package com.dramebex.hole19.data.network.models.response.rounds

import com.google.gson.annotations.SerializedName
import com.dramebex.hole19.data.network.models.response.course.CourseVersionResponse
import com.dramebex.hole19.data.network.models.response.social.UserPreviewResponse
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import hole19.core.extensions.toUtcMilliSeconds
import hole19.core.utils.LocalDateTimeUtils
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode
import java.util.Date

class RoundHeaderResponse(
    @SerializedName("round_id") val serverId: Long,
    @SerializedName("round_group") val roundGroup: RoundGroup,
    @SerializedName("course_version") val courseVersion: CourseVersionResponse,
    @Deprecated("") @SerializedName("course_name") var courseName: String = "",
    @SerializedName("course_par") val coursePar: Int,
    @SerializedName("course_holes_count") val courseHolesCount: Int,
    @SerializedName("scheduled_to") val scheduledTo: String? = null,
    @SerializedName("started_at") val startedAt: Date? = null,
    @SerializedName("ended_at") val endedAt: String? = null,
    @SerializedName("updated_at") val updatedAt: String,
    @SerializedName("distance_walked") val distanceWalked: Int? = null,
    @SerializedName("share_id") val publicId: String,
    @SerializedName("status") val status: String,
    @SerializedName("input_mode") private val inputModeRaw: String,
    @SerializedName("scoring_mode") private val scoringModeRaw: String,
    @SerializedName("handicap") val handicap: Float,
    @SerializedName("playing_handicap") val playingHandicap: Int,
    @SerializedName("resync") val shouldReSync: Boolean = false,
    @SerializedName("hcp_round") val isHCP: Boolean = false,
    @SerializedName("matchplay") val isMatchPlay: Boolean = false,
    @SerializedName("starting_hole") val startingHole: Int = 1,
    @SerializedName("exclude_from_stats") val excludeFromStats: Boolean = false,
    @SerializedName("custom_total_of_strokes") val customTotalStrokes: Int? = null,
    @SerializedName("custom_played_holes_category") val customPlayedHolesCategory: String? = null,
    @SerializedName("multiplayer_game_mode") private val multiplayerGameModeRaw: String? = null,
    @SerializedName("handicap_percentage") val handicapPercentage: Int? = null,
    @SerializedName("creator") val creator: UserPreviewResponse? = null,
    @SerializedName("stats") private val roundStats: RoundStatsResponse? = null,
    @SerializedName("team_stats") val teamStats: TeamStats? = null
) {

    companion object {
        /**
         * Status strings named for this class; the status field is a plain String and is not
         * checked against them.
         */
        const val STATUS_SCHEDULED = "scheduled"
        const val STATUS_STARTED = "started"
        const val STATUS_CLOSED = "closed"
        const val STATUS_DELETED = "deleted"
    }

    // Falls back to empty stats when the server sent none
    val stats: RoundStatsResponse
        get() = roundStats ?: RoundStatsResponse()

    // When fromType yields null for inputModeRaw, the mode falls back to SIMPLE_INPUT.
    val inputMode: InputMode
        get() = InputMode.fromType(inputModeRaw) ?: InputMode.SIMPLE_INPUT

    // No fallback here: a missing or unmatched multiplayer_game_mode leaves this null, so callers
    // must handle null.
    val roundGameMode: RoundGameMode?
        get() = RoundGameMode.fromType(multiplayerGameModeRaw)

    // When fromType yields null, the mode falls back to STABLEFORD.
    val scoringMode: ScoringMode
        get() = ScoringMode.fromType(scoringModeRaw) ?: ScoringMode.STABLEFORD

    // Reads the raw string, not scoringMode, so the two can disagree: an unmatched raw value such
    // as "strokeplay" gives a scoringMode of STABLEFORD but an isStableford of false.
    val isStableford: Boolean
        get() = scoringModeRaw == "stableford"

    // Parses updatedAt as ISO-8601 with microseconds on every read, then converts the result to
    // UTC epoch milliseconds.
    val updatedAtMillis: Long
        get()= LocalDateTimeUtils.parseIso8601WithMicroseconds(this.updatedAt).toUtcMilliSeconds()

    // Group the round belongs to; startType is the only optional member.
    data class RoundGroup(
        @SerializedName("id") val id: String,
        @SerializedName("creation_token") val creationToken: String,
        @SerializedName("name") val name: String,
        @SerializedName("status") val status: String,
        @SerializedName("start_type") val startType: String? = null
    )

    // Team totals for the round; all three are required in the data class.
    data class TeamStats(
        @SerializedName("total_of_strokes") val totalOfStrokes: Int,
        @SerializedName("final_score_label") val finalScoreLabel: String,
        @SerializedName("to_par_gross") val toParGross: Int
    )

}
