/*
 * Holds the parsed Gson reply to a round sync: server records for rounds, side games and team
 * rounds, all under one round group id. Each record is keyed by a creation token, and Round also
 * turns its timestamp into epoch milliseconds.
 */
package com.dramebex.hole19.data.network.models.response.rounds

import com.google.gson.annotations.SerializedName
import hole19.core.extensions.toUtcMilliSeconds
import hole19.core.utils.LocalDateTimeUtils

data class RoundSyncResponse(
    @SerializedName("rounds")
    val rounds: List<Round>,
    @SerializedName("round_group_id")
    val roundGroupId: String,
    @SerializedName("side_games")
    val sideGames: List<SideGame>?,
    @SerializedName("team_rounds")
    val teamRounds: List<TeamRound>?,
) {

    data class Round(
        @SerializedName("id")
        val serverId: Long,
        @SerializedName("creation_token")
        val creationToken: String,
        @SerializedName("share_id")
        val publicId: String,
        @SerializedName("share_url")
        val shareUrl: String,
        @SerializedName("updated_at")
        val updatedAt: String,
    ) {
        /**
         * This is recomputed on every read rather than stored, so Gson never fills it.
         */
        val updatedAtMillis: Long
            get() = updatedAt
                .let(LocalDateTimeUtils::parseIso8601WithMicroseconds)
                .toUtcMilliSeconds()
    }

    data class TeamRound(
        @SerializedName("creation_token")
        val creationToken: String,
        @SerializedName("updated_at")
        val updatedAt: String,
        @SerializedName("public_id")
        val publicId: String? = null,
    )

    /**
     * Unlike Round, the server id here is a String.
     */
    data class SideGame(
        @SerializedName("id")
        val serverId: String,
        @SerializedName("creation_token")
        val creationToken: String,
    )
}
