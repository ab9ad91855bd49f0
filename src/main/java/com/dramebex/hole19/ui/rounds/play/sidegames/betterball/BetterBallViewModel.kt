/*
 * Holds the two-team better-ball setup: which round players are on team A and team B, and each
 * team's name. Call setup first: it loads roundPlayers, then initTeams builds both teams, either
 * new (with the main player on team A) or from an existing matchup by matching round creation
 * tokens. Each later add, remove or rename changes the view state and then calls updateSideGame.
 * That method turns both teams into a BetterBallCreationRequest and emits it as a side effect.
 * Only players with isInMyFormation can be picked.
 */
package com.dramebex.hole19.ui.rounds.play.sidegames.betterball

import com.dramebex.hole19.common.app.UniqueIdentifierProvider
import com.dramebex.hole19.domain.rounds.models.groups.TeamMatchup
import com.dramebex.hole19.ui.rounds.common.models.SelectablePlayerUi
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.play.sidegames.SideGameCreationRequest
import com.dramebex.hole19.ui.rounds.play.sidegames.SideGameUiState
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.ui.ViewStateViewModel
import javax.inject.Inject

@HiltViewModel
class BetterBallViewModel @Inject constructor(
    private val uniqueIdentifierProvider: UniqueIdentifierProvider
) : ViewStateViewModel<BetterBallState, BetterBallSideEffect>(BetterBallState()) {

    /**
     * Setup replaces the contents of this list in place; availableRoundPlayers and initTeams both
     * read it.
     */
    val roundPlayers: MutableList<SideGameUiState.RoundPlayer> = mutableListOf()
    /**
     * Recomputed on every read, so changes to roundPlayers show up at once.
     */
    private val availableRoundPlayers: List<SideGameUiState.RoundPlayer>
        get() = roundPlayers.filter { it.isInMyFormation }

    /**
     * Players can only be added while not all teams are full and at
     * least one available player is not yet on the given team.
     */
    fun canAddPlayers(label: TeamLabel): Boolean {
        // Once all teams are full, no team can take players, whatever the label.
        if (viewState.value.areAllTeamsFull()) return false

        val availablePlayers = getAvailablePlayers(label)
        // A player on the opposite team counts as not added here, because adding them moves them
        // across.
        return availablePlayers.isNotEmpty() && availablePlayers.any { it.isAdded.not() }
    }

    /**
     * Returns the available players other than the main player,
     * each marked with whether it is already on the given team.
     */
    fun getAvailablePlayers(label: TeamLabel): List<SelectablePlayerUi> {
        val teamPlayers = viewState.value.getTeam(label)
            .participants
            .map { it.player }
            .toSet()

        // The main player is never offered. With Main, X and Y in formation and X on team A,
        // TEAM_A gives X marked added and Y not added.
        return availableRoundPlayers
            .filterNot { it.player.isMainPlayer }
            .map { SelectablePlayerUi(it.player, teamPlayers.contains(it.player)) }
    }

    fun initTeams(matchup: TeamMatchup?) {
        val teamA: BetterBallState.Team
        val teamB: BetterBallState.Team

        if (matchup == null) {
            // Team A gets the main player only if roundPlayers has one; otherwise it starts empty.
            teamA = BetterBallState.Team(
                creationToken = uniqueIdentifierProvider.generate(),
                teamName = TeamLabel.TEAM_A.rawTeamName,
                participants = roundPlayers.firstOrNull { it.player.isMainPlayer }?.let(::listOf) ?: emptyList()
            )
            teamB = BetterBallState.Team(uniqueIdentifierProvider.generate(), TeamLabel.TEAM_B.rawTeamName)
        } else {
            teamA = BetterBallState.Team(
                creationToken = matchup.teamA.creationToken,
                teamName = matchup.teamA.teamName,
                participants = roundPlayers.filter {
                    // Players are matched by round creation token, so a round player whose token
                    // is in neither team ends up on neither team.
                    matchup.teamA.roundCreationTokens.contains(it.roundCreationToken)
                }
            )
            teamB = BetterBallState.Team(
                creationToken = matchup.teamB.creationToken,
                teamName = matchup.teamB.teamName,
                participants = roundPlayers.filter {
                    matchup.teamB.roundCreationTokens.contains(it.roundCreationToken)
                }
            )
        }
        val state = BetterBallState(teamA, teamB)
        updateState { state }
        // Emits a request right away, so the caller has one before any edit.
        updateSideGame()
    }

    private fun isPlayerOnTeam(eligiblePlayer: EditableRoundPlayer, teamLabel: TeamLabel): Boolean {
        return viewState.value
            .getTeam(teamLabel)
            .participants
            .map { it.player }
            .contains(eligiblePlayer)
    }

    fun onPlayerAdded(player: EditableRoundPlayer, label: TeamLabel) {
        // Nothing to do when the player is already on this team.
        if (isPlayerOnTeam(player, label)) return

        // first throws NoSuchElementException unless the player is in availableRoundPlayers, so
        // only in-formation players may be added.
        updateState {
            val addedPlayer = SideGameUiState.RoundPlayer(
                roundCreationToken = availableRoundPlayers
                    .first { it.player == player }
                    .roundCreationToken,
                player = player,
                isInMyFormation = true
            )

            val oppositeTeamLabel = label.opposite()

            // A player moving between teams is taken off the opposite team first.
            val baseState = if (isPlayerOnTeam(player, oppositeTeamLabel)) {
                updateTeam(oppositeTeamLabel) {
                    copy(participants = participants.filterNot { it.player == player })
                }
            } else {
                this
            }

            // The new player is appended, so team order follows the order players were added.
            baseState.updateTeam(label) { copy(participants = participants.plus(addedPlayer)) }
        }
        updateSideGame()
    }

    fun onPlayerRemoved(player: EditableRoundPlayer, label: TeamLabel) {
        // Removing a player who is not on the team changes nothing, but a request is still
        // emitted.
        removePlayerFromTeam(player, label)
        updateSideGame()
    }

    private fun removePlayerFromTeam(eligiblePlayer: EditableRoundPlayer, teamLabel: TeamLabel) {
        updateState {
            updateTeam(teamLabel) {
                copy(participants = participants.filterNot { it.player == eligiblePlayer })
            }
        }
    }

    fun setTeamName(name: String, isTeamA: Boolean) {
        // False always means team B.
        val teamLabel = if (isTeamA) TeamLabel.TEAM_A else TeamLabel.TEAM_B
        updateState { updateTeam(teamLabel) { copy(teamName = name) } }
        updateSideGame()
    }

    fun setup(roundPlayers: List<SideGameUiState.RoundPlayer>, matchup: TeamMatchup?) {
        this.roundPlayers.clear()
        this.roundPlayers.addAll(roundPlayers)
        initTeams(matchup)
    }

    private fun updateSideGame() {
        // Any change made before initTeams throws IllegalArgumentException here, because both
        // teams are still null.
        val teamA = requireNotNull(viewState.value.teamA) { "Team A must be initialized before updating the side game." }
        val teamB = requireNotNull(viewState.value.teamB) { "Team B must be initialized before updating the side game." }

        val updatedSideGame = SideGameCreationRequest.BetterBallCreationRequest(
            teamA = SideGameCreationRequest.BetterBallCreationRequest.Team(
                creationToken = teamA.creationToken,
                teamName = teamA.teamName,
                roundCreationTokens = teamA.participants.map { it.roundCreationToken }
            ),
            teamB = SideGameCreationRequest.BetterBallCreationRequest.Team(
                creationToken = teamB.creationToken,
                teamName = teamB.teamName,
                roundCreationTokens = teamB.participants.map { it.roundCreationToken }
            )
        )
        emitSideEffect(BetterBallSideEffect.UpdateSideGame(updatedSideGame))
    }
}
