/*
 * Holds the players of a round being set up in one of three immutable shapes: a flat legacy
 * match-play list, a list of formations that may each carry two teams, or an optional single
 * player. Edits return updated copies of the state rather than changing it in place. In
 * Formations, players live in each formation's player list while teams refer to them only by
 * PlayerId, so adding, removing, moving or swapping a player updates both sides and clears team
 * custom handicaps. Handicaps are computed through GolfUtils and stored beside optional custom
 * overrides, and the custom value wins when read. The extension functions at the end turn
 * formations into handicap and formation update models, giving the main player the caller's round
 * creation token and looking up every other player's token.
 */
package com.dramebex.hole19.ui.rounds.setup.playersmanager

import com.dramebex.hole19.common.app.UniqueIdentifierProvider
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.play.setup.RoundTeeUi
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import com.dramebex.hole19.ui.rounds.setup.players.PlayerId
import com.dramebex.hole19.ui.rounds.setup.players.playersmanager.FormationDraw
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseTee
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseVersion
import hole19.shared.utils.RoundUtils
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.isFourBall
import hole19.sharedLegacy.domain.models.isFoursomes
import hole19.sharedLegacy.domain.models.isGeneralPlay
import hole19.sharedLegacy.domain.models.isLegacyMatchplay
import hole19.sharedLegacy.domain.models.isMatchPlay
import hole19.sharedLegacy.domain.models.isMatchplayTeamBasedSharedPlay
import hole19.sharedLegacy.domain.models.isSinglesMatchplay
import hole19.sharedLegacy.domain.models.isTeamBasedSharedPlay
import com.dramebex.hole19.domain.rounds.models.groups.MatchplayHandicapUpdate
import com.dramebex.hole19.domain.rounds.models.groups.PlayerMatchplayHandicapUpdate
import com.dramebex.hole19.domain.rounds.models.groups.RemoteRoundGroup
import com.dramebex.hole19.domain.rounds.models.groups.RoundFormationsUpdate
import hole19.sharedLegacy.domain.models.isMatchplayTeamBasedIndividualPlay

/**
 * The underlying source of truth for manipulating which players are in the round and which formations or teams they're
 * in.
 */
sealed interface PlayersSetupState {

    /**
     * Flattened player list of whichever shape is active: Formations concatenates its formations
     * in list order, and SinglePlayer yields zero or one entry.
     */
    fun players(): List<EditableRoundPlayer>

    /**
     * The defaults decide by runtime type; every implementation below overrides both checks with
     * constants that give the same answer.
     */
    fun isMatchPlay(): Boolean = this is MatchPlay

    fun isPlayerFormations(): Boolean = this is Formations

    /**
     * MatchPlay and Formations find the player to drop with isSamePlayer, while SinglePlayer
     * returns itself unchanged, so its one player is never removed this way.
     */
    fun withoutPlayer(player: EditableRoundPlayer): PlayersSetupState

    /**
     * Each implementation passes the round's tee list and a fallback tee to every player's
     * updatedTeeFromList and returns a copy of the state.
     */
    fun updatedTees(tees: List<RoundTeeUi>, fallback: RoundTeeUi): PlayersSetupState

