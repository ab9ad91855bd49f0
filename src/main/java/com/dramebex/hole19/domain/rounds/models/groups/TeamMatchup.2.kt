package com.dramebex.hole19.domain.rounds.models.groups

import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseTee
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.isMatchplayTeamBasedSharedPlay

/**
 * Returns the matchup unchanged unless the game mode is team-based shared matchplay.
 */
fun TeamMatchup.recalculateMatchplayHandicaps(gameMode: RoundGameMode): TeamMatchup {
    if (!gameMode.isMatchplayTeamBasedSharedPlay()) return this

    // Teams without a teamRound are skipped, so their labels get no handicap entry.
    val handicaps = teams
        .mapNotNull { team ->
            team.teamRound?.let { tr ->
                GolfUtils.PlayerWithHandicap(team.teamLabel, tr.playingHandicap)
            }
        }
        .let(GolfUtils::calculateMatchPlayHandicaps)

    return copy(
        teamA = teamA.teamRound?.let {
            // A label with no entry in handicaps sets matchplayHandicap to null.
            teamA.copy(teamRound = it.copy(matchplayHandicap = handicaps[teamA.teamLabel]))
        } ?: teamA,
        teamB = teamB.teamRound?.let {
            teamB.copy(teamRound = it.copy(matchplayHandicap = handicaps[teamB.teamLabel]))
        } ?: teamB,
    )
}

/**
 * Returns the team unchanged if it has no teamRound, or if the handicap or tee comes back null.
 */
fun TeamMatchup.Team.recalculateTeamRound(roundGroup: RoundGroup): TeamMatchup.Team {
    teamRound?.let { tr ->
        val handicaps = mutableListOf<Int>()
        val tees = mutableListOf<CourseTee>()
        // Handicaps and tees are appended in pairs, user round first, so both lists keep the same
        // member order.
        if (roundCreationTokens.contains(roundGroup.userRound.creationToken)) {
            handicaps.add(roundGroup.userRound.playingHandicap)
            tees.add(roundGroup.userRound.tee)
        }
        roundGroup.multiplayerRounds.filter { roundCreationTokens.contains(it.creationToken) }
            .forEach {
                handicaps.add(it.playingHandicap)
                tees.add(roundGroup.courseVersion.getTee(it.teeId))
            }

        val handicap = GolfUtils.calculateTeamPlayingHandicap(roundGroup.gameMode, handicaps)
        val tee = GolfUtils.getSharedRoundTee(tees)
        if (handicap != null && tee != null) {
            return this.copy(
                teamRound = tr.copy(
                    playingHandicap = handicap,
                    teeName = tee.name,
                )
            )
        }
    }

    return this
}
