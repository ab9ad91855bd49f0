/*
 * Initial holds until the counts arrive, and remains if loading fails. Content lists one element
 * per game mode.
 */
package com.dramebex.hole19.ui.home.performance.filters.gamemodes

import com.dramebex.hole19.ui.home.performance.filters.gamemodes.model.GameModesFilterElement

sealed interface GameModesFilterUiState {

    data object Initial : GameModesFilterUiState

    data class Content(
        val gameModesList: List<GameModesFilterElement> = emptyList(),
    ) : GameModesFilterUiState
}
