/*
 * Passes a players list to handlePlayersSetup and returns its result.
 */
package com.dramebex.hole19.ui.rounds.play.settings

internal fun RoundSettingsActivity.onStartPlayers(players: List<*>) =
    handlePlayersSetup(players)
