/*
 * Adapts a collector of integers to accept ClubsMaxDistance values, forwarding only each value's
 * maxDistance.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import hole19.sharedLegacy.domain.models.club.ClubsMaxDistance
import kotlinx.coroutines.flow.FlowCollector

class MaxDistanceCollector(private val collector: FlowCollector<Int>) :
                FlowCollector<ClubsMaxDistance> {

    override suspend fun emit(value: ClubsMaxDistance) {
        collector.emit(value.maxDistance)
    }

}
