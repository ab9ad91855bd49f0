/*
 * Passes a list of tracked shots unchanged to the flyover view model's setTrackedShots.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import hole19.shared.domain.models.TrackedShot

internal class SetTrackedShots(private val viewModel: RoundFlyoverViewModel) {

    suspend operator fun invoke(shots: List<TrackedShot>) {
        viewModel.setTrackedShots(shots)
    }
}