    /**
     * Used only for legacy matchplay. Formations are used instead
     */
    @Deprecated("Used only for legacy matchplay. Formations are used instead")
    data class MatchPlay(
        val players: List<EditableRoundPlayer>,
        val addPlayerButtonsState: AddPlayerButtonsState = AddPlayerButtonsState(),
        val teamNames: TeamNames = TeamNames(),
        val foursomeTeamHandicaps: FoursomeTeamHandicaps? = null,
    ) : PlayersSetupState {
        override fun players(): List<EditableRoundPlayer> = players

        override fun isMatchPlay(): Boolean = true

        override fun isPlayerFormations(): Boolean = false

        /**
         * Drops every entry that isSamePlayer matches; with no match the copy holds the same
         * players.
         */
        override fun withoutPlayer(player: EditableRoundPlayer): MatchPlay =
            copy(players = players.filter { !it.isSamePlayer(player) })

        override fun updatedTees(tees: List<RoundTeeUi>, fallback: RoundTeeUi): PlayersSetupState =
            copy(
                players = players.map { player ->
                    player.updatedTeeFromList(tees, fallback)
                    player
                },
            )

        /**
         * Visibility flags for the three add-player buttons, all hidden by default; values come
         * from addPlayersButtonState below.
         */
        data class AddPlayerButtonsState(
            val showAddPlayerTeamA: Boolean = false,
            val showAddPlayerB1: Boolean = false,
            val showAddPlayerB2: Boolean = false,
        )

        /**
         * One shared match-play handicap per foursome side, either of which may be null; filled by
         * calculateFoursomeHandicaps and read by recalculateLegacyMatchplayHandicaps.
         */
        data class FoursomeTeamHandicaps(
            val teamAHandicap: Int?,
            val teamBHandicap: Int?,
        )

        /**
         * Optional names for the two sides; null means no name has been set.
         */
        data class TeamNames(
            val teamA: String? = null,
            val teamB: String? = null,
        )

        companion object {
            // Returned by emptyState when the game mode is legacy match play.
            val EMPTY = MatchPlay(emptyList())

            // Decides each button from the game mode and from the player labels already present,
            // so adding a player with that label hides its button on the next call.
            fun addPlayersButtonState(
                players: List<EditableRoundPlayer>,
                inputMode: InputMode,
                gameMode: RoundGameMode,
            ): AddPlayerButtonsState {
                val isFoursomes = gameMode.isFoursomes
                // Foursomes and four-ball are the two modes treated as having a partner slot on
                // each side.
                val canAddPartner = isFoursomes || gameMode.isFourBall

                // Simple input in general play always shows the team A button, whatever players
                // exist; otherwise it shows only in a partner mode with no A2 yet. Example:
                // four-ball with A1, A2 and B1 gives false here.
                val showAddPlayerTeamA =
                    if (inputMode.isSimpleInput() && gameMode.isGeneralPlay) {
                        true
                    } else {
                        canAddPartner && players.none { it.isPlayerA2() }
                    }
                // The B1 button needs a match-play mode and no B1 player; in the four-ball example
                // above it is hidden because B1 exists, while B2 below is still shown.
                val showAddPlayerB1 = gameMode.isMatchPlay() && players.none { it.isPlayerB1() }
                val showAddPlayerB2 = canAddPartner && players.none { it.isPlayerB2() }

                return AddPlayerButtonsState(showAddPlayerTeamA, showAddPlayerB1, showAddPlayerB2)
            }

            // Returns null for an empty list or any mode other than foursomes. Otherwise it pairs
            // each player's label with their playing handicap, passes the pairs to GolfUtils, and
            // wraps the two returned values as team A and team B; a null result from GolfUtils
            // also yields null.
            fun calculateFoursomeHandicaps(
                players: List<EditableRoundPlayer>,
                gameMode: RoundGameMode,
            ): FoursomeTeamHandicaps? {
                if (players.isEmpty() || !gameMode.isFoursomes) return null

                val handicapsA2B2 =
                    players
                        .map { it.requirePlayerLabel() to it.playingHandicap }
                        .let { GolfUtils.calculateFoursomesMatchPlayHandicaps(it) }

                return handicapsA2B2?.let { (teamAHandicap, teamBHandicap) ->
                    FoursomeTeamHandicaps(teamAHandicap, teamBHandicap)
                }
            }
        }
    }

