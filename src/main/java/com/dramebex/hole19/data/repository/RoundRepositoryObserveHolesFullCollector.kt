package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm
import com.dramebex.hole19.domain.rounds.mappers.toHole
import com.dramebex.hole19.domain.rounds.models.rounds.Hole
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emitted list of [HoleRealm] to a list of `Hole.Full` via [toHole] before passing it downstream.
 */
class RoundRepositoryObserveHolesFullCollector(private val downstream: FlowCollector<List<Hole.Full>>) : FlowCollector<List<HoleRealm>> {
    override suspend fun emit(value: List<HoleRealm>) {
        // Keeps input order; an empty list is still passed downstream as empty.
        val mapped = value.map { it.toHole() }
        downstream.emit(mapped)
    }
}
