/*
 * Re-announces the presenter's default tee coordinate as a manual location change, and does
 * nothing while that coordinate is null.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view

class HoleChangeHandler(
    private val presenter: RoundFlyoverMapViewPresenter,
) {

    suspend fun handle(hole: Int) {
        presenter.defaultTeeCoordinate?.let {
            presenter.roundStateBroadcaster.emitManualLocationChange(it)
        }
    }
}
