/*
 * Re-emits each list of golf clubs from upstream as a map from club id to club.
 */
package com.dramebex.hole19.data.repository

import hole19.sharedLegacy.domain.models.club.GolfClub
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveForHoleMapCollector<T>(
    private val collector: FlowCollector<Map<Int, GolfClub>>,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // When two clubs share an id, associateBy keeps the later one in the list.
        collector.emit((value as List<GolfClub>).associateBy { it.id })
    }
}