    /**
     * Formation-based state: the players of the round are split across formations, each of which
     * may hold two teams; formationDraw is kept alongside the list.
     */
    data class Formations(
        val formations: List<Formation>,
        val formationDraw: FormationDraw? = null,
    ) : PlayersSetupState {
        override fun players(): List<EditableRoundPlayer> =
            formations.flatMap { formation -> formation.players }

        override fun isMatchPlay(): Boolean = false

        override fun isPlayerFormations(): Boolean = true

        /**
         * Returns this unchanged when either id is not found. Players are swapped in place, so
         * when they sit in different formations each takes the other's slot and formation.
         * Example: formation 1 [P1, P2] with team A [P1], and formation 2 [P3]; swapping P1 and P3
         * gives formation 1 [P3, P2] with team A [P3], and formation 2 [P1].
         */
        fun swapPlayers(
            playerId: PlayerId,
            otherPlayerId: PlayerId,
        ): Formations {
            // Maps each id so that player1's id becomes player2's and the reverse, leaving other
            // ids untouched; the nullable parameters let it take the looked-up players directly.
            fun swapPlayerIds(
                player1: EditableRoundPlayer?,
                player2: EditableRoundPlayer?,
                playerIds: List<PlayerId>,
            ): List<PlayerId> =
                playerIds.mapNotNull { id ->
                    when (id) {
                        player1?.id -> player2?.id
                        player2?.id -> player1?.id
                        else -> id
                    }
                }

            val allPlayers = players()
            // Both lookups run over every formation, which lets a swap cross formations.
            val player1 = allPlayers.find { it.id == playerId } ?: return this
            val player2 = allPlayers.find { it.id == otherPlayerId } ?: return this

            val newFormations =
                formations.map { formation ->
                    val newPlayers =
                        formation.players.map { player ->
                            when (player.id) {
                                playerId -> player2
                                otherPlayerId -> player1
                                else -> player
                            }
                        }
                    // Every formation that has teams gets its team id lists remapped and both
                    // teams' custom playing and match-play handicaps cleared, because the swap may
                    // change who is in them; calculated values stay until recalculated.
                    val newTeams =
                        formation.teams?.let { teams ->
                            val newTeamA =
                                teams.teamA.copy(
                                    playerIds =
                                        swapPlayerIds(
                                            player1,
                                            player2,
                                            teams.teamA.playerIds,
                                        ),
                                    teamRound =
                                        teams.teamA.teamRound?.copy(
                                            customPlayingHandicap = null,
                                            customMatchplayHandicap = null,
                                        ),
                                )
                            val newTeamB =
                                teams.teamB.copy(
                                    playerIds =
                                        swapPlayerIds(
                                            player1,
                                            player2,
                                            teams.teamB.playerIds,
                                        ),
                                    teamRound =
                                        teams.teamB.teamRound?.copy(
                                            customPlayingHandicap = null,
                                            customMatchplayHandicap = null,
                                        ),
                                )
                            teams.copy(teamA = newTeamA, teamB = newTeamB)
                        }
                    formation.copy(players = newPlayers, teams = newTeams)
                }

            return copy(formations = newFormations)
        }

        /**
         * Each formation removes the player through minusPlayer; formations left empty are kept in
         * the list.
         */
        override fun withoutPlayer(player: EditableRoundPlayer): Formations =
            copy(formations = formations.map { formation -> formation.minusPlayer(player) })

        override fun updatedTees(tees: List<RoundTeeUi>, fallback: RoundTeeUi): PlayersSetupState =
            copy(
                formations =
                    formations.map { formation ->
                        formation.copy(
                            players =
                                formation.players.map { player ->
                                    player.updatedTeeFromList(tees, fallback)
                                    player
                                },
                        )
                    },
            )

        /**
         * Applies transform to team A or team B of the formation whose id matches. A null
         * formationId matches none, since Formation.id is non-null, and a matched formation
         * without teams keeps teams as null.
         */
        fun updateTeam(
            formationId: String?,
            isTeamA: Boolean,
            transform: (Formation.Team) -> Formation.Team,
        ): Formations {
            val newFormations =
                formations.map { formation ->
                    if (formation.id == formationId) {
                        val newTeams =
                            formation.teams?.let { teams ->
                                if (isTeamA) {
                                    teams.copy(teamA = transform(teams.teamA))
                                } else {
                                    teams.copy(teamB = transform(teams.teamB))
                                }
                            }
                        formation.copy(teams = newTeams)
                    } else {
                        formation
                    }
                }
            return copy(formations = newFormations)
        }

        /**
         * A group of up to MAX_PLAYERS players. The player objects live in players while Teams
         * store only their ids, so the edit methods below keep the two in step.
         */
        data class Formation(
            val id: String,
            val players: List<EditableRoundPlayer>,
            val teams: Teams?,
        ) {
            /**
             * Capacity check used by plusPlayer; with MAX_PLAYERS at 4, a formation of 3 still has
             * room.
             */
            fun isNotFull(): Boolean = players.size < MAX_PLAYERS

            fun hasPlayer(player: EditableRoundPlayer): Boolean =
                players.any { it.isSamePlayer(player) }

            fun teamA(): Team? = teams?.teamA

            fun teamB(): Team? = teams?.teamB

            fun requireTeamA(): Team = teamA() ?: error("Team A is required")

            fun requireTeamB(): Team = teamB() ?: error("Team B is required")

            /**
             * A formation counts as the user's when any of its players is the main player.
             */
            fun isUserFormation(): Boolean = players.any { it.isMainPlayer }

            /**
             * Replaces the entry that isSamePlayer matches and leaves the rest; a player not
             * already in the formation is not added.
             */
            fun updatedPlayer(player: EditableRoundPlayer): Formation =
                copy(players = players.map { if (it.isSamePlayer(player)) player else it })

            /**
             * Keeps this formation's membership and order, swapping in the first matching player
             * from the argument for each current one; players in the argument that are not already
             * here are ignored.
             */
            fun updatedPlayers(players: List<EditableRoundPlayer>): Formation =
                copy(
                    players =
                        this.players.map { currentPlayer ->
                            players.find { it.isSamePlayer(currentPlayer) }
                                ?: currentPlayer
                        },
                )

            /**
             * Players are matched by isSamePlayer, but team lists are filtered by raw id.
             */
            fun minusPlayer(player: EditableRoundPlayer): Formation {
                val newPlayers = players.filterNot { it.isSamePlayer(player) }
                // Both teams' custom handicaps are cleared whenever teams exist, even if the
                // player was in neither, so the calculated values apply to the new line-up.
                val newTeams =
                    teams?.let { teams ->
                        val newTeamA =
                            teams.teamA.copy(
                                playerIds =
                                    teams.teamA.playerIds.filter { id ->
                                        id != player.id
                                    },
                                teamRound =
                                    teams.teamA.teamRound?.copy(
                                        customPlayingHandicap = null,
                                        customMatchplayHandicap = null,
                                    ),
                            )
                        val newTeamB =
                            teams.teamB.copy(
                                playerIds =
                                    teams.teamB.playerIds.filter { id ->
                                        id != player.id
                                    },
                                teamRound =
                                    teams.teamB.teamRound?.copy(
                                        customPlayingHandicap = null,
                                        customMatchplayHandicap = null,
                                    ),
                            )
                        Teams(newTeamA, newTeamB)
                    }
                return copy(players = newPlayers, teams = newTeams)
            }

            /**
             * Appends the player only while the formation holds fewer than MAX_PLAYERS; otherwise
             * the list stays as it is. Team assignment then runs on the new copy whenever
             * autoAddToTeam is true and teams exist.
             */
            fun plusPlayer(
                player: EditableRoundPlayer,
                gameMode: RoundGameMode? = null,
                autoAddToTeam: Boolean = true,
                assignToTeamId: String? = null,
            ): Formation {
                val newPlayers = if (isNotFull()) players + player else players
                val newFormation = copy(players = newPlayers)
                return if (autoAddToTeam && teams != null) {
                    // Auto-assign to team
                    newFormation.assignPlayerToAvailableTeam(
                        player,
                        gameMode,
                        assignToTeamId,
                    )
                } else {
                    newFormation
                }
            }

            /**
             * Team A is checked first; a player in neither team, or a formation without teams,
             * gives null.
             */
            fun getPlayerTeam(playerId: PlayerId): Team? {
                val currentTeams = teams ?: return null
                return when {
                    playerId in currentTeams.teamA.playerIds -> currentTeams.teamA
                    playerId in currentTeams.teamB.playerIds -> currentTeams.teamB
                    else -> null
                }
            }

            /**
             * Places the player in a team chosen by assignToTeamId or, failing that, by default
             * order. Example: team A holds two ids, team B one, with no explicit id; the A check
             * fails and the player goes to B. When both teams are full, the formation is returned
             * unchanged.
             */
            fun assignPlayerToAvailableTeam(
                player: EditableRoundPlayer,
                gameMode: RoundGameMode? = null,
                assignToTeamId: String? = null,
            ): Formation {
                val currentTeams = teams ?: return this

                // In singles match play each side holds one player; every other mode allows
                // MAX_PLAYERS_PER_TEAM, which is 2.
                val isSingles = gameMode.isSinglesMatchplay
                val maxPlayersPerTeam =
                    if (isSingles) {
                        1
                    } else {
                        MAX_PLAYERS_PER_TEAM
                    }

                // An explicit team id is honoured only while that team has room; otherwise the
                // code falls through to the default order, so asking for a full team B can still
                // place the player in team A.
                if (assignToTeamId == currentTeams.teamA.id) {
                    // Explicitly add it to team A
                    val playerToAdd = currentTeams.teamA
                    if (playerToAdd.playerIds.size < maxPlayersPerTeam) {
                        return movePlayerToTeam(player, playerToAdd.id)
                    }
                } else if (assignToTeamId == currentTeams.teamB.id) {
                    // Explicitly add it to team B
                    val playerToAdd = currentTeams.teamB
                    if (playerToAdd.playerIds.size < maxPlayersPerTeam) {
                        return movePlayerToTeam(player, playerToAdd.id)
                    }
                }

                // Fall back to non explicit logic
                // Add to team A first
                if (currentTeams.teamA.playerIds.size < maxPlayersPerTeam) {
                    return movePlayerToTeam(player, currentTeams.teamA.id)
                }

                // Then team B if team A is full
                if (currentTeams.teamB.playerIds.size < maxPlayersPerTeam) {
                    return movePlayerToTeam(player, currentTeams.teamB.id)
                }

                // Both teams full, return unchanged
                return this
            }

            /**
             * Moves the player's id into the target team and leaves the formation's player list
             * untouched. Returns this when there are no teams, the target id is null or matches
             * neither team, or the target already holds MAX_PLAYERS_PER_TEAM ids.
             */
            fun movePlayerToTeam(
                player: EditableRoundPlayer,
                targetTeamId: String?,
            ): Formation {
                val currentTeams = teams
                if (currentTeams == null || targetTeamId == null) return this

                // Check whether the target is team A or team B
                val isTargetTeamA = currentTeams.teamA.id == targetTeamId
                val isTargetTeamB = currentTeams.teamB.id == targetTeamId

                if (!isTargetTeamA && !isTargetTeamB) return this

                // Validate the target team has space
                val currentTargetTeam = if (isTargetTeamA) currentTeams.teamA else currentTeams.teamB
                // This check uses MAX_PLAYERS_PER_TEAM (2); the singles limit of one is applied
                // only by the caller, assignPlayerToAvailableTeam.
                if (currentTargetTeam.playerIds.size >= MAX_PLAYERS_PER_TEAM) return this

                // Remove player from both teams
                val teamA = currentTeams.teamA
                // Removing the id from both teams before adding it keeps the player in at most one
                // team and lets one call move a player from A to B.
                val updatedTeamAIds = teamA.playerIds.filter { it != player.id }
                val teamB = currentTeams.teamB
                val updatedTeamBIds = teamB.playerIds.filter { it != player.id }

                // Add to target team
                val finalTeamAIds = if (isTargetTeamA) updatedTeamAIds + player.id else updatedTeamAIds
                val finalTeamBIds = if (isTargetTeamB) updatedTeamBIds + player.id else updatedTeamBIds

                // Both teams' custom handicaps are cleared because membership changed, so their
                // calculated values apply afterwards.
                return copy(
                    teams =
                        currentTeams.copy(
                            teamA =
                                currentTeams.teamA.copy(
                                    playerIds = finalTeamAIds,
                                    teamRound =
                                        currentTeams.teamA.teamRound?.copy(
                                            customPlayingHandicap = null,
                                            customMatchplayHandicap = null,
                                        ),
                                ),
                            teamB =
                                currentTeams.teamB.copy(
                                    playerIds = finalTeamBIds,
                                    teamRound =
                                        currentTeams.teamB.teamRound?.copy(
                                            customPlayingHandicap = null,
                                            customMatchplayHandicap = null,
                                        ),
                                ),
                        ),
                )
            }

            /**
             * Recomputes each team's calculated playing handicap from this formation's players. In
             * team-based shared-play match play it then derives both teams' calculated match-play
             * handicaps from those results. Without teams the formation is returned as is, and a
             * team whose teamRound is null keeps it null.
             */
            fun calculatePlayingHandicap(gameMode: RoundGameMode): Formation {
                val formation = this
                val newTeams =
                    formation.teams?.let {
                        val newTeams =
                            it.copy(
                                it.teamA.calculatePlayingHandicap(players, gameMode),
                                it.teamB.calculatePlayingHandicap(players, gameMode),
                            )

                        if (gameMode.isMatchplayTeamBasedSharedPlay) {
                            // GolfUtils receives each team's effective playing handicap, so a
                            // custom playing handicap overrides the calculated one here. The
                            // results are read back by TeamLabel.
                            val matchplayHandicaps =
                                GolfUtils.calculateMatchPlayHandicaps(
                                    listOf(
                                        GolfUtils.PlayerWithHandicap(
                                            TeamLabel.TEAM_A,
                                            newTeams.teamA.teamRound?.playingHandicap,
                                        ),
                                        GolfUtils.PlayerWithHandicap(
                                            TeamLabel.TEAM_B,
                                            newTeams.teamB.teamRound?.playingHandicap,
                                        ),
                                    ),
                                )
                            newTeams.copy(
                                teamA =
                                    newTeams.teamA.copy(
                                        teamRound =
                                            newTeams.teamA.teamRound?.copy(
                                                calculatedMatchplayHandicap =
                                                    matchplayHandicaps[
                                                        TeamLabel
                                                            .TEAM_A,
                                                    ],
                                            ),
                                    ),
                                teamB =
                                    newTeams.teamB.copy(
                                        teamRound =
                                            newTeams.teamB.teamRound?.copy(
                                                calculatedMatchplayHandicap =
                                                    matchplayHandicaps[
                                                        TeamLabel
                                                            .TEAM_B,
                                                    ],
                                            ),
                                    ),
                            )
                        } else {
                            newTeams
                        }
                    }
                return formation.copy(teams = newTeams)
            }

            /**
             * Computes each player's match-play handicap from all players' playing handicaps in
             * this formation via GolfUtils; ignoreCustomHandicaps also clears every player's
             * custom match-play handicap.
             */
            fun calculatePlayersMatchplayHandicap(
                ignoreCustomHandicaps: Boolean = false,
            ): Formation {
                val formation = this

                val handicaps =
                    formation
                        .players
                        .map { player ->
                            GolfUtils.PlayerWithHandicap(
                                player,
                                player.playingHandicap,
                            )
                        }.let { playerWithHandicaps ->
                            GolfUtils.calculateMatchPlayHandicaps(playerWithHandicaps)
                        }

                // Results are looked up by player object, matching the keys built from the same
                // list above.
                val newPlayers =
                    formation
                        .players
                        .map { player ->
                            player.copy(
                                matchPlayHandicap = handicaps[player],
                                customMatchPlayHandicap =
                                    if (ignoreCustomHandicaps) {
                                        null
                                    } else {
                                        player.customMatchPlayHandicap
                                    },
                            )
                        }
                return copy(players = newPlayers)
            }

            /**
             * Always exactly two sides, A and B.
             */
            data class Teams(
                val teamA: Team,
                val teamB: Team,
            )

            /**
             * One side of a formation. playerIds refer to players in the owning formation's list,
             * and teamRound holds handicaps only in team-based shared play.
             */
            data class Team(
                val id: String,
                val playerIds: List<PlayerId>,
                val teamName: String,
                val teamRound: TeamRoundUi?,
            ) {
                /**
                 * Resolves each member's chosen tee against courseVersion, skipping ids with no
                 * matching player or no tee, and lets GolfUtils.getSharedRoundTee choose one tee
                 * from those found.
                 */
                fun tee(
                    players: List<EditableRoundPlayer>,
                    courseVersion: CourseVersion,
                ): CourseTee? =
                    playerIds
                        .mapNotNull { playerId ->
                            val player = players.find { it.id == playerId }
                            val tee = player?.tee
                            if (tee != null) {
                                courseVersion.getTee(tee.id)
                            } else {
                                null
                            }
                        }.let { tees ->
                            GolfUtils.getSharedRoundTee(tees)
                        }

                /**
                 * Filters the given players down to this team's ids and replaces only the
                 * calculated playing handicap, keeping custom values; with a null teamRound
                 * nothing changes.
                 */
                fun calculatePlayingHandicap(
                    allPlayers: List<EditableRoundPlayer>,
                    gameMode: RoundGameMode,
                ): Team {
                    val players = allPlayers.filter { it.id in this.playerIds }
                    return copy(
                        teamRound =
                            teamRound?.copy(
                                calculatedPlayingHandicap =
                                    Companion.calculatePlayingHandicap(
                                        players,
                                        gameMode,
                                    ),
                            ),
                    )
                }

                companion object {
                    /**
                     * Builds a team from player objects, storing only their ids. teamRound is
                     * created only in team-based shared-play modes, with the match-play handicap
                     * left null until Formation.calculatePlayingHandicap fills it.
                     */
                    fun create(
                        id: String,
                        players: List<EditableRoundPlayer>,
                        teamName: String,
                        gameMode: RoundGameMode,
                        customPlayingHandicap: Int? = null,
                        customMatchplayHandicap: Int? = null,
                    ): Team =
                        Team(
                            id = id,
                            teamName = teamName,
                            playerIds = players.map { it.id },
                            teamRound =
                                if (gameMode.isTeamBasedSharedPlay) {
                                    TeamRoundUi(
                                        calculatedPlayingHandicap = calculatePlayingHandicap(players, gameMode),
                                        customPlayingHandicap = customPlayingHandicap,
                                        calculatedMatchplayHandicap = null,
                                        customMatchplayHandicap = customMatchplayHandicap,
                                    )
                                } else {
                                    null
                                },
                        )

                    /**
                     * Players without a playing handicap are dropped before GolfUtils sees the
                     * list, so the team value comes from the remaining players only.
                     */
                    fun calculatePlayingHandicap(
                        players: List<EditableRoundPlayer>,
                        gameMode: RoundGameMode,
                    ): Int? =
                        GolfUtils.calculateTeamPlayingHandicap(
                            gameMode,
                            players.mapNotNull { it.playingHandicap },
                        )
                }
            }

            /**
             * Handicaps of a team in shared play. Each calculated value can be overridden by a
             * custom one, and the edit methods above reset the custom values when team membership
             * changes.
             */
            data class TeamRoundUi(
                val calculatedPlayingHandicap: Int?,
                val customPlayingHandicap: Int?,
                val calculatedMatchplayHandicap: Int? = null,
                val customMatchplayHandicap: Int? = null,
            ) {
                /**
                 * The custom value wins when set. Example: custom 12 with calculated 15 gives 12;
                 * custom null with calculated 15 gives 15.
                 */
                val playingHandicap: Int?
                    get() = customPlayingHandicap ?: calculatedPlayingHandicap

                val matchplayHandicap: Int?
                    get() = customMatchplayHandicap ?: calculatedMatchplayHandicap
            }
        }

        companion object {
            /**
             * Returned by emptyState for social rounds.
             */
            val EMPTY = Formations(emptyList())
            /**
             * Upper bound on players per formation, enforced by plusPlayer through isNotFull.
             */
            const val MAX_PLAYERS = 4
            /**
             * Upper bound on ids per team, enforced by movePlayerToTeam and used as the
             * non-singles limit in assignPlayerToAvailableTeam.
             */
            const val MAX_PLAYERS_PER_TEAM = 2

            /**
             * Starts a one-formation state holding the given player. When the player's game mode
             * is team-based, it also builds two teams with the player in team A and team B empty;
             * otherwise teams is null.
             */
            fun createFromPlayer(
                player: EditableRoundPlayer,
                uniqueIdentifierProvider: UniqueIdentifierProvider,
                formationIndex: Int?,
            ): Formations {
                val teams =
                    player
                        .gameMode
                        ?.takeIf { it.isTeamBased }
                        ?.let { gameMode ->
                            val (teamAName, teamBName) = TeamLabel.getTeamLabelsForFormation(formationIndex ?: 1)
                            Formation.Teams(
                                teamA =
                                    Formation.Team.create(
                                        id = uniqueIdentifierProvider.generate(),
                                        players = listOf(player),
                                        teamName = teamAName,
                                        gameMode = gameMode,
                                    ),
                                teamB =
                                    Formation.Team.create(
                                        id = uniqueIdentifierProvider.generate(),
                                        players = emptyList(),
                                        teamName = teamBName,
                                        gameMode = gameMode,
                                    ),
                            )
                        }
                // Ids come from the provider in call order: team A and team B first when teams are
                // built, then the formation itself.
                return Formations(
                    listOf(
                        Formation(
                            id = uniqueIdentifierProvider.generate(),
                            players = listOf(player),
                            teams = teams,
                        ),
                    ),
                )
            }
        }
    }

