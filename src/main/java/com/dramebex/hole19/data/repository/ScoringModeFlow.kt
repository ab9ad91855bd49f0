/*
 * Maps each round from the source stream to its scoring mode, one emission per round, so
 * consecutive rounds with the same mode emit duplicates.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.domain.rounds.models.ScoringMode

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ScoringModeFlow(private val source: Flow<RoundRealm>) : Flow<ScoringMode> {
    override suspend fun collect(collector: FlowCollector<ScoringMode>) {
        source.collect { realm -> collector.emit(realm.scoringMode) }
    }
}
