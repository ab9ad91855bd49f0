package com.dramebex.hole19.domain.gamemodes

import hole19.sharedLegacy.domain.models.RoundGameMode

/**
 * Checks a team setup against the game mode's team rules (its TeamConfig): enough teams, and on
 * each team at least the minimum, and preferably the suggested, number of players. A team with no
 * player doesn't count as a team. Modes without team rules are always valid.
 */
object GameModeRequirementsValidator {

    enum class ValidationResult {
        Valid,
        SuggestedRequirementsNotMet,
        MinimumRequirementsNotMet,
    }

    fun validate(
        gameMode: RoundGameMode,
        teamAPlayerCount: Int,
        teamBPlayerCount: Int,
    ): ValidationResult {
        val config = gameMode.teamConfig ?: return ValidationResult.Valid
        val teams = listOf(teamAPlayerCount, teamBPlayerCount).filter { it > 0 }
        return when {
            teams.size < config.minTeams || teams.any { it < config.minPlayersPerTeam } ->
                ValidationResult.MinimumRequirementsNotMet
            teams.any { it < config.suggestedPlayersPerTeam } -> ValidationResult.SuggestedRequirementsNotMet
            else -> ValidationResult.Valid
        }
    }
}
