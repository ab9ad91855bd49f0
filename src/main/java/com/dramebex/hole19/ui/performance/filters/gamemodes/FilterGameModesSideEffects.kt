package com.dramebex.hole19.ui.performance.filters.gamemodes

/**
 * One-off events from the game modes filter: FilterApplied closes it once the selection is saved.
 */
sealed interface FilterGameModesSideEffects {
    data object FilterApplied : FilterGameModesSideEffects
}
