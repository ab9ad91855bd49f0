/*
 * Holds the player-search screen state: the query, matching buddies, chosen buddies and loading
 * flag.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.search

import com.dramebex.hole19.ui.rounds.play.addplayer.NewPlayer

data class PlayerSearchViewState(
    val query: String = "",
    val searchResults: List<NewPlayer.Buddy> = emptyList(),
    val selectedPlayers: List<NewPlayer.Buddy> = emptyList(),
    val isLoading: Boolean = false
) {
    /**
     * True only after a finished search for a non-empty query that matched nobody.
     */
    fun hasNoResults() = !isLoading && searchResults.isEmpty() && query.isNotEmpty()
}
