/*
 * Holds the two better-ball teams, with helpers to count, read and update them by label; a team
 * that is still unset stays unset after an update.
 */
package com.dramebex.hole19.ui.rounds.play.sidegames.betterball

import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.play.sidegames.SideGameUiState

data class BetterBallState(
    val teamA: Team? = null,
    val teamB: Team? = null,
) {
    /**
     * A missing team counts as zero players, so 3 players plus 1 player gives 4 and returns true.
     */
    fun areAllTeamsFull() = (teamA?.participants?.size ?: 0) + (teamB?.participants?.size ?: 0) >= 4

    /**
     * Throws IllegalStateException for an unset team, while updateTeam silently skips it.
     */
    fun getTeam(label: TeamLabel) =
        when (label) {
            TeamLabel.TEAM_A -> teamA ?: error("Team A is not initialized")
            TeamLabel.TEAM_B -> teamB ?: error("Team B is not initialized")
        }

    fun updateTeam(
        label: TeamLabel,
        update: Team.() -> Team,
    ): BetterBallState =
        when (label) {
            TeamLabel.TEAM_A -> copy(teamA = teamA?.update())
            TeamLabel.TEAM_B -> copy(teamB = teamB?.update())
        }

    data class Team(
        val creationToken: String,
        val teamName: String,
        val participants: List<SideGameUiState.RoundPlayer> = emptyList(),
    )
}
