/*
 * Cold flow of badge flags. Each collect starts a fresh upstream collection and maps every item
 * through RoundBreakdownBadgeCollector, in the collector's coroutine and without buffering.
 */
package com.dramebex.hole19.ui.home

import com.dramebex.hole19.data.managers.RoundBreakdownIndicatorData
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RoundBreakdownBadgeFlow(
    private val upstream: Flow<RoundBreakdownIndicatorData>,
) : Flow<Boolean?> {

    override suspend fun collect(collector: FlowCollector<Boolean?>) {
        upstream.collect(RoundBreakdownBadgeCollector(collector))
    }
}
