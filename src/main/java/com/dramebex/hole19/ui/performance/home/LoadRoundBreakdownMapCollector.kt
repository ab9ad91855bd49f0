package com.dramebex.hole19.ui.performance.home

import com.dramebex.hole19.domain.rounds.models.RoundItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emitted list of rounds to the public id of its first round, or null when empty.
 */
class LoadRoundBreakdownMapCollector<T>(
    val downstream: FlowCollector<String?>
) : FlowCollector<T> {
    /**
     * Unchecked cast: the source must emit List<RoundItem>, or emit throws ClassCastException.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun emit(value: T) {
        val roundItems = value as List<RoundItem>
        // An empty list emits null.
        downstream.emit(roundItems.firstOrNull()?.publicId)
    }
}
