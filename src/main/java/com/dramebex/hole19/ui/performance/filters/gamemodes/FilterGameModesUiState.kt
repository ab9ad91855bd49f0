/*
 * Holds listed game modes and the set currently selected.
 */
package com.dramebex.hole19.ui.performance.filters.gamemodes

import hole19.sharedLegacy.domain.models.RoundGameMode

data class FilterGameModesUiState(
    val gameModes: List<GameModeFilterItem> = emptyList(),
    val selectedGameModes: Set<RoundGameMode> = emptySet(),
) {
    /**
     * Set at construction; copy() recomputes it.
     */
    val hasFilter: Boolean = selectedGameModes.isNotEmpty()
}
