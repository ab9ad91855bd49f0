/*
 * A flyover map view configured for play-by-play display: the init block puts the input layer into
 * simple, non-GPS input that shows only tracked shots, with no target, distances or player marker.
 * Callers pass a hole and a ready callback to setup, then feed it shots and smart trail data. The
 * stored callback runs when the base view reports the flyover ready, and each map change
 * repositions the layer's elements.
 */
package com.dramebex.hole19.ui.rounds.playbyplay.view

import android.content.Context
import android.util.AttributeSet
import com.dramebex.hole19.domain.rounds.models.TrackedShotLocationUpdate
import com.dramebex.hole19.domain.rounds.models.smarttrail.SmartTrailData
import com.dramebex.hole19.ui.rounds.play.flyover.domain.FlyoverHoleUi
import com.dramebex.hole19.ui.rounds.play.flyover.view.FlyoverMapView
import hole19.location.models.ViewPoint
import hole19.shared.domain.models.TrackedShot
import hole19.sharedLegacy.domain.models.DistanceUnit

class PlayByPlayFlyoverMapView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FlyoverMapView(context, attrs) {

    /**
     * Set by setup and null until then, so a ready event that comes before setup does nothing.
     */
    private var onFlyoverReady: (() -> Unit)? = null

    init {
        init()

        inputModeLayerView.setSquaredGreen()
        inputModeLayerView.setIsSimpleInput(true)
        inputModeLayerView.toggleGpsMode(false)
        inputModeLayerView.showOnlyTrackedShots = true
        inputModeLayerView.showTargetAndDistances(false)
        inputModeLayerView.hidePlayerMarker()
    }

    fun setup(hole: FlyoverHoleUi, onFlyoverReady: () -> Unit) {
        this.onFlyoverReady = onFlyoverReady
        setupHole(hole)
    }

    fun setShots(
        shots: List<TrackedShot>,
        hideGreenMarker: Boolean = false,
        distanceUnit: DistanceUnit
    ) {
        // The green marker is hidden only when this is asked for and at least one shot exists; an
        // empty list leaves it showing, though the flag still goes to setTrackedShots.
        if (hideGreenMarker && shots.isNotEmpty()) {
            inputModeLayerView.hideGreenMarker()
        }
        inputModeLayerView.setTrackedShots(
            shots,
            distanceUnit,
            { _: TrackedShot -> },
            { _: TrackedShotLocationUpdate -> },
            hideGreenMarker
        )
    }

    fun setSmartTrailData(smartTrailData: SmartTrailData?) {
        inputModeLayerView.setSmartTrail(smartTrailData)
    }

    fun setPreviewMode(previewMode: Boolean) {
        // Passing false does not undo an earlier rotation.
        if (previewMode) {
            inputModeLayerView.rotateGreenMarker(270f)
        }
    }

    fun setupPlayByPlayPreviewTeeMarker() {
        inputModeLayerView.setupPlayByPlayPreviewTeeMarker()
    }

    override fun onFlyoverReady() {
        onFlyoverReady?.invoke()
    }

    override fun onFlyoverMapChange() {
        inputModeLayerView.refreshElementsPosition()
    }

    override fun onPlayerMarkerDrag(dragFinishViewPoint: ViewPoint) {}
}
