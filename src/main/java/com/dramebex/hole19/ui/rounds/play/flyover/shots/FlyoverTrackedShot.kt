/*
 * Holds one tracked shot in the flyover: its lie, start and end coordinates, and the marker drawn
 * at the end. Coordinates are the source of truth, and screen ViewPoints are derived from them
 * through toViewPoint. refreshPosition recomputes both points and moves the marker. updatePosition
 * goes the other way, converting dragged screen points back into coordinates and refreshing the
 * distance label.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.shots

import com.dramebex.hole19.ui.rounds.play.flyover.view.target.FlyoverMarker
import com.dramebex.hole19.ui.rounds.play.flyover.view.target.InputModeLayerView
import com.dramebex.hole19.ui.rounds.play.flyover.view.target.ShotLabelMarkerView
import hole19.location.models.Coordinate
import hole19.location.models.ViewPoint
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.Lie

data class FlyoverTrackedShot(
    val id: String,
    val numberOfPutts: Int? = null,
    var lie: Lie?,
    val isRelocation: Boolean,
    val marker: FlyoverMarker<*>,
    private var startLocation: Coordinate,
    var endLocation: Coordinate,
    private val toViewPoint: (Coordinate) -> ViewPoint,
) {

    /**
     * Computed once at construction and kept as is until refreshPosition or updatePosition runs.
     */
    var startPoint: ViewPoint = toViewPoint(startLocation)
        private set

    var endPoint: ViewPoint = toViewPoint(endLocation)
        private set

    val coordinate: Coordinate
        get() = endLocation

    fun hideMarkerLie() {
        if (marker is FlyoverMarker.ShotLabelMarker) {
            (marker.view as ShotLabelMarkerView?)?.hideLie()
        }
    }

    fun isEndOfHole(): Boolean {
        // A shot with no lie yet never counts as ending the hole.
        return lie?.isEndOfHole() ?: false
    }

    fun isPenalty(): Boolean {
        return lie == Lie.Penalty
    }

    /**
     * A putt is recognised only by having a putt count, whatever its lie.
     */
    fun isPutt(): Boolean {
        return numberOfPutts != null
    }

    fun refreshPosition() {
        startPoint = toViewPoint(startLocation)
        endPoint = toViewPoint(endLocation)
        marker.position = endPoint
    }

    fun showMarkerLie() {
        lie?.let {
            if (marker is FlyoverMarker.ShotLabelMarker) {
                (marker.view as ShotLabelMarkerView?)?.showLie(it)
            }
        }
    }

    fun updateMarkerDistance(distanceUnit: DistanceUnit) {
        // Putts and penalties get no distance text; other shots show the straight start-to-end
        // distance converted by distanceUnit.
        if (!isPutt() && !isPenalty()) {
            if (marker is FlyoverMarker.ShotLabelMarker) {
                val distanceMeters = startLocation.distanceTo(endLocation)
                val distance = distanceUnit.convert(distanceMeters)
                marker.updateDistanceText(distance.toString())
            }
        }
    }

    fun updatePosition(
        startPoint: ViewPoint? = null,
        endPoint: ViewPoint? = null,
        pointConverter: InputModeLayerView.PointConverter,
        distanceUnit: DistanceUnit,
    ) {
        startPoint?.let {
            this.startPoint = it
            this.startLocation = pointConverter.toCoordinatePoint(it)
        }
        endPoint?.let {
            this.endPoint = it
            this.endLocation = pointConverter.toCoordinatePoint(it)
            // Only the end point moves the marker; a new start point changes only the distance
            // label.
            marker.position = it
        }
        // When both points are null nothing has moved, so the label is left untouched.
        if (startPoint != null || endPoint != null) {
            updateMarkerDistance(distanceUnit)
        }
    }
}
