/*
 * Exposes a flow of golf-club lists as a flow of maps keyed by club id.
 */
package com.dramebex.hole19.data.repository

import hole19.sharedLegacy.domain.models.club.GolfClub
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ObserveForHoleMapFlow(
    private val source: Flow<List<GolfClub>>,
) : Flow<Map<Int, GolfClub>> {
    override suspend fun collect(collector: FlowCollector<Map<Int, GolfClub>>) {
        // Each collect call collects the source again, converting every list as it arrives.
        source.collect(ObserveForHoleMapCollector(collector))
    }
}
