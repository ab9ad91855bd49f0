/*
 * Maps a ClubsMaxDistance flow to a flow of its maxDistance integers by wrapping the downstream
 * collector in MaxDistanceCollector.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import hole19.sharedLegacy.domain.models.club.ClubsMaxDistance
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class MaxDistanceFlow(private val upstream: Flow<ClubsMaxDistance>) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {

        upstream.collect(
            MaxDistanceCollector(collector)
        )
    }

}
