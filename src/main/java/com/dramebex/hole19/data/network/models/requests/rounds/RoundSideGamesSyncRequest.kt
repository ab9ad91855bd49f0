/*
 * Gson request body that syncs a round group's side games. It nests from the request to its side
 * games to their teams, and every level carries a non-null creation token.
 */
package com.dramebex.hole19.data.network.models.requests.rounds

import com.google.gson.annotations.SerializedName

/**
 * The round group id may be null but its creation token is required, so the token is the one
 * identifier this body always has.
 */
data class RoundSideGamesSyncRequest(
    @SerializedName("round_group_id")
    val roundGroupId: String?,
    @SerializedName("round_group_creation_token")
    val roundGroupCreationToken: String,
    @SerializedName("side_games")
    val sideGames: List<SideGame>?
) {
    /**
     * Game and scoring modes are plain strings passed through unchecked. Teams is non-null, so a
     * game without teams is sent with an empty list.
     */
    data class SideGame(
        @SerializedName("creation_token")
        val creationToken: String,
        @SerializedName("game_mode")
        val gameMode: String,
        @SerializedName("scoring_mode")
        val scoringMode: String,
        @SerializedName("net_scoring")
        val netScoring: Boolean,
        @SerializedName("teams")
        val teams: List<Team>
    ) {
        /**
         * Know how players are grouped within the round
         */
        data class Team(
            @SerializedName("creation_token")
            val creationToken: String,
            @SerializedName("team_name")
            val name: String,
            @SerializedName("position")
            val position: Int,
            @SerializedName("rounds_creation_tokens")
            val players: List<String>
        )
    }
}
