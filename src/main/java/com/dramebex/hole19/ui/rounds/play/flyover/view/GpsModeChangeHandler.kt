/*
 * Passes the GPS mode flag to the presenter's view unchanged.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view

class GpsModeChangeHandler(
    private val presenter: RoundFlyoverMapViewPresenter,
) {

    suspend fun handle(gpsMode: Boolean) {
        presenter.view.setGpsMode(gpsMode)
    }
}
