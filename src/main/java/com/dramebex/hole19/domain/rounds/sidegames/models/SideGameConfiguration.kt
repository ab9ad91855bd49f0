/*
 * Holds team and player limits; team-based only when there are two or more teams.
 */
package com.dramebex.hole19.domain.rounds.sidegames.models

data class SideGameConfiguration(
  val numberOfTeams: Int,
  val minPlayers: Int,
  val minimumPlayersPerTeam: Int,
  val maximumPlayersPerTeam: Int
) {
  val isTeamBased = numberOfTeams > 1
}
