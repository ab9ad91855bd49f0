/*
 * Shows target plays-like distances on the view when they are present and valid; a null or invalid
 * value hides them instead.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view

import com.dramebex.hole19.ui.rounds.play.distances.mapToTargetPlaysLike

import hole19.shared.features.playslike.models.PlaysLikeDistances

class PlaysLikeHandler(
    private val presenter: RoundFlyoverMapViewPresenter,
) {

    suspend fun handle(distances: PlaysLikeDistances?) {
        if (distances != null && distances.isValid) {
            // The conversion runs only after the validity check passes.
            presenter.view.showTargetPlaysLike(distances.mapToTargetPlaysLike())
        } else {
            presenter.view.hidePlaysLikeDistances()
        }
    }
}
