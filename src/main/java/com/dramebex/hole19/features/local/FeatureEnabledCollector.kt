/*
 * Turns each incoming string into a fresh check of one feature on the owner and passes the boolean
 * result downstream.
 */
package com.dramebex.hole19.features.local

import kotlinx.coroutines.flow.FlowCollector

class FeatureEnabledCollector(
    private val downstream: FlowCollector<Boolean>,
    private val owner: QAPreferences,
    private val feature: FeatureGuard
) : FlowCollector<String> {
    override suspend fun emit(value: String) {
        // The emitted string itself is ignored; every upstream value only triggers a new lookup.
        val enabled = owner.isFeatureEnabled(feature)
        // The feature's looked-up state is reported downstream
        downstream.emit(enabled)
    }
}
