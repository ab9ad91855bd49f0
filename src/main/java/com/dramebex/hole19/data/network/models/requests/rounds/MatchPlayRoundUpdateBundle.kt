/*
 * Gson request body holding the match play teams of a round update.
 */
package com.dramebex.hole19.data.network.models.requests.rounds

import com.google.gson.annotations.SerializedName

data class MatchPlayRoundUpdateBundle(
    @SerializedName("teams")
    val teams: List<MatchPlayTeamUpdate>
) {

    /**
     * first and last throw on an empty list, and with a single team, teamA and teamB return the
     * same entry.
     */
    fun teamA(): MatchPlayTeamUpdate = teams.first()

    fun teamB(): MatchPlayTeamUpdate = teams.last()

}
