/*
 * Models the JSON body of a round leaderboard response, which Gson fills field by field using the
 * SerializedName keys rather than the Kotlin property names. The top-level class holds the course,
 * the per-player rounds and the team rounds. Both kinds of round carry their own list of Hole rows
 * with the same set of score totals. The nested types are reached through the outer class, so
 * callers write RoundLeaderboardResponse.Round, RoundLeaderboardResponse.Hole and so on.
 */
package com.dramebex.hole19.data.network.models.response.rounds

import com.google.gson.annotations.SerializedName

/**
 * Status, scoring mode and multiplayer game mode arrive as raw strings, so whatever code reads
 * this object must interpret their values. Renaming a Kotlin property is harmless, but changing a
 * SerializedName key changes which JSON field is read.
 */
data class RoundLeaderboardResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String,
    @SerializedName("started_at")
    val startedAt: String,
    @SerializedName("status")
    val status: String,
    @SerializedName("scoring_mode")
    val scoringMode: String,
    @SerializedName("course")
    val course: Course,
    @SerializedName("rounds")
    val rounds: List<Round>,
    @SerializedName("team_rounds")
    val teamRounds: List<TeamRound>,

    @SerializedName("multiplayer_game_mode")
    val multiplayerGameMode: String,
    @SerializedName("net_scoring")
    val netScoring: Boolean,
    @SerializedName("round_formations")
    val formations: List<RoundFormationResponse>,
) {
    /**
     * Only publicId is declared nullable here. Gson sets fields by reflection and does not run
     * Kotlin's constructor null checks, so a key missing from the payload still leaves the
     * matching non-null field null at runtime.
     */
    data class User(
        @SerializedName("public_id")
        val publicId: String?,
        @SerializedName("full_name")
        val fullName: String,
        @SerializedName("avatar_url")
        val avatarUrl: String
    )

    /**
     * The pathName key is camelCase, unlike the snake_case keys used everywhere else in this
     * response, and the field may be absent.
     */
    data class Course(
        @SerializedName("public_id")
        val publicId: String,
        @SerializedName("name")
        val name: String,
        @SerializedName("pathName")
        val pathName: String?
    )

    /**
     * Each hole holds both gross and net values for Stableford and stroke play, plus the matching
     * to-par figures. Conceded and lastVersionAt are its only nullable fields.
     */
    data class Hole(
        @SerializedName("sequence")
        val sequence: Int,
        @SerializedName("par")
        val par: Int,
        @SerializedName("extra_strokes")
        val extraStrokes: Int,
        @SerializedName("stroke_index")
        val strokeIndex: Int,
        @SerializedName("total_of_strokes")
        val totalOfStrokes: Int,
        @SerializedName("scratched")
        val scratched: Boolean,
        @SerializedName("conceded")
        val conceded: Boolean?,

        @SerializedName("stableford_gross")
        val stablefordGross: Int,
        @SerializedName("stableford_net")
        val stablefordNet: Int,
        @SerializedName("stroke_play_gross")
        val strokePlayGross: Int,
        @SerializedName("stroke_play_net")
        val strokePlayNet: Int,

        @SerializedName("to_par_gross_score")
        val toParGrossScore: Int,
        @SerializedName("to_par_net_score")
        val toParNetScore: Int,
        @SerializedName("to_par_gross_score_stableford")
        val toParGrossScoreStableford: Int,
        @SerializedName("to_par_net_score_stableford")
        val toParNetScoreStableford: Int,
        @SerializedName("last_version_at")
        val lastVersionAt: String?
    )

    /**
     * The publicId property is read from the share_id key, not from public_id as on User and
     * Course. Handicap is a Float, while playingHandicap is an Int.
     */
    data class Round(
        @SerializedName("share_id")
        val publicId: String,
        @SerializedName("creation_token")
        val creationToken: String,
        @SerializedName("user")
        val user: User,
        @SerializedName("tee_name")
        val teeName: String,
        @SerializedName("tee_rgb")
        val teeRgb: String,
        @SerializedName("handicap")
        val handicap: Float,
        @SerializedName("playing_handicap")
        val playingHandicap: Int,

        @SerializedName("stableford_gross")
        val stablefordGross: Int,
        @SerializedName("stableford_net")
        val stablefordNet: Int,
        @SerializedName("stroke_play_gross")
        val strokePlayGross: Int,
        @SerializedName("stroke_play_net")
        val strokePlayNet: Int,

        @SerializedName("to_par_gross_score")
        val toParGrossScore: Int,
        @SerializedName("to_par_net_score")
        val toParNetScore: Int,
        @SerializedName("to_par_gross_score_stableford")
        val toParGrossScoreStableford: Int,
        @SerializedName("to_par_net_score_stableford")
        val toParNetScoreStableford: Int,
        @SerializedName("holes")
        val holes: List<Hole>
    )

    /**
     * Repeats Round's score totals and hole list but has no user, share_id or handicap field. Its
     * only identifying field is creationToken.
     */
    data class TeamRound(
        @SerializedName("creation_token")
        val creationToken: String,
        @SerializedName("tee_name")
        val teeName: String,
        @SerializedName("tee_rgb")
        val teeRgb: String,
        @SerializedName("playing_handicap")
        val playingHandicap: Int,

        @SerializedName("stableford_gross")
        val stablefordGross: Int,
        @SerializedName("stableford_net")
        val stablefordNet: Int,
        @SerializedName("stroke_play_gross")
        val strokePlayGross: Int,
        @SerializedName("stroke_play_net")
        val strokePlayNet: Int,

        @SerializedName("to_par_gross_score")
        val toParGrossScore: Int,
        @SerializedName("to_par_net_score")
        val toParNetScore: Int,
        @SerializedName("to_par_gross_score_stableford")
        val toParGrossScoreStableford: Int,
        @SerializedName("to_par_net_score_stableford")
        val toParNetScoreStableford: Int,
        @SerializedName("holes")
        val holes: List<Hole>
    )
}
