/*
 * Converts a stored side game into the domain SideGame, picking its two teams by their position
 * field and labelling them TEAM_A and TEAM_B.
 */
package com.dramebex.hole19.data.database.realm.rounds.models.sidegames

import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.models.groups.TeamMatchup
import com.dramebex.hole19.domain.rounds.sidegames.models.SideGame
import com.dramebex.hole19.domain.rounds.sidegames.models.SideGameType
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel

fun SideGameRealm.toSideGame(): SideGame {
    // first throws NoSuchElementException when no team has position 0 or 1; if several teams share
    // a position, the earliest in the list is used.
    val teamA = teams.first { it.position == 0 }
    val teamB = teams.first { it.position == 1 }

    // An unrecognised gameMode slug fails here with an IllegalArgumentException naming the slug,
    // rather than producing a game without a type.
    return SideGame(
        serverId = serverId,
        creationToken = creationToken,
        type = requireNotNull(SideGameType.fromSlug(gameMode)) { "Unknown side game type: $gameMode" },
        scoringMode = ScoringMode.getScoringMode(isStableford),
        isNet = isNet,
        matchup = TeamMatchup(
            teamA = TeamMatchup.Team(
                teamA.creationToken,
                teamA.teamName,
                teamA.roundCreationTokens,
                TeamLabel.TEAM_A,
                null,
            ),
            teamB = TeamMatchup.Team(
                teamB.creationToken,
                teamB.teamName,
                teamB.roundCreationTokens,
                TeamLabel.TEAM_B,
                null,
            ),
        ),
        teamAServerId = teamA.serverId,
        teamBServerId = teamB.serverId,
    )
}
