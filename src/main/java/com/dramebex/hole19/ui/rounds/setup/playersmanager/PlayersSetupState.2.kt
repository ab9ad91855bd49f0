package com.dramebex.hole19.ui.rounds.setup.playersmanager

import com.dramebex.hole19.domain.rounds.models.groups.MatchplayHandicapUpdate
import com.dramebex.hole19.domain.rounds.models.groups.PlayerMatchplayHandicapUpdate
import com.dramebex.hole19.domain.rounds.models.groups.RemoteRoundGroup
import com.dramebex.hole19.domain.rounds.models.groups.RoundFormationsUpdate
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.isFoursomes
import hole19.sharedLegacy.domain.models.isMatchplayTeamBasedIndividualPlay
import hole19.sharedLegacy.domain.models.isTeamBasedSharedPlay

/**
 * Formations without teams come back unchanged, and a team with no teamRound keeps a null
 * teamRound.
 */
fun PlayersSetupState.Formations.Formation.clearTeamCustomHandicaps(): PlayersSetupState.Formations.Formation {
    return teams?.let { teamsContainer ->
        val teamsContainerWithClearedCustomHandicaps = teamsContainer.copy(
            teamA = teamsContainer.teamA.copy(
                teamRound = teamsContainer.teamA.teamRound?.copy(
                    customMatchplayHandicap = null,
                    customPlayingHandicap = null,
                )
            ),
            teamB = teamsContainer.teamB.copy(
                teamRound = teamsContainer.teamB.teamRound?.copy(
                    customMatchplayHandicap = null,
                    customPlayingHandicap = null,
                )
            ),
        )
        copy(teams = teamsContainerWithClearedCustomHandicaps)
    } ?: this
}

fun List<EditableRoundPlayer>.recalculateLegacyMatchplayHandicaps(
    gameMode: RoundGameMode,
    resetCustomMatchplayHandicap: Boolean,
): List<EditableRoundPlayer> {
    // In foursomes both partners share their team's handicap, and both get null when no foursome
    // handicap can be calculated.
    if (gameMode.isFoursomes()) {
        val foursomeHandicap = PlayersSetupState.MatchPlay.calculateFoursomeHandicaps(this, gameMode)
        return map {
            // Any player not in team A is treated as team B.
            val newMatchplayHandicap = if (it.isTeamA()) {
                foursomeHandicap?.teamAHandicap
            } else {
                foursomeHandicap?.teamBHandicap
            }
            it.copy(
                gameMode = gameMode,
                matchPlayHandicap = newMatchplayHandicap,
                customMatchPlayHandicap = it.customMatchPlayHandicap.takeUnless { resetCustomMatchplayHandicap },
            )
        }
    }
    // Every other mode derives each player's matchplay handicap from the playing handicaps of the
    // whole list.
    val matchplayHandicaps = GolfUtils.calculateMatchPlayHandicaps(
        map { GolfUtils.PlayerWithHandicap(it, it.playingHandicap) }
    )
    return map {
        it.copy(
            gameMode = gameMode,
            matchPlayHandicap = matchplayHandicaps[it],
            customMatchPlayHandicap = it.customMatchPlayHandicap.takeUnless { resetCustomMatchplayHandicap },
        )
    }
}

fun PlayersSetupState.Formations.Formation.resetPlayersCustomMatchplayHandicap(): PlayersSetupState.Formations.Formation {
    return copy(
        players = players.map {
            it.copy(customMatchPlayHandicap = null)
        }
    )
}

internal fun List<PlayersSetupState.Formations.Formation>.toMatchplayHandicapUpdate(
    gameMode: RoundGameMode,
    updatedPlayers: List<EditableRoundPlayer>? = null,
): MatchplayHandicapUpdate? {
    // Only matchplay team-based individual play produces an update; every other mode returns null.
    return if (!gameMode.isMatchplayTeamBasedIndividualPlay()) {
        null
    } else {
        // An empty list or more than one formation throws IllegalArgumentException.
        require(size == 1) { "Matchplay round should have only 1 formation" }
        val players = first().players
        if (updatedPlayers == null) {
            players.toMatchplayHandicapUpdate()
        } else {
            players.map { playerA ->
                val playerB = updatedPlayers.find { it.isSamePlayer(playerA) } ?: playerA
                // The updated copy wins, but the custom handicap from the formation player is
                // kept. Players missing from updatedPlayers stay as they are, and updated players
                // outside the formation are dropped.
                playerB.copy(customMatchPlayHandicap = playerA.customMatchPlayHandicap)
            }.let { updatedPlayers ->
                updatedPlayers to GolfUtils.calculateMatchPlayHandicaps(
                    updatedPlayers.map { GolfUtils.PlayerWithHandicap(it, it.playingHandicap) }
                )
            }.let { (players, matchPlayHandicaps) ->
                players.toMatchplayHandicapUpdate(matchPlayHandicaps)
            }
        }
    }
}

