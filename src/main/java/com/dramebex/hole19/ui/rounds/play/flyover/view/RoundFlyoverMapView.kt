/*
 * Displays a golf hole flyover map and connects its presenter to an input overlay,
 * `inputModeLayerView`. The presenter drives the view through the View interface: tee, flag,
 * shots, labels and distances. This class converts each coordinate to a screen point before
 * handing it to the overlay. Gestures on the overlay (marker drags, edit-mode starts) come back
 * through overrides and reach the presenter as map coordinates. Shot end coordinates live in
 * `shotsCoordinatesList`, which `addHoleShots` fills, `onShotMarkerDrag` edits,
 * `getShotEndCoordinate` reads and `onFlyoverMapChange` reprojects. `setup` must run before the
 * presenter is started, because it attaches this view to the presenter.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view

import android.content.Context
import android.graphics.Point
import android.util.AttributeSet

import com.google.android.gms.maps.model.LatLngBounds
import com.dramebex.hole19.domain.rounds.models.TrackedShotLocationUpdate
import com.dramebex.hole19.domain.rounds.models.smarttrail.SmartTrailData
import com.dramebex.hole19.ui.rounds.play.distances.TargetPlaysLike
import com.dramebex.hole19.ui.rounds.play.distancetohazard.HazardDistanceMarker
import com.dramebex.hole19.ui.rounds.play.flyover.AdvancedInputLayerDelegate
import com.dramebex.hole19.ui.rounds.play.flyover.shots.HoleFlyoverStrokeUi
import com.dramebex.hole19.ui.rounds.play.flyover.view.target.InputModeLayerView
import com.dramebex.hole19.ui.rounds.play.tooltips.AdvancedInputEvent
import com.dramebex.hole19.ui.rounds.play.tooltips.TooltipTargetPoint
import com.dramebex.hole19.ui.rounds.play.tooltips.TutorialManagerListener
import com.dramebex.hole19.ui.rounds.play.tooltips.TutorialType

import dagger.hilt.android.AndroidEntryPoint

import hole19.location.models.Coordinate
import hole19.location.models.GpsAccuracy
import hole19.location.models.ViewPoint
import hole19.shared.domain.models.TrackedShot
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.Lie
import hole19.sharedLegacy.domain.models.club.ClubRecommendation

import javax.inject.Inject

import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RoundFlyoverMapView(
    context: Context,
    attrs: AttributeSet? = null
) : Hilt_RoundFlyoverMapView(context, attrs),
    RoundFlyoverMapViewPresenter.View,
    InputModeLayerView.PointConverter {

    /**
     * Injected by Hilt; it has no view until `setup` assigns one.
     */
    @Inject
    lateinit var presenter: RoundFlyoverMapViewPresenter
    var tutorialManagerListener: TutorialManagerListener? = null

    var onFlyoverReady: (() -> Unit)? = null
    var onTargetPositionChangedListener: ((Coordinate) -> Unit)? = null
    var onTeeDragListener: ((Coordinate) -> Unit)? = null

    /**
     * Index i holds the end of shot i and matches marker i on the overlay. `addHoleShots` replaces
     * the whole list, so an index from an earlier shot set may be out of range.
     */
    private var shotsCoordinatesList = mutableListOf<Coordinate>()

    private val advancedInputDelegate by lazy { AdvancedInputLayerDelegate(context) }

    init {
        init()
        // `teeCoordinate` is reported after `moveTee`, so the listener receives whatever `moveTee`
        // stored rather than the raw drag point.
        inputModeLayerView.onTeeDragListener = {
            moveTee(toCoordinatePoint(it))
            onTeeDragListener?.invoke(teeCoordinate)
        }
    }

    override fun addHoleShots(shots: List<HoleFlyoverStrokeUi>) {
        shotsCoordinatesList = shots.map { it.endCoordinate }.toMutableList()
        val shotMarkers = advancedInputDelegate.buildHoleShotLabels(shots)

        // Each label is paired with a shot by position, which relies on `buildHoleShotLabels`
        // returning one label per shot in the same order.
        shotMarkers.forEachIndexed { index, shotLabelView ->
            shotLabelView.updateViewPoint(toViewPoint(shotsCoordinatesList[index]))
        }

        inputModeLayerView.setShotsList(shotMarkers)

        shotMarkers.firstOrNull()?.let {
            // The tooltip is anchored at the first marker's view point plus its label margins. For
            // example, a point of (100, 200) with margins of (10, -20) gives (110, 180).
            tutorialManagerListener?.saveTooltip(TooltipTargetPoint(TutorialType.EDIT_SHOT, Point(
                (it.currentViewPoint.x + it.labelPositioningMarginX).toInt(),
                (it.currentViewPoint.y + it.labelPositioningMarginY).toInt(),
            ), RoundFlyoverMapViewKt.EDIT_SHOT_TOOLTIP_RADIUS))
            tutorialManagerListener?.onAdvancedInputEvent(AdvancedInputEvent.SHOT_MARKER_DISPLAYED)
        }
    }

    override fun distanceUnit(distanceUnit: DistanceUnit) {
        // The unit is stored as well as pushed to the overlay, because `setTrackedShots` later
        // passes the stored value.
        this.distanceUnit = distanceUnit
        inputModeLayerView.updateTrackedShotsDistanceUnit(distanceUnit)
    }

    // Shows the change-tee hint while the player is 5 to 40 units from the initial tee;
    // stops watching once the tee has been changed.
    override fun enableTeeChangeSuggestion() {
        viewScope.launch {
            // Nothing is emitted until both flows have produced a non-null value; after that, a
            // change in either flow re-runs the check.
            combine(playerPositionFlow.filterNotNull(), teePositionFlow.filterNotNull()) { playerPosition, teePosition ->
                if (teePosition != initialTeeCoordinate) {
                    inputModeLayerView.showChangeTeeLabel(false)
                    // Cancelling the launched job ends the collection. The label therefore stays
                    // hidden even if the tee is later moved back to its initial coordinate.
                    this@launch.cancel()
                    return@combine
                }

                val distance = playerPosition.distanceTo(teePosition)
                // Both ends of the range are inclusive: a distance of 40 shows the label, while 41
                // or 4 hides it.
                inputModeLayerView.showChangeTeeLabel(visible = distance in 5..40)
            }.collect { }
        }
    }

    override fun getShotEndCoordinate(index: Int): Coordinate {
        // Throws `IndexOutOfBoundsException` when the index is outside the current shot list.
        return shotsCoordinatesList[index]
    }

    override val viewGreenCenterCoordinate get() = greenCenterCoordinate
    override val viewTeeCoordinate get() = teeCoordinate

    override fun hidePlaysLikeDistances() {
        inputModeLayerView.hidePlaysLikeDistances()
        recalculateDistancesToTarget()
    }

    override fun onEditShotCompleted() {
        inputModeLayerView.finishEditShotPosition()
        // Leaving shot editing also returns the camera to the overview framing.
        focusOnOverview(true)
    }

    /**
     * Screen positions depend on the camera, so every overlay element is re-projected here. Shot
     * markers are rebuilt from their stored coordinates rather than from their old view points.
     */
    override fun onFlyoverMapChange() {
        inputModeLayerView.refreshElementsPosition()
        inputModeLayerView.showClubRecommendationLabels()
        inputModeLayerView.setAdvancedShotsPosition(shotsCoordinatesList.map { toViewPoint(it) })
        hazardMarkersView.updateLabels()
    }

    override fun onFlyoverReady() {
        // The presenter receives the overlay's current player and tee positions as coordinates
        // before the external ready callback fires.
        presenter.onFlyoverReady(toCoordinatePoint(inputModeLayerView.playerPosition), toCoordinatePoint(inputModeLayerView.teePosition))
        onFlyoverReady?.invoke()
    }

    override fun onPlayerMarkerDrag(dragFinishViewPoint: ViewPoint) {
        // The presenter is told about the new position before the superclass handles the drag.
        presenter.onPlayerMarkerDrag(toCoordinatePoint(dragFinishViewPoint))
        super.onPlayerMarkerDrag(dragFinishViewPoint)
    }

    override fun onShotMarkerDrag(index: Int, dragFinishViewPoint: ViewPoint) {
        // Only the stored coordinate changes here. The marker itself was already moved by the
        // overlay, and the next map change reprojects it from this value.
        shotsCoordinatesList[index] = toCoordinatePoint(dragFinishViewPoint)
    }

    override fun onStartEditShotMode(index: Int) {
        presenter.startEditShot(index)
    }

    override fun onStartEditTeeMode() {
        presenter.startEditTeeMode()
    }

    override fun onStartFlagEditMode() {
        presenter.startFlagEditMode()
        super.onStartFlagEditMode()
    }

    fun registerTutorialListener(tutorialManagerListener: TutorialManagerListener?) {
        this.tutorialManagerListener = tutorialManagerListener
    }

    override fun removeClubRecommendationLabels() {
        inputModeLayerView.removeClubRecommendationLabels()
    }

    override fun setFlagPosition(coordinate: Coordinate) {
        greenCenterCoordinate = coordinate
        inputModeLayerView.setGreenPosition(toViewPoint(coordinate))
    }

    override fun setGpsMode(isGpsMode: Boolean) {
        inputModeLayerView.toggleGpsMode(isGpsMode)
    }

    fun setHasShotTrackerAccess(hasShotTrackerAccess: Boolean) {
        inputModeLayerView.hasShotTrackerAccess = hasShotTrackerAccess
    }

    override fun setHoleBounds(bounds: LatLngBounds) {
        inputModeLayerView.setHoleBounds(bounds)
    }

    fun setIsSimpleInput(isSimpleInput: Boolean) {
        inputModeLayerView.setIsSimpleInput(isSimpleInput)
    }

    override fun setLeftHandedUI(leftHandedUI: Boolean) {
        isLeftHandedMode = leftHandedUI
    }

    fun setOnPredictedShotClick(onClick: (Coordinate) -> Unit) {
        inputModeLayerView.onPredictedShotClick = onClick
    }

    override fun setPlayerMarkerFromGps(accuracy: GpsAccuracy.Accuracy?) {
        inputModeLayerView.setPlayerMarkerFromGps(accuracy)
    }

    fun setSmartTrailData(data: SmartTrailData) {
        inputModeLayerView.setSmartTrail(data)
    }

    override fun setTeePosition(coordinate: Coordinate) {
        // Calling `updateTeeLocation` first means `teeCoordinate` is current, once the map is
        // ready, before distances are recalculated.
        updateTeeLocation(coordinate)
        inputModeLayerView.setTeePosition(toViewPoint(coordinate))
        recalculateDistancesToTarget()
    }

    fun setTrackedShots(trackedShots: List<TrackedShot>,
                        onShotClick: (TrackedShot) -> Unit,
                        onShotLocationUpdate: (TrackedShotLocationUpdate) -> Unit) {
        // The overlay's click item is mapped back to the `TrackedShot` with the same id. `first`
        // throws `NoSuchElementException` if no shot in this list matches.
        inputModeLayerView.setTrackedShots(trackedShots,
            distanceUnit,
            { onShotClick(trackedShots.first { trackedShot -> trackedShot.id == it.id }) },
            onShotLocationUpdate,
            false)
    }

    fun setup(selectedHoleIndex: Int) {
        // The view is attached before `presenter.setup`, so any View calls made during setup have
        // a target.
        presenter.view = this
        presenter.setup(selectedHoleIndex)

        // A target drag goes to the presenter first and then to the outside listener, with the
        // same coordinate.
        onTargetDragListener = {
            presenter.onNewTargetPosition(it)
            onTargetPositionChangedListener?.invoke(it)
        }
    }

    override fun showClubRecommendationLabels(recommendedClub: ClubRecommendation) {
        inputModeLayerView.addClubRecommendationLabels(recommendedClub)
    }

    fun showHazardMarkers(markers: List<HazardDistanceMarker>) {
        hazardMarkersView.setMarkers(markers)
    }

    override fun showTargetAndDistances(show: Boolean) {
        inputModeLayerView.showTargetAndDistances(show)
    }

    override fun showTargetPlaysLike(distances: TargetPlaysLike) {
        inputModeLayerView.showTargetPlaysLike(distances)
    }

    fun startPresenter() {
        // Pairs with `stopPresenter`, which callers are expected to invoke when the screen stops.
        presenter.start()
    }

    fun stopPresenter() {
        presenter.stop()
    }

    fun updateTeeLocation(coordinate: Coordinate) {
        // Before the map is ready, the coordinate is dropped rather than queued, so a later call
        // is needed to store it.
        if (!isReady) return
        teeCoordinate = coordinate
    }

    fun updateTrackedShotLie(shotId: String, lie: Lie) {
        inputModeLayerView.updateTrackedShotLie(shotId, lie)
    }

}
