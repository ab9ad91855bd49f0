/*
 * Pairs a game mode with its round count for listing.
 */
package com.dramebex.hole19.ui.performance.filters.gamemodes

import hole19.sharedLegacy.domain.models.RoundGameMode

data class GameModeFilterItem(
    val gameMode: RoundGameMode,
    val roundCount: Int,
)
