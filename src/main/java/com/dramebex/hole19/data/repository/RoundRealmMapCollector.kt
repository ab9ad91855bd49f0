/*
 * Adapts a collector of T to accept RoundRealm values, converting each one with transform and
 * passing it on in arrival order.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm

import kotlinx.coroutines.flow.FlowCollector

class RoundRealmMapCollector<T>(
    private val collector: FlowCollector<T>,
    private val transform: (RoundRealm) -> T,
) : FlowCollector<RoundRealm> {
    override suspend fun emit(value: RoundRealm) {
        collector.emit(transform.invoke(value))
    }
}
