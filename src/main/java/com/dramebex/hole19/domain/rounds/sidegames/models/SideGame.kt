/*
 * Describes a side game: type, scoring mode, net flag, two-team matchup, and nullable server ids
 * for the game and each team.
 */
package com.dramebex.hole19.domain.rounds.sidegames.models

import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.models.groups.TeamMatchup
import java.io.Serializable

data class SideGame(
  val serverId: String?,
  val creationToken: String,
  val type: SideGameType,
  val scoringMode: ScoringMode,
  val isNet: Boolean,
  val matchup: TeamMatchup,
  val teamAServerId: String?,
  val teamBServerId: String?
): Serializable
