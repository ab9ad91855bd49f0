package com.dramebex.hole19.ui.rounds.play.flyover.view

import hole19.location.models.GpsAccuracy

class GpsAccuracyChangeHandler(
    private val presenter: RoundFlyoverMapViewPresenter,
) {

    suspend fun handle(
        gpsAccuracy: GpsAccuracy?,
        isFirstFlag: Boolean,
        isSecondFlag: Boolean
    ) {
        // Accuracy is only shown while at least one of the flags is set
        val accuracy = if (isFirstFlag || isSecondFlag) {
            gpsAccuracy
        } else {
            null
        }?.tag

        // The tag is compared, not the accuracy object, so the marker is redrawn only when the
        // displayed accuracy changes, including to null.
        if (presenter.currentAccuracy != accuracy) {
            presenter.currentAccuracy = accuracy
            presenter.view.setPlayerMarkerFromGps(accuracy)
        }
    }
}
