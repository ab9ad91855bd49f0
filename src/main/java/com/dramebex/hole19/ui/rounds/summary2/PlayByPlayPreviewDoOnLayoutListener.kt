/*
 * Waits until the map view's next layout pass, then configures it with the flyover hole, a tee
 * marker, the shot markers in the chosen distance unit, and the smart trail.
 */
package com.dramebex.hole19.ui.rounds.summary2

import android.view.View
import com.dramebex.hole19.ui.rounds.play.flyover.domain.FlyoverHoleUi
import com.dramebex.hole19.ui.rounds.playbyplay.view.PlayByPlayFlyoverMapView
import hole19.sharedLegacy.domain.models.DistanceUnit

/**
 * Sets up the preview map once, after its first layout pass.
 */
internal class PlayByPlayPreviewDoOnLayoutListener(
    private val mapView: PlayByPlayFlyoverMapView,
    private val flyover: FlyoverHoleUi,
    private val shots: List<PlayByPlayShotMarker>,
    private val distanceUnit: DistanceUnit,
    private val content: PlayByPlayPreviewContent.Preview,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // The listener removes itself first, so the setup runs only once per registration even
        // though layout passes repeat.
        v.removeOnLayoutChangeListener(this)
        // Reset clicks go to a no-op handler, so the preview map has no reset action.
        mapView.setup(flyover = flyover, onResetClick = PlayByPlayPreviewCardPreviewMapLambda)
        mapView.setupPlayByPlayPreviewTeeMarker()
        mapView.setShots(shots = shots, isPlayByPlay = true, unit = distanceUnit)
        mapView.setSmartTrailData(content.smartTrail)
    }
}
