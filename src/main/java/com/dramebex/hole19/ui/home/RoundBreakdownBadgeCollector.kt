/*
 * Keeps only showHomeBadge from each indicator value and emits it to the wrapped downstream
 * collector, suspending until downstream accepts it.
 */
package com.dramebex.hole19.ui.home

import com.dramebex.hole19.data.managers.RoundBreakdownIndicatorData
import kotlinx.coroutines.flow.FlowCollector

class RoundBreakdownBadgeCollector(
    private val downstream: FlowCollector<Boolean?>,
) : FlowCollector<RoundBreakdownIndicatorData> {

    override suspend fun emit(value: RoundBreakdownIndicatorData) {
        downstream.emit(value.showHomeBadge)
    }
}
