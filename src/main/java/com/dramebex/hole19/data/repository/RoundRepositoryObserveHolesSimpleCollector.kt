package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.rounds.models.HoleRealm
import com.dramebex.hole19.domain.rounds.mappers.toSimpleHole
import com.dramebex.hole19.domain.rounds.models.rounds.Hole
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps each emitted list of [HoleRealm] to a list of `Hole.Simple` before passing it downstream.
 */
class RoundRepositoryObserveHolesSimpleCollector(private val downstream: FlowCollector<List<Hole.Simple>>) : FlowCollector<List<HoleRealm>> {
    override suspend fun emit(value: List<HoleRealm>) {
        // Keeps input order; an empty list maps to an empty list and is still emitted.
        val mapped = value.map { it.toSimpleHole() }
        downstream.emit(mapped)
    }
}
