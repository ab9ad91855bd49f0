/*
 * Gson-mapped data for a match-play scorecard post, pairing a tee with match-play scores: one
 * final result, one result per hole, and the competing teams with their members. Each nested class
 * only holds fields read from the matching JSON keys.
 */
package com.dramebex.hole19.domain.social.models

import com.google.gson.annotations.SerializedName

data class PostMatchplayScorecardData(
    @SerializedName("tee")
    val tee: Tee,
    @SerializedName("matchplay_scores")
    val matchplayScores: MatchplayScores
) : PostScorecardData {

    data class MatchplayScores(
        @SerializedName("final")
        val finalScore: MatchplayScore,
        @SerializedName("hole_scores")
        val holeScores: List<MatchplayScore>,
        @SerializedName("teams")
        val teams: List<Team>
    ) {
        /**
         * The score is kept as raw text, and winnerId is nullable, so callers must handle a result
         * that carries no winner id.
         */
        data class MatchplayScore(
            @SerializedName("score")
            val score: String,
            @SerializedName("winner_id")
            val winnerId: Int?
        )

        /**
         * Handicap is nullable here and on each member, so both levels need a null check.
         */
        data class Team(
            @SerializedName("id")
            val id: Int,
            @SerializedName("color")
            val color: String,
            @SerializedName("name")
            val name: String,
            @SerializedName("matchplay_handicap")
            val matchplayHandicap: Int?,
            @SerializedName("members")
            val members: List<TeamMember>
        ) {

            /**
             * Only avatarUrl and matchplayHandicap may be null.
             */
            data class TeamMember(
                @SerializedName("round_id")
                val roundId: Int,
                @SerializedName("user_id")
                val userId: Int,
                @SerializedName("name")
                val name: String,
                @SerializedName("avatar")
                val avatarUrl: String?,
                @SerializedName("matchplay_handicap")
                val matchplayHandicap: Int?
            )
        }
    }
}
