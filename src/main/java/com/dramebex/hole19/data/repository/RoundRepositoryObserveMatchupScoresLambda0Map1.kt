/*
 * Filters a stream of multiplayer-round lists. Each collect subscribes to source and passes every
 * list through RoundRepositoryObserveMatchupScoresLambda0Map2, which keeps only rounds whose
 * creation token is in formationTokens.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.domain.rounds.models.rounds.MultiplayerRound
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RoundRepositoryObserveMatchupScoresLambda0Map1(private val source: Flow<List<MultiplayerRound>>, private val formationTokens: Set<String?>) : Flow<List<MultiplayerRound>> {
    override suspend fun collect(collector: FlowCollector<List<MultiplayerRound>>) {
        source.collect(RoundRepositoryObserveMatchupScoresLambda0Map2(collector, formationTokens))
    }
}