    /**
     * State for a round with at most one player; the player is null until one is set.
     */
    data class SinglePlayer(
        val player: EditableRoundPlayer?,
    ) : PlayersSetupState {
        override fun players(): List<EditableRoundPlayer> = listOfNotNull(player)

        override fun isMatchPlay(): Boolean = false

        override fun isPlayerFormations(): Boolean = false

        /**
         * Ignores the argument, so the single player cannot be removed through this method.
         */
        override fun withoutPlayer(player: EditableRoundPlayer): SinglePlayer = this

        override fun updatedTees(tees: List<RoundTeeUi>, fallback: RoundTeeUi): PlayersSetupState =
            copy(
                player =
                    player?.also {
                        it.updatedTeeFromList(tees, fallback)
                    },
            )

        companion object {
            val EMPTY = SinglePlayer(null)
        }
    }

    companion object {
        /**
         * Checks run in order: legacy match play first, then social rounds; any other combination
         * gets an empty single-player state.
         */
        fun emptyState(
            gameMode: RoundGameMode,
            inputMode: InputMode,
        ): PlayersSetupState = when {
            gameMode.isLegacyMatchplay -> MatchPlay.EMPTY
            RoundUtils.isSocialRound(gameMode, inputMode) ->
                Formations.EMPTY

            else -> SinglePlayer.EMPTY
        }
    }
}

