package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.rounds.models.MultiplayerRoundRealm
import com.dramebex.hole19.domain.rounds.models.rounds.MultiplayerRound
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps every list of [MultiplayerRoundRealm] emitted by [source] to domain rounds.
 */
class ObserveRoundsFlow(
  private val source: Flow<Any?>,
  private val repository: MultiplayerRoundRepository,
) : Flow<List<MultiplayerRound>> {
  /**
   * Each collect re-collects source with a fresh collector.
   */
  override suspend fun collect(collector: FlowCollector<List<MultiplayerRound>>) {
    source.collect(ObserveRoundsCollector(collector, repository))
  }
}

class ObserveRoundsCollector(
  private val downstream: FlowCollector<List<MultiplayerRound>>,
  private val repository: MultiplayerRoundRepository,
) : FlowCollector<Any?> {
  override suspend fun emit(value: Any?) {
    // Only the List type is checked here; a wrong element throws inside map. An empty list emits
    // an empty list.
    downstream.emit(
      (value as List<MultiplayerRoundRealm>).map { with(repository) { it.toDomain() } },
    )
  }
}
