/*
 * Maps each round from the upstream flow to a (public id, group id) pair, and drops rounds that
 * have no usable ids.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class ObserveRoundUpdatesMapNotNull(private val upstream: Flow<RoundRealm>) : Flow<Pair<String, String?>> {
    override suspend fun collect(collector: FlowCollector<Pair<String, String?>>) {
        // Rounds are handled in upstream order, and each emit suspends until the downstream
        // collector takes the pair.
        upstream.collect { realm ->
            val publicId = realm.publicId
            // Rounds without a public id, or with an empty group id, are skipped
            val pair = if (publicId.isNotEmpty()) {
                val roundGroupId = realm.roundGroupId
                // A null group id still passes and only an empty one is dropped, so ("r1", null)
                // and ("r1", "g2") are both emitted.
                if (roundGroupId != null && roundGroupId.isEmpty()) null else Pair(publicId, roundGroupId)
            } else {
                null
            }
            if (pair != null) {
                collector.emit(pair)
            }
        }
    }
}
