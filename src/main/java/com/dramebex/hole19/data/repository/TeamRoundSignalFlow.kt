/*
 * Wraps the round sync signal flow so that each collection sees only TeamRound signals, through a
 * new TeamRoundFilter.
 */
package com.dramebex.hole19.data.repository

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TeamRoundSignalFlow(private val source: Flow<RoundSyncChannel.Type>) : Flow<RoundSyncChannel.Type> {
    override suspend fun collect(collector: FlowCollector<RoundSyncChannel.Type>) {
        source.collect(TeamRoundFilter(collector))
    }
}
