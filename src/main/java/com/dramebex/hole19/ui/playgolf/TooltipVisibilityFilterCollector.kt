/*
 * Passes only true values on to the wrapped collector; false values are dropped without any other
 * effect.
 */
package com.dramebex.hole19.ui.playgolf

import kotlinx.coroutines.flow.FlowCollector

class TooltipVisibilityFilterCollector(
    private val collector: FlowCollector<Boolean>,
) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {
        if (value) collector.emit(value)
    }
}
