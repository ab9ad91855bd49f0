/*
 * Holds the game-mode picker's screen state. Its defaults mean loading, with no modes, no
 * selection and no premium access.
 */
package com.dramebex.hole19.ui.rounds.setup.gamemodes

import hole19.sharedLegacy.domain.models.RoundGameMode

data class RoundGameModesUiState(
    val isLoading: Boolean = true,
    val currentSelection: RoundGameMode? = null,
    val gameModes: List<RoundGameMode> = emptyList(),
    val canAccessPremiumGameModes: Boolean = false,
)
