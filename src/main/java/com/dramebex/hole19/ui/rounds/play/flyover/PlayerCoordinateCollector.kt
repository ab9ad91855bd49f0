/*
 * Builds the player coordinate stream: it sends the tee coordinate first, then forwards every
 * manual location event from the round state broadcaster.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import hole19.location.models.Coordinate

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.emitAll

internal class PlayerCoordinateCollector(private val model: RoundFlyoverViewModel) {

    suspend operator fun invoke(collector: FlowCollector<Coordinate>) {
        collector.emit(model.getTeeCoordinate())
        // emitAll suspends until the manual event flow completes.
        collector.emitAll(model.roundInteractor.roundStateBroadcaster.manualLocationEvents)
    }
}
