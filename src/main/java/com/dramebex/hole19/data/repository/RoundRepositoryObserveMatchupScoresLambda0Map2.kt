/*
 * Filters each incoming round list to the rounds whose creation token is in formationTokens and
 * forwards the result in the original order. It still emits when the filtered list is empty.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.domain.rounds.models.rounds.MultiplayerRound
import kotlinx.coroutines.flow.FlowCollector

class RoundRepositoryObserveMatchupScoresLambda0Map2(private val collector: FlowCollector<List<MultiplayerRound>>, private val formationTokens: Set<String?>) : FlowCollector<List<MultiplayerRound>> {
    override suspend fun emit(value: List<MultiplayerRound>) {
        val it = value.filter{ (it.creationToken in formationTokens)}
        collector.emit(it)
    }
}
