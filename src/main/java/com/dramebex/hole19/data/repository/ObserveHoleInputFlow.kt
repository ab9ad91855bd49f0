/*
 * Turns an untyped flow into a flow of multiplayer hole inputs. Each collection of
 * ObserveHoleInputFlow wraps the downstream collector in an ObserveHoleInputCollector, which
 * converts every emitted value using the round ID and hole sequence fixed at construction.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.data.database.realm.rounds.models.SimpleInputDataRealm
import com.dramebex.hole19.data.database.realm.rounds.models.toMultiplayerHole
import hole19.shared.domain.models.round.HoleMultiplayerInput
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Maps every [SimpleInputDataRealm] emitted by [source] to a [HoleMultiplayerInput].
 */
class ObserveHoleInputFlow(
  private val source: Flow<Any?>,
  private val multiplayerRoundId: Long,
  private val holeSequence: Int,
) : Flow<HoleMultiplayerInput> {
  override suspend fun collect(collector: FlowCollector<HoleMultiplayerInput>) {
    source.collect(ObserveHoleInputCollector(collector, multiplayerRoundId, holeSequence))
  }
}

class ObserveHoleInputCollector(
  private val downstream: FlowCollector<HoleMultiplayerInput>,
  private val multiplayerRoundId: Long,
  private val holeSequence: Int,
) : FlowCollector<Any?> {
  /**
   * Each value must be a SimpleInputDataRealm; null or any other type fails the cast and ends
   * collection with an exception.
   */
  override suspend fun emit(value: Any?) {
    downstream.emit(
      (value as SimpleInputDataRealm).toMultiplayerHole(multiplayerRoundId, holeSequence),
    )
  }
}
