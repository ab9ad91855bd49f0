/*
 * Collects a flow of player lists and hands each list to onStartPlayers.
 */
package com.dramebex.hole19.ui.rounds.play.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun RoundSettingsActivity.collectStartPlayers(source: Flow<List<*>>) {
    source.collectLatest(this::onStartPlayers)
}
