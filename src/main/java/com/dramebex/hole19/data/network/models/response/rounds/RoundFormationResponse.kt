/*
 * Gson model of a formed round group, holding its id, its creation token, and each round's numeric
 * id and creation token. teams is null when the JSON omits it.
 */
package com.dramebex.hole19.data.network.models.response.rounds

import com.google.gson.annotations.SerializedName

data class RoundFormationResponse(
    @SerializedName("id")
    val id: String,
    @SerializedName("creation_token")
    val creationToken: String,
    @SerializedName("rounds")
    val rounds: List<Round>,
    @SerializedName("teams")
    val teams: List<Team>?) {

  data class Round(
      @SerializedName("id")
      val id: Int,
      @SerializedName("creation_token")
      val creationToken: String
  )

  /**
   * A team names its rounds only through TeamRound.roundCreationToken, the same kind of token that
   * Round.creationToken holds.
   */
  data class Team(
      @SerializedName("creation_token")
      val creationToken: String,
      @SerializedName("name")
      val name: String?,
      @SerializedName("rounds")
      val rounds: List<TeamRound>
  )

  data class TeamRound(
      @SerializedName("creation_token")
      val roundCreationToken: String
  )
}
