package com.dramebex.hole19.ui.rounds.setup.settings

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Flow that forwards each upstream value through a mapping collector. */
class RoundSetupSettingsViewModelSpecialFlow(
    @JvmField val upstream: Flow<Boolean>,
) : Flow<Boolean> {
    /**
     * Every collect starts a fresh upstream collection, and values reach the downstream collector
     * only through the wrapping collector.
     */
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect(
            RoundSetupSettingsViewModelSpecialCollector(collector),
        )
    }
}
