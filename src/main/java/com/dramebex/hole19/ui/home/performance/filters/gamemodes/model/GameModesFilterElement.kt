/*
 * One filter row: a game mode paired with its round count.
 */
package com.dramebex.hole19.ui.home.performance.filters.gamemodes.model

import hole19.sharedLegacy.domain.models.RoundGameMode

data class GameModesFilterElement(
    val gameMode: RoundGameMode,
    val numberOfRounds: Int
)
