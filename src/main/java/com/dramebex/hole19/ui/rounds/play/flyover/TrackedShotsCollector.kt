package com.dramebex.hole19.ui.rounds.play.flyover

import kotlinx.coroutines.flow.FlowCollector

/**
 * The suppression covers the cast below. Generics are erased, so that cast never throws here.
 */
@Suppress("UNCHECKED_CAST")
internal class TrackedShotsCollector(
    private val fragment: RoundFlyoverFragment,
) : FlowCollector<List<*>> {
    override suspend fun emit(value: List<*>) {
        // The element type is not checked; the list is handed on as it is.
        fragment.setTrackedShots(value as List<Nothing>)
    }
}