fun List<EditableRoundPlayer>.toMatchplayHandicapUpdate(
    calculatedMatchPlayHandicaps: Map<EditableRoundPlayer, Int?> = associateWith { it.matchPlayHandicap },
): MatchplayHandicapUpdate {
    fun EditableRoundPlayer.toPlayerMatchplayHandicapUpdate(
        calculatedMatchPlayHandicaps: Map<EditableRoundPlayer, Int?>
    ) = PlayerMatchplayHandicapUpdate(
        calculatedMatchPlayHandicap = calculatedMatchPlayHandicaps[this],
        customMatchPlayHandicap = customMatchPlayHandicap,
    )
    // Lookups in calculatedMatchPlayHandicaps use player equality, so the map must be keyed by
    // these exact list elements or the calculated value comes back null.
    return MatchplayHandicapUpdate(
        // Null when the main player is not in the list
        mainPlayerMatchplayHandicapUpdate = firstOrNull { it.isMainPlayer }?.toPlayerMatchplayHandicapUpdate(calculatedMatchPlayHandicaps),
        otherPlayersMatchplayHandicapUpdates = mapNotNull { player ->
            player.id.localId()?.let { playerId ->
                playerId to player.toPlayerMatchplayHandicapUpdate(calculatedMatchPlayHandicaps)
            }
        }.toMap(),
    )
}

fun List<PlayersSetupState.Formations.Formation>.toRoundFormationFromRemote(
    roundCreationToken: String,
    rounds: List<RemoteRoundGroup.Round>,
): List<RemoteRoundGroup.Formation> {
    fun PlayersSetupState.Formations.Formation.Team.mapTeam(
        formationPlayers: List<EditableRoundPlayer>,
    ) = RemoteRoundGroup.FormationTeam(
        id = id,
        name = teamName,
        playerTokens = playerIds.map {
            // Every id in playerIds must match a formation player, otherwise `first` throws.
            val player = formationPlayers.first { player -> player.id == it }
            if (player.isMainPlayer) {
                roundCreationToken
            } else {
                // `first` throws NoSuchElementException when no remote round belongs to this
                // player, so each non-main player must have a round in `rounds`.
                rounds.first { player.isUser(it.user) }.creationToken
            }
        },
    )

    return map { formation ->
        RemoteRoundGroup.Formation(
            id = formation.id,
            playerTokens = formation.players.map {
                if (it.isMainPlayer) {
                    roundCreationToken
                } else {
                    // Same lookup as in mapTeam; a missing round for any non-main player aborts
                    // the whole mapping.
                    rounds.first { round -> it.isUser(round.user) }.creationToken
                }
            },
            teams = formation.teams?.let { teams ->
                listOf(
                    teams.teamA.mapTeam(
                        formationPlayers = formation.players,
                    ),
                    teams.teamB.mapTeam(
                        formationPlayers = formation.players,
                    ),
                )
            },
            containsUser = formation.isUserFormation(),
        )
    }
}

fun List<PlayersSetupState.Formations.Formation>.toRoundFormationUpdate(
    roundCreationToken: String,
    mpRoundCreationTokensByLocalId: Map<Long, String>,
    courseVersion: CourseVersion,
    gameMode: RoundGameMode,
): RoundFormationsUpdate {
    fun PlayersSetupState.Formations.Formation.Team.mapTeam(
        formationPlayers: List<EditableRoundPlayer>,
        teamLabel: TeamLabel,
    ) = RoundFormationsUpdate.TeamUpdate(
        id = id,
        label = teamLabel,
        name = teamName,
        playerTokens = playerIds.map {
            // Every id in playerIds must match a formation player, otherwise `first` throws.
            val player = formationPlayers.first { player -> player.id == it }
            if (player.isMainPlayer) {
                roundCreationToken
            } else {
                // Throws if a non-main team member has no local id (`!!`) or no entry in
                // mpRoundCreationTokensByLocalId (`getValue`), so every other player needs a token
                // before this is called.
                mpRoundCreationTokensByLocalId.getValue(it.localId()!!)
            }
        },
        teamRound = this
            .takeIf { gameMode.isTeamBasedSharedPlay() }
            ?.let { team -> RoundFormationsUpdate.TeamRoundUpdate(
                calculatedGolfHandicap = team.teamRound?.calculatedPlayingHandicap,
                calculatedMatchplayHandicap = team.teamRound?.calculatedMatchplayHandicap,
                customGolfHandicap = team.teamRound?.customPlayingHandicap,
                customMatchplayHandicap = team.teamRound?.customMatchplayHandicap,
                tee = team.tee(
                    players = formationPlayers.filter { it.id in team.playerIds },
                    courseVersion = courseVersion,
                )
            )},
    )

    return RoundFormationsUpdate(
        formations = map { formation ->
            RoundFormationsUpdate.Formation(
                id = formation.id,
                playerTokens = formation.players.map {
                    if (it.isMainPlayer) {
                        roundCreationToken
                    } else {
                        // Same rule as the team mapping: a non-main player without a local id or
                        // without a token makes the whole update throw.
                        mpRoundCreationTokensByLocalId.getValue(it.id.localId()!!)
                    }
                },
                teams = formation.teams?.let { teams ->
                    RoundFormationsUpdate.TeamMatchupUpdate(
                        teamA = teams.teamA.mapTeam(
                            formationPlayers = formation.players,
                            teamLabel = TeamLabel.TEAM_A,
                        ),
                        teamB = teams.teamB.mapTeam(
                            formationPlayers = formation.players,
                            teamLabel = TeamLabel.TEAM_B,
                        ),
                    )
                },
            )
        }
    )
}
