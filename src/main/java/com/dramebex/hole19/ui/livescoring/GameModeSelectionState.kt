/*
 * Holds the leaderboard selector items as game modes, side games and add buttons, and changes the
 * selection by returning modified copies. Selecting one kind clears every item of the other kind,
 * and add buttons pass through unchanged.
 */
package com.dramebex.hole19.ui.livescoring

import com.dramebex.hole19.domain.rounds.sidegames.models.SideGame

import hole19.sharedLegacy.domain.models.RoundGameMode

data class GameModeSelectionState(
    val items: List<LeaderboardSelectionItem> = emptyList(),
) {
    /**
     * If no game mode item is selected, this falls back to the first item. It throws on an empty
     * list, or a ClassCastException if that first item is an AddButton.
     */
    val selectedItem: LeaderboardSelectionItem.GameModeItem
        get() = items.filterIsInstance<LeaderboardSelectionItem.GameModeItem>().firstOrNull { it.isSelected } ?: items.first() as LeaderboardSelectionItem.GameModeItem


    fun selectGameMode(gameMode: RoundGameMode): GameModeSelectionState {
        return copy(
            items = items.map { item ->
                when (item) {
                    is LeaderboardSelectionItem.GameModeItem.GameMode -> {
                        // Each GameMode item whose mode equals the argument is marked as selected,
                        // and all others are cleared.
                        item.copy(isSelected = item.gameMode == gameMode)
                    }
                    is LeaderboardSelectionItem.GameModeItem.SideGameItem -> {
                        item.copy(isSelected = false)
                    }
                    is LeaderboardSelectionItem.AddButton -> item
                }
            }
        )
    }

    fun selectSideGame(sideGame: SideGame): GameModeSelectionState {
        return copy(
            items = items.map { item ->
                when (item) {
                    is LeaderboardSelectionItem.GameModeItem.GameMode -> {
                        item.copy(isSelected = false)
                    }
                    is LeaderboardSelectionItem.GameModeItem.SideGameItem -> {
                        // Matching is by creationToken, so any side game items that share the
                        // chosen token become selected.
                        item.copy(isSelected = item.sideGame.creationToken == sideGame.creationToken)
                    }
                    is LeaderboardSelectionItem.AddButton -> item
                }
            }
        )
    }
}
