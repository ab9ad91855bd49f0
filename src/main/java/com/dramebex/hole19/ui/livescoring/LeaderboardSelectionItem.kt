/*
 * Models the entries a leaderboard selection can show: game-mode and side-game items that carry a
 * selected flag and a text resource, plus a single add button. Each kind builds its stableId with
 * a distinct prefix, so ids of different kinds cannot collide.
 */
package com.dramebex.hole19.ui.livescoring

import com.dramebex.hole19.domain.rounds.sidegames.models.SideGame
import hole19.sharedLegacy.domain.models.RoundGameMode

sealed interface LeaderboardSelectionItem {
    val stableId: String

    sealed interface GameModeItem : LeaderboardSelectionItem {
        val isSelected: Boolean

        val textResId: Int

        data class GameMode(
            override val isSelected: Boolean,
            val gameMode: RoundGameMode
        ) : GameModeItem {
            override val stableId: String get() = "game_mode_${gameMode.slug}"

            override val textResId: Int get() = gameMode.nameResId
        }

        data class SideGameItem(
            override val isSelected: Boolean,
            val sideGame: SideGame
        ) : GameModeItem {
            /**
             * Keyed by creationToken rather than type, so two side games of one type get distinct
             * ids when their tokens differ.
             */
            override val stableId: String get() = "side_${sideGame.creationToken}"

            override val textResId: Int get() = sideGame.type.titleResId
        }
    }

    data object AddButton : LeaderboardSelectionItem {
        override val stableId: String get() = "add_button"
    }
}
