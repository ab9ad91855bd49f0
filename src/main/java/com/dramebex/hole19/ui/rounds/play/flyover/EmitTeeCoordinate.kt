/*
 * Emits the view model's tee coordinate as a single value into the given flow collector.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import hole19.location.models.Coordinate
import kotlinx.coroutines.flow.FlowCollector

internal class EmitTeeCoordinate(private val viewModel: RoundFlyoverViewModel) {

    suspend operator fun invoke(collector: FlowCollector<Coordinate>) {
        collector.emit(viewModel.getTeeCoordinate())
    }
}
