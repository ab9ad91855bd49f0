/*
 * Collects tracked shot lists into the fragment. collectLatest cancels an unfinished hand-off when
 * a newer list arrives.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal class TrackedShotsFlowCollector(
    private val source: Flow<List<*>>,
    private val fragment: RoundFlyoverFragment,
) {
    suspend fun collect() {
        val collector = TrackedShotsCollector(fragment)
        source.collectLatest(collector::emit)
    }
}
