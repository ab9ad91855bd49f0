/*
 * Flow wrapper that filters upstream integer ticks by collecting them through
 * SyncingFilterCollector, so values arriving mid-sync are dropped.
 */
package com.dramebex.hole19.ui.rounds.play

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SyncingFilterFlow(
    private val upstream: Flow<Int>,
    private val model: RoundPlayViewModel
) : Flow<Int> {

    override suspend fun collect(collector: FlowCollector<Int>) {
        // Each collection builds its own filtering collector around the caller's collector.
        upstream.collect(SyncingFilterCollector(collector, model))
    }
}
