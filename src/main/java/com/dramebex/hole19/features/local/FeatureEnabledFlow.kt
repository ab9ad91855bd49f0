/*
 * Wraps a string flow so collectors receive, per upstream emission, the feature's current enabled
 * state.
 */
package com.dramebex.hole19.features.local

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class FeatureEnabledFlow(
    private val upstream: Flow<String>,
    private val owner: QAPreferences,
    private val feature: FeatureGuard
): Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        // Each collect builds its own wrapper collector.
        upstream.collect(FeatureEnabledCollector(collector, owner, feature))
    }

}
