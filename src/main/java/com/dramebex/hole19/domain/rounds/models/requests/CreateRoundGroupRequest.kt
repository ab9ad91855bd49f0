/*
 * Converts round setup data into one request that creates a whole group of rounds. Each player is
 * given a single generated public id up front, and the round, match-play team entry and formation
 * all reuse that id, so they reference each other. Match-play teams and formations are included
 * only when the game mode calls for them.
 */
package com.dramebex.hole19.domain.rounds.models.requests

import com.dramebex.hole19.domain.rounds.models.NewRoundData
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.ui.rounds.setup.players.toRoundRequest
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion
import hole19.sharedLegacy.domain.models.isMatchPlay

fun NewRoundData.toCreateRoundGroupRequest(courseVersion: CourseVersion): CreateRoundGroupRequest {
    val allPlayers = groupedPlayers.flatMap { it.players }
    // associateWith keys the map by the player object, so players that are equal under equals()
    // collapse into one entry and share one id.
    val playerIdentifiers = allPlayers.associateWith { uniqueIdentifierProvider.generate() }

    // Every element of allPlayers is a key of playerIdentifiers, so this !! lookup cannot fail.
    val roundRequests = allPlayers.map { player ->
        player.toRoundRequest(playerIdentifiers[player]!!, courseVersion)
    }

    val matchPlay = if (roundGameMode.isMatchPlay) {
        val teamRoundPlayers = allPlayers.groupBy {
            // requireNotNull throws IllegalArgumentException for any player without a playerLabel,
            // so match-play setup must label every player first.
            requireNotNull(it.playerLabel) { "Match play requires a playerLabel to be set" }.teamLabel
        }

        val teams = teamRoundPlayers.mapValues { (teamLabel, players) ->
            CreateRoundGroupRequest.MatchPlayData.Team(
                publicId = uniqueIdentifierProvider.generate(),
                teamLabel = teamLabel,
                name = when {
                    // Only the team A and team B labels receive the entered team names; any other
                    // label gets a null name.
                    teamLabel.isTeamA -> teamAName
                    teamLabel.isTeamB -> teamBName
                    else -> null
                },
                players = players.map { player ->
                    CreateRoundGroupRequest.MatchPlayData.Player(
                        playerLabel = player.playerLabel,
                        matchPlayHandicap = player.matchPlayHandicap,
                        playerPublicId = playerIdentifiers[player]!!
                    )
                }
            )
        }

        // first throws NoSuchElementException unless at least one player sits in team A and one in
        // team B; players under any other label are left out.
        CreateRoundGroupRequest.MatchPlayData(
            teamA = teams.entries.first { it.key.isTeamA }.value,
            teamB = teams.entries.first { it.key.isTeamB }.value
        )
    } else null

    // Formations are sent only when hasPlayerFormations holds for this game mode and input mode,
    // otherwise the field is null; each formation also gets its own fresh id.
    return CreateRoundGroupRequest(
        roundGroupCreationToken = roundGroupCreationToken,
        name = roundGroupName,
        rounds = roundRequests,
        roundSettings = CreateRoundGroupRequest.RoundSettings(
            inputMode = inputMode,
            trackFitnessData = trackFitnessData,
            healthConnectSync = healthConnectSync,
            scoringMode = ScoringMode.getScoringMode(isStableford),
            distanceUnit = distanceUnit,
            handicapSystem = handicapSystem,
            gameMode = roundGameMode,
            isHCP = isHCP,
            handicapPercentage = handicapPercentage,
            scheduledTo = scheduledTo,
            location = location,
        ),
        course = CreateRoundGroupRequest.Course(
            coursePublicId = coursePublicId,
            courseVersionPublicId = courseVersionPublicId,
        ),
        roundFormations = groupedPlayers
            .takeIf { roundGameMode.hasPlayerFormations(inputMode) }
            ?.map { group ->
                CreateRoundGroupRequest.RoundFormation(
                    publicId = uniqueIdentifierProvider.generate(),
                    playerPublicIds = group.players
                        .mapNotNull { playerIdentifiers[it] }
                )
            },
        matchPlay = matchPlay
    )
}