/**
 * Clears both teams' custom playing and match-play handicaps while keeping players and calculated
 * values; a formation without teams is returned unchanged.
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

/**
 * Recomputes legacy match-play handicaps for the list, stamps the game mode on each player, and
 * drops custom match-play handicaps when resetCustomMatchplayHandicap is true.
 */
fun List<EditableRoundPlayer>.recalculateLegacyMatchplayHandicaps(
    gameMode: RoundGameMode,
    resetCustomMatchplayHandicap: Boolean,
): List<EditableRoundPlayer> {
    // In foursomes each player takes their side's shared handicap. A player for whom isTeamA is
    // false gets team B's value, and a null result gives every player null.
    if (gameMode.isFoursomes) {
        val foursomeHandicap = PlayersSetupState.MatchPlay.calculateFoursomeHandicaps(this, gameMode)
        return map {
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
    // In other modes each player gets an individual value from GolfUtils, keyed by the player
    // object.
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

/**
 * Clears only each player's custom match-play handicap; computed values and teams are untouched.
 */
fun PlayersSetupState.Formations.Formation.resetPlayersCustomMatchplayHandicap(): PlayersSetupState.Formations.Formation {
    return copy(
        players = players.map {
            it.copy(customMatchPlayHandicap = null)
        }
    )
}

/**
 * Returns null outside team-based individual-play match play. Otherwise it requires exactly one
 * formation, or require throws IllegalArgumentException. Without updatedPlayers it uses the
 * players' stored match-play handicaps; with them it recalculates handicaps from the merged
 * players.
 */
internal fun List<PlayersSetupState.Formations.Formation>.toMatchplayHandicapUpdate(
    gameMode: RoundGameMode,
    updatedPlayers: List<EditableRoundPlayer>? = null,
): MatchplayHandicapUpdate? {
    return if (!gameMode.isMatchplayTeamBasedIndividualPlay) {
        null
    } else {
        require(size == 1) { "Matchplay round should have only 1 formation" }
        val players = first().players
        if (updatedPlayers == null) {
            players.toMatchplayHandicapUpdate()
        } else {
            // Each formation player is replaced by its updated counterpart when one exists, but
            // keeps the formation's own custom match-play handicap. Example: updated P1 with
            // playing handicap 10 and a formation P1 with custom value 3 give P1 at 10 with custom
            // 3.
            players.map { playerA ->
                val playerB = updatedPlayers.find { it.isSamePlayer(playerA) } ?: playerA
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

/**
 * By default each player's calculated value is their stored matchPlayHandicap. Custom values
 * always come from the players themselves.
 */
fun List<EditableRoundPlayer>.toMatchplayHandicapUpdate(
    calculatedMatchPlayHandicaps: Map<EditableRoundPlayer, Int?> = associateWith { it.matchPlayHandicap },
): MatchplayHandicapUpdate {
    fun EditableRoundPlayer.toPlayerMatchplayHandicapUpdate(
        calculatedMatchPlayHandicaps: Map<EditableRoundPlayer, Int?>
    ) = PlayerMatchplayHandicapUpdate(
        matchplayHandicap = calculatedMatchPlayHandicaps[this],
        customMatchplayHandicap = customMatchPlayHandicap,
    )
    // The main-player update comes from the first player with isMainPlayer. Only players whose id
    // has a non-null localId appear in the multiplayer map, keyed by that local id.
    return MatchplayHandicapUpdate(
        // Null when the main player is not in the list
        mainPlayerUpdate = firstOrNull { it.isMainPlayer }?.toPlayerMatchplayHandicapUpdate(calculatedMatchPlayHandicaps),
        multiplayerUpdatesByPlayerLocalId = mapNotNull { player ->
            player.id.localId()?.let { playerId ->
                playerId to player.toPlayerMatchplayHandicapUpdate(calculatedMatchPlayHandicaps)
            }
        }.toMap(),
    )
}

/**
 * Builds remote formation models. The main player maps to roundCreationToken, and each other
 * player maps to the first remote round whose user matches them.
 */
fun List<PlayersSetupState.Formations.Formation>.toRoundFormationFromRemote(
    roundCreationToken: String,
    rounds: List<RemoteRoundGroup.Round>,
): List<RemoteRoundGroup.Formation> {
    fun PlayersSetupState.Formations.Formation.Team.mapTeam(
        formationPlayers: List<EditableRoundPlayer>,
    ) = RemoteRoundGroup.FormationTeam(
        creationToken = id,
        name = teamName,
        roundCreationTokens = playerIds.map {
            // first throws NoSuchElementException when a team id has no player in the formation or
            // no remote round matches the player.
            val player = formationPlayers.first { player -> player.id == it }
            if (player.isMainPlayer) {
                roundCreationToken
            } else {
                rounds.first { player.isUser(it.user) }.creationToken
            }
        },
    )

    // Formation and team creation tokens reuse the local formation and team ids, and teams are
    // sent in A, B order.
    return map { formation ->
        RemoteRoundGroup.Formation(
            creationToken = formation.id,
            roundCreationTokens = formation.players.map {
                if (it.isMainPlayer) {
                    roundCreationToken
                } else {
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
            isForUser = formation.isUserFormation(),
        )
    }
}

/**
 * Builds the formations update. The main player maps to roundCreationToken, and every other
 * player's id must have a localId present in mpRoundCreationTokensByLocalId.
 */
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
        creationToken = id,
        teamLabel = teamLabel,
        name = teamName,
        roundCreationTokens = playerIds.map {
            val player = formationPlayers.first { player -> player.id == it }
            if (player.isMainPlayer) {
                roundCreationToken
            } else {
                // A null localId throws NullPointerException, and a local id missing from the map
                // makes getValue throw NoSuchElementException.
                mpRoundCreationTokensByLocalId.getValue(it.localId()!!)
            }
        },
        teamRound = this
            .takeIf { gameMode.isTeamBasedSharedPlay }
            ?.let { team -> RoundFormationsUpdate.TeamRoundUpdate(
                calculatedPlayingHandicap = team.teamRound?.calculatedPlayingHandicap,
                calculatedMatchplayHandicap = team.teamRound?.calculatedMatchplayHandicap,
                customPlayingHandicap = team.teamRound?.customPlayingHandicap,
                customMatchplayHandicap = team.teamRound?.customMatchplayHandicap,
                tee = team.tee(
                    players = formationPlayers.filter { it.id in team.playerIds },
                    courseVersion = courseVersion,
                )
            )},
    )

    // Each formation carries its players' round tokens plus a matchup only when it has teams, with
    // team A and team B labelled explicitly.
    return RoundFormationsUpdate(
        formations = map { formation ->
            RoundFormationsUpdate.Formation(
                creationToken = formation.id,
                roundCreationTokens = formation.players.map {
                    if (it.isMainPlayer) {
                        roundCreationToken
                    } else {
                        mpRoundCreationTokensByLocalId.getValue(it.id.localId()!!)
                    }
                },
                matchup = formation.teams?.let { teams ->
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
