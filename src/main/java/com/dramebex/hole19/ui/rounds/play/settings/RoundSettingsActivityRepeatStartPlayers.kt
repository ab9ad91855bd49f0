/*
 * Ties player-list collection to the given activity's lifecycle, restarting collectStartPlayers
 * whenever the state is reached.
 */
package com.dramebex.hole19.ui.rounds.play.settings

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

private suspend fun RoundSettingsActivity.repeatStartPlayers(
    activity: ComponentActivity,
    state: Lifecycle.State,
    source: Flow<List<*>>,
) {
    // With STARTED, onStop cancels collection and the next onStart subscribes to the flow again.
    activity.repeatOnLifecycle(state) {
        collectStartPlayers(source)
    }
}
