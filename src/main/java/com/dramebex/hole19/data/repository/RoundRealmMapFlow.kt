/*
 * Presents a Flow of RoundRealm as a Flow of T: each collect runs the source once through a
 * RoundRealmMapCollector, transforming rounds as they arrive.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RoundRealmMapFlow<T>(
    private val flow: Flow<RoundRealm>,
    private val transform: (RoundRealm) -> T,
) : Flow<T> {
    override suspend fun collect(collector: FlowCollector<T>) {
        return flow.collect(RoundRealmMapCollector(collector, transform))
    }
}
