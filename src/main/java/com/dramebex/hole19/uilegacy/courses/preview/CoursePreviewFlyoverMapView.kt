/*
 * Map view for a course preview flyover, built on a Hilt-generated base view whose input layer it
 * sets to simple input with GPS mode off. Callers call setup first, giving the hole, the distance
 * unit and the callbacks. The overridden base hooks then forward flyover readiness and marker
 * drags to those callbacks. The other methods push tee values, club recommendations, hazard
 * markers and plays-like distances into the base view's layers.
 */
package com.dramebex.hole19.uilegacy.courses.preview

import android.content.Context
import android.util.AttributeSet

import com.dramebex.hole19.features.local.QAPreferences
import com.dramebex.hole19.ui.rounds.play.distances.TargetPlaysLike
import com.dramebex.hole19.ui.rounds.play.distancetohazard.HazardDistanceMarker
import com.dramebex.hole19.ui.rounds.play.flyover.domain.FlyoverHoleUi

import dagger.hilt.android.AndroidEntryPoint

import hole19.location.models.Coordinate
import hole19.location.models.ViewPoint
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.club.ClubRecommendation

import javax.inject.Inject

@AndroidEntryPoint
class CoursePreviewFlyoverMapView(
  context: Context,
  attrs: AttributeSet? = null
) : Hilt_CoursePreviewFlyoverMapView(context, attrs) {

  @Inject
  lateinit var qaPreferences: QAPreferences

  private var onFlyoverReady: ((Float) -> Unit)? = null
  private var onPlayerMarkerDragged: ((Coordinate) -> Unit)? = null

  /**
   * init() runs before inputModeLayerView is configured, so the layer calls below must stay after
   * it.
   */
  init {
    init()
    inputModeLayerView.setSquaredGreen()
    inputModeLayerView.setIsSimpleInput(true)
    inputModeLayerView.toggleGpsMode(false)
  }

  fun hidePlaysLikeDistances() {
    inputModeLayerView.hidePlaysLikeDistances()
    // Distances to the target are recalculated once the plays-like values are hidden.
    recalculateDistancesToTarget()
  }

  fun removeClubRecommendationLabels() {
    inputModeLayerView.removeClubRecommendationLabels()
  }

  fun setup(
    hole: FlyoverHoleUi,
    distanceUnit: DistanceUnit,
    onFlyoverReady: (Float) -> Unit,
    onPlayerMarkerDragged: (Coordinate) -> Unit,
    onTargetDragged: (Coordinate) -> Unit,
  ) {
    setupHole(hole)
    this.distanceUnit = distanceUnit
    this.onFlyoverReady = onFlyoverReady
    this.onPlayerMarkerDragged = onPlayerMarkerDragged
    // The target callback is wrapped into the base view's drag listener rather than kept in a
    // field here like the other two callbacks.
    onTargetDragListener = {
      onTargetDragged(it)
    }
  }

  fun setTeeValues(value: String, yards: Int?, name: String) {
    inputModeLayerView.setTeeParams(yards, name, value)
  }

  fun showClubRecommendationLabels(recommendation: ClubRecommendation) {
    inputModeLayerView.addClubRecommendationLabels(recommendation)
  }

  fun showHazardMarkers(markers: List<HazardDistanceMarker>) {
    hazardMarkersView.setMarkers(markers)
  }

  fun showTargetPlaysLike(targetPlaysLike: TargetPlaysLike) {
    inputModeLayerView.showTargetPlaysLike(targetPlaysLike)
  }

  /**
   * Passes the composite map's zoom fraction to the setup callback; nothing happens if setup has
   * not run, because the field is still null.
   */
  override fun onFlyoverReady() {
    onFlyoverReady?.invoke(compositeMapView.getZoomFraction())
  }

  override fun onFlyoverMapChange() {

  }

  /**
   * Converts the drop point to a map coordinate and notifies the setup callback before the base
   * class handles the drag.
   */
  override fun onPlayerMarkerDrag(dragFinishViewPoint: ViewPoint) {
    val dragFinishCoordinatePoint = toCoordinatePoint(dragFinishViewPoint)
    onPlayerMarkerDragged?.invoke(dragFinishCoordinatePoint)
    super.onPlayerMarkerDrag(dragFinishViewPoint)
  }
}
