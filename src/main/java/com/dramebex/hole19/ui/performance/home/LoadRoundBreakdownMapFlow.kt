/*
 * Wraps a source flow so that each value becomes the first round's publicId; every value emitted
 * by the source must be a List<RoundItem> for the cast to succeed.
 */
package com.dramebex.hole19.ui.performance.home

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class LoadRoundBreakdownMapFlow<T>(
    private val source: Flow<T>
) : Flow<String?> {
    override suspend fun collect(collector: FlowCollector<String?>) {
        val wrapped = LoadRoundBreakdownMapCollector<T>(collector)

        source.collect(wrapped)
    }
}
