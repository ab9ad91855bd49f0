/*
 * Immutable snapshot of chosen players plus a flag, defaulting to empty and false.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer

data class SelectedPlayers(val players: List<NewPlayer> = emptyList(), val isAddingPlayers: Boolean = false)
