package com.dramebex.hole19.domain.rounds.models.requests

import com.dramebex.hole19.domain.rounds.models.NewRoundData
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.models.groups.RoundGroupStatus
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import com.dramebex.hole19.ui.rounds.setup.players.toNewRound
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion

import hole19.shared.utils.RoundUtils
import hole19.sharedLegacy.domain.models.isMatchPlay
import hole19.sharedLegacy.domain.models.isMatchPlayNew

internal fun createMatchPlayData(
    data: NewRoundData,
    allPlayers: List<EditableRoundPlayer>,
    roundIdsPerPlayerId: Map<EditableRoundPlayer, String>,
): NewRoundGroup.MatchPlayData? {
    if (data.roundGameMode.isMatchPlay().not()) return null

    // Throws IllegalArgumentException if any player lacks a playerLabel.
    val teamsWithPlayers = allPlayers.groupBy { requireNotNull(it.playerLabel) { "Match play requires a playerLabel to be set" }.teamLabel }
    val newTeams = teamsWithPlayers.map { (teamLabel, newPlayersInTeam) ->
        val teamName = when {
            // Team labels other than A or B get a null team name.
            teamLabel.isTeamA() -> data.teamAName
            teamLabel.isTeamB() -> data.teamBName
            else -> null
        }
        // Every player must be a key in roundIdsPerPlayerId, or the !! lookup throws.
        val newMatchPlayPlayers = newPlayersInTeam.map {
            NewRoundGroup.MatchPlayData.Player(
                playerLabel = it.playerLabel,
                matchPlayHandicap = it.matchPlayHandicap,
                customMatchPlayHandicap = it.customMatchPlayHandicap,
                localRoundPublicId = roundIdsPerPlayerId[it]!!,
            )
        }
        teamLabel to NewRoundGroup.MatchPlayData.Team(
            publicId = data.uniqueIdentifierProvider.generate(),
            teamLabel = teamLabel,
            teamName = teamName,
            players = newMatchPlayPlayers,
        )
    }.toMap()

    // Throws NoSuchElementException unless at least one player is labelled for team A and one for
    // team B.
    val teamA = newTeams.entries.first { it.key.isTeamA() }.value
    val teamB = newTeams.entries.first { it.key.isTeamB() }.value
    return NewRoundGroup.MatchPlayData(teamA = teamA, teamB = teamB)
}

fun NewRoundData.toNewRoundGroup(courseVersion: CourseVersion): NewRoundGroup {
    val allPlayers = groupedPlayers.flatMap { it.players }
    // Each player gets one generated round id, reused below for the player's round, match-play
    // entry and formation, so these references stay in step.
    val idsPerPlayer: Map<EditableRoundPlayer, String> = allPlayers.associateWith {
        uniqueIdentifierProvider.generate()
    }
    val rounds = allPlayers.map { player -> player.toNewRound(idsPerPlayer[player]!!, courseVersion) }
    // Modes where isMatchPlayNew holds skip match-play data here. For other modes,
    // createMatchPlayData still returns null unless the mode is match play.
    val matchPlayData = if (roundGameMode.isMatchPlayNew()) {
        null
    } else {
        createMatchPlayData(this, allPlayers, idsPerPlayer)
    }

    val isStableford = ScoringMode.getScoringMode(isStableford = isStableford)

    val settings = RoundSettings(
        inputMode = inputMode,
        trackFitnessData = trackFitnessData,
        privateMode = privateMode,
        healthConnectSync = healthConnectSync,
        scoringMode = isStableford,
        gameMode = roundGameMode,
        handicapEnabled = isHCP,
        handicapPercent = handicapPercentage,
        startType = startType,
        distanceUnit = distanceUnit,
        handicapSystem = handicapSystem,
        scheduledTo = scheduledTo,
    )

    // Formations are built only for social rounds, and a team matchup only for team-based modes.
    // Status is Scheduled only when scheduledTo is set; otherwise it is null.
    return NewRoundGroup(
        roundGroupName = roundGroupName,
        roundGroupCreationToken = roundGroupCreationToken,
        course = NewRoundGroup.Course(
            publicId = coursePublicId,
            versionPublicId = courseVersionPublicId,
        ),
        formations = groupedPlayers
            .takeIf { RoundUtils.isSocialRound(roundGameMode, inputMode) }
            ?.map { group ->
                NewRoundGroup.Formation(
                    teamMatchup = groupedPlayers.takeIf { roundGameMode.isTeamBased() }?.let {
                        // A team formation group must hold exactly one player. Team A takes the
                        // first generated round id and team B starts empty.
                        require(group.players.size == 1) { "We should only have the main player in a team formation group" }
                        val teamALabel = TeamLabel.TEAM_A
                        val teamBLabel = TeamLabel.TEAM_B
                        NewRoundGroup.TeamMatchup(
                            teamA = NewRoundGroup.Team(
                                publicId = uniqueIdentifierProvider.generate(),
                                playerIds = listOf(idsPerPlayer.values.first()),
                                teamName = teamALabel.teamName(isMatchPlay = roundGameMode.isMatchPlayNew()),
                                teamLabel = teamALabel,
                            ),
                            teamB = NewRoundGroup.Team(
                                publicId = uniqueIdentifierProvider.generate(),
                                playerIds = emptyList(),
                                teamName = teamBLabel.teamName(isMatchPlay = roundGameMode.isMatchPlayNew()),
                                teamLabel = teamBLabel,
                            ),
                        )
                    },
                    publicId = uniqueIdentifierProvider.generate(),
                    roundIds = group.players.mapNotNull { player -> idsPerPlayer[player] },
                )
            },
        rounds = rounds,
        settings = settings,
        matchPlayData = matchPlayData,
        status = if (scheduledTo != null) RoundGroupStatus.Scheduled else null,
    )
}
