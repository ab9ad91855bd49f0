/*
 * Turns a tee coordinate into an UpdateTeeCoordinate side effect emitted through the given flyover
 * view model.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import hole19.location.models.Coordinate

internal class TeeCoordinateUpdater(
    private val viewModel: RoundFlyoverViewModel,
) {
    suspend operator fun invoke(coordinate: Coordinate) {
        viewModel.emitSideEffect(
            RoundFlyoverSideEffect.UpdateTeeCoordinate(
                coordinate = coordinate,
            ),
        )
    }
}
