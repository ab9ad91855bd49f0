/*
 * Rebuilds the game-mode selection list from side games, keeping only its leading item and
 * wrapping each game with a false flag.
 */
package com.dramebex.hole19.ui.livescoring

import com.dramebex.hole19.domain.rounds.sidegames.models.SideGame
import kotlinx.coroutines.flow.update

class LeaderboardSideGamesUpdate(private val model: LeaderboardViewModel) {

    suspend fun update(sideGames: List<SideGame>) {
        val items = sideGames.map {
            LeaderboardSelectionItem.GameModeItem.SideGameItem(
                false,
                it
            )
        }
        model._gameModeSelectionState.update {
            val keptItems = it.items.take(1) // keep the first item
            // With one kept item, three games give four items; no games give the kept item plus an
            // add button.
            it.copy(items = if (items.isEmpty()) keptItems + LeaderboardSelectionItem.AddButton else keptItems + items)
        }
    }
}
