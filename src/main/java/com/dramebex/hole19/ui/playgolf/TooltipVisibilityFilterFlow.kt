/*
 * Wraps a source flow so that each collector sees only its true values; every collect call starts
 * a new collection of the source.
 */
package com.dramebex.hole19.ui.playgolf

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TooltipVisibilityFilterFlow(
    private val source: Flow<Boolean>,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(TooltipVisibilityFilterCollector(collector))
    }
}
