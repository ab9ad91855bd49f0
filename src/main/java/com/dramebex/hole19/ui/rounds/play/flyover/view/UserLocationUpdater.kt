package com.dramebex.hole19.ui.rounds.play.flyover.view

import hole19.location.models.Coordinate

/**
 * Forwards new user coordinates to the plays-like engine and updates the player
 * position on the map.
 *
 * @param presenter  The view-layer presenter that owns the view and the plays-like engine.
 */
internal class UserLocationUpdater(private val presenter: RoundFlyoverMapViewPresenter) {

    /**
     * Called when a new user coordinate arrives.
     *
     * @param userCoordinate The user's latest position.
     */
    fun update(userCoordinate: Coordinate) {
        // The same coordinate goes to the engine and the map; nothing here filters or deduplicates
        // it.
        presenter.playsLikeEngine.setUserLocation(userCoordinate)
        presenter.view.updatePlayerPosition(userCoordinate)
    }
}
