/*
 * Stacks a map, a hazard-marker layer and a draggable input layer in one Android FrameLayout, and
 * keeps them in step with a golf hole's tee, green, dogleg, player and target coordinates. Every
 * coordinate is projected through compositeMapView, so each map change re-projects all markers,
 * distances and arcs. setupHole must run first: on the first call the map's setup callback sets
 * isReady, installs the change listener and computes the scale levels. Player positions update the
 * auto target at once and feed a debounced flow that drives auto zoom. Collectors start on attach
 * and are cancelled on detach, and subclasses implement the ready and map-change hooks.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import com.dramebex.hole19.ui.rounds.play.distancetohazard.HazardMarkersView
import com.dramebex.hole19.ui.rounds.play.flyover.domain.FlyoverHoleUi
import com.dramebex.hole19.ui.rounds.play.flyover.view.mapview.CompositeMapView
import com.dramebex.hole19.ui.rounds.play.flyover.view.target.InputModeLayerView
import com.dramebex.hole19.uilegacy.courses.preview.DistanceArcsView

import hole19.core.extensions.ViewScope
import hole19.core.extensions.mediumAnimTime
import hole19.core.extensions.orTrue
import hole19.core.extensions.shortAnimTime
import hole19.location.LocationUtils
import hole19.location.models.Coordinate
import hole19.location.models.ViewPoint
import hole19.shared.domain.models.AutoTarget
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.utils.distanceTo
import hole19.sharedLegacy.logging.Log
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible

import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sqrt

import kotlinx.coroutines.FlowPreview
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.takeWhile
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Acts as the drag listener and point converter for its own input layer, so marker drags come back
 * here as view points and are turned into coordinates through the map.
 */
@OptIn(FlowPreview::class)
abstract class FlyoverMapView constructor(
    context: Context,
    attrs: AttributeSet?
) : FrameLayout(
    context,
    attrs
), AdvancedInputDragListener,
    InputModeLayerView.PointConverter {

    // Map layers
    protected val compositeMapView: CompositeMapView = CompositeMapView(context)
    /**
     * Gets its coordinate converter and target provider only inside the map setup callback in
     * setupHole, so it has neither before the map is ready.
     */
    protected val hazardMarkersView: HazardMarkersView = HazardMarkersView(context)
    /**
     * Starts hidden and is revealed by showInputModeView; registering this view here is what
     * routes drags to the onXxxMarkerDrag overrides below.
     */
    protected val inputModeLayerView = InputModeLayerView(context).apply {
        toGone()
        setDragListener(this@FlyoverMapView)
        setPointConverter(this@FlyoverMapView)
    }
    /**
     * Lazy because the arcs view belongs to the input layer; every access returns that same child
     * instance.
     */
    private val distanceArcsView: DistanceArcsView by lazy { inputModeLayerView.distanceArcsView }

    /**
     * Holds the position collectors; only its children are cancelled on detach, so the same scope
     * can launch again after a re-attach.
     */
    val viewScope = ViewScope()

    /**
     * Checked first in shouldAutoZoom; while false, player positions never change the zoom.
     */
    private var isAutoZoomEnabled: Boolean = false
    // disabled by default, enabled explicitly through the setter
    var autoTarget: AutoTarget = AutoTarget(false)
        set(value) {
            // Re-running the auto target here makes an enable take effect at once when a player
            // position is known.
            field = value
            applyAutoTarget()
        }

    /**
     * Written last by updatePlayerPosition and collected in observePlayerPositionChanges for auto
     * zoom.
     */
    val playerPositionFlow: MutableStateFlow<Coordinate?> = MutableStateFlow(null)
    /**
     * Updated on every tee change; nothing in this class reads it.
     */
    val teePositionFlow: MutableStateFlow<Coordinate?> = MutableStateFlow(null)

    private val boundingBoxScaleFactor = BOUNDING_BOX_SCALE_FACTOR

    /**
     * Player position at the last applied auto zoom; movement thresholds are measured from here,
     * and it stays null until the first auto zoom.
     */
    private var lastAutoZoomPlayerCoordinate: Coordinate? = null
    /**
     * Player position at the last auto target calculation, the reference for both auto target
     * thresholds.
     */
    private var lastAutoTargetPlayerCoordinate: Coordinate? = null
    /**
     * Set when the user drags the target and cleared when an auto target is applied, which raises
     * the movement needed for the next one.
     */
    private var targetWasMovedSinceLastAutoTarget: Boolean = false
    /**
     * Set in onChange while the user is zooming by hand and cleared by applyAutoZoom, which raises
     * the auto zoom threshold.
     */
    private var hasUserZoomedSinceLastAutoZoom = false

    /**
     * Invoked from updateTargetCoordinate only when the new coordinate differs from the stored
     * one.
     */
    var onTargetDragListener: ((coordinate: Coordinate) -> Unit)? = null
    /**
     * Assigned only in setupGreen; called with the map's zoom fraction on every map change.
     */
    private var onZoomChangeListener: ((fraction: Float) -> Unit)? = null

    /**
     * Several methods below check isInitialized, but applyAutoTarget, shouldAutoZoom, setupMapZoom
     * and the player-position filter read these directly and depend on setupHole having run.
     */
    protected lateinit var teeCoordinate: Coordinate
    protected lateinit var greenCenterCoordinate: Coordinate
    protected lateinit var greenFrontCoordinate: Coordinate
    protected lateinit var greenBackCoordinate: Coordinate
    protected var doglegCoordinate: Coordinate? = null
    protected var playerCoordinate: Coordinate? = null
    /**
     * Set to the green centre by the first setupHole only; later holes keep the existing value.
     */
    lateinit var targetCoordinate: Coordinate
    protected lateinit var initialTeeCoordinate: Coordinate
    /**
     * The hole's own green centre. It does not change when the flag is dragged, so the allowed
     * flag region stays centred on it.
     */
    private lateinit var defaultGreenCenterCoordinate: Coordinate

    /**
     * Measured in distanceUnit and zero until both the green centre and back are known; passed to
     * the arcs as the green depth.
     */
    private var greenCenterToGreenBackDistance = 0
    /**
     * Set true inside the map setup callback; until then updatePlayerPosition ignores input and
     * onChange does nothing.
     */
    var isReady = false

    var isLeftHandedMode: Boolean = false
        set(value) {
            field = value
            inputModeLayerView.setLeftHandedUI(value)
        }

    var distanceUnit: DistanceUnit = DistanceUnit.DEFAULT
        set(value) {
            // The equality check skips needless work. The green distance is recomputed and the
            // arcs view gets the new unit before drawArcLines, which reads both.
            if (field != value) {
                field = value
                recalculateDistancesToTarget()
                calculateGreenCenterToBackDistance()
                distanceArcsView.updateDistanceUnit(field) // Update Arcs View Distance Unit
                drawArcLines()
                hazardMarkersView.setDistanceUnit(value)
            }
        }

    init {
        compositeMapView.isDetachable(false)
        // The arcs start fully transparent without animation; showDistanceArcsView fades them in
        // later.
        showDistanceArcsView(show = false, animate = false)
    }

    fun setAutoZoom(isAutoZoomEnabled: Boolean) {
        this.isAutoZoomEnabled = isAutoZoomEnabled
    }

    /**
     * Moves the target to the point autoTarget.calculate gives for the current player position,
     * but only after enough movement. Example: the user dragged the target and the player is now
     * 15 from the last auto target position: 15 >= 2 passes the first check, but 15 < 30 after a
     * manual change fails the second, so the manual target stays.
     */
    private fun applyAutoTarget() {

        if (!autoTarget.isEnabled) return

        val currentLocation = playerCoordinate ?: return

        // only calculate when distance changes by 2 yards from distance last calculated
        val hasPlayerMovedToCalculateTarget = lastAutoTargetPlayerCoordinate
            ?.let { currentLocation.distanceTo(it) >= AUTO_TARGET_THRESHOLD }
            .orTrue()
        val hasPlayerMovedAfterManualChange = !(targetWasMovedSinceLastAutoTarget &&
                !(lastAutoTargetPlayerCoordinate
                    ?.let { currentLocation.distanceTo(it) >= AUTO_TARGET_THRESHOLD_AFTER_MANUAL_CHANGE_YDS}
                    .orTrue()))

        if (hasPlayerMovedToCalculateTarget && hasPlayerMovedAfterManualChange) {
            val autoTargetPoint = autoTarget.calculate(
                playerCoordinate = currentLocation,
                teeCoordinate = teeCoordinate,
                greenCenterCoordinate = greenCenterCoordinate,
                frontCenterHoleCoordinate = doglegCoordinate
            )

            // Only the input layer's target point is set here; targetCoordinate is not assigned in
            // this method.
            inputModeLayerView.setTargetPosition(toViewPoint(autoTargetPoint))

            // Both thresholds are measured from this point from now on, and the manual-change flag
            // is cleared.
            lastAutoTargetPlayerCoordinate = currentLocation
            targetWasMovedSinceLastAutoTarget = false
        }
    }

    /**
     * Feeds the top handle; recalculateDistancesToTarget calls it with the green centre as the end
     * point.
     */
    private fun setTopHandleDistance(targetCoords: Coordinate, endPointCoords: Coordinate) {
        inputModeLayerView.updateTopHandleDistance(
            distance = targetCoords.distanceTo(coordinate = endPointCoords, distanceUnit = distanceUnit),
            distanceUnit = distanceUnit
        )
    }

    /**
     * Feeds the bottom handle; the end point is the player, or the tee when no player position is
     * known.
     */
    private fun setBottomHandleDistance(targetCoords: Coordinate, endPointCoords: Coordinate) {
        inputModeLayerView.updateBottomHandleDistance(
            distance = targetCoords.distanceTo(coordinate = endPointCoords, distanceUnit = distanceUnit),
            distanceUnit = distanceUnit
        )
    }

    /**
     * Auto zoom is refused when it is disabled, when the player is judged to be on the tee, or
     * when the player is farther from the green than the tee is. Example: tee to green 400 and
     * player to green 420 means no zoom. Otherwise the player must move 10 from the last auto
     * zoom, or 20 after a manual zoom.
     */
    private fun shouldAutoZoom(
        location: Coordinate
    ): Boolean {
        if (!isAutoZoomEnabled) return false
        val distanceFromTee = location.distanceTo(teeCoordinate)
        val isInTeeRegion = GolfUtils.isPlayerInTee(distanceFromTee)
        val distanceCurrentLocationToGreen = location.distanceTo(greenCenterCoordinate)
        val distanceTeeToGreen = teeCoordinate.distanceTo(greenCenterCoordinate)
        val isCurrentLocationAwayFromGreen = distanceCurrentLocationToGreen > distanceTeeToGreen

        if (isInTeeRegion || isCurrentLocationAwayFromGreen) return false

        val lastLocation = this.lastAutoZoomPlayerCoordinate

        val hasPlayerMovedToCalculateNextUpdate = lastLocation
            ?.let { location.distanceTo(it) >= AUTO_ZOOM_THRESHOLD }
            .orTrue()
        val hasPlayerMovedAfterManualZoom = !(hasUserZoomedSinceLastAutoZoom
                && !(lastLocation
            ?.let { location.distanceTo(it) >= AUTO_ZOOM_THRESHOLD_AFTER_MANUAL_CHANGE_YDS }
            .orTrue()))

        return hasPlayerMovedToCalculateNextUpdate && hasPlayerMovedAfterManualZoom
    }

    /**
     * The top handle shows target-to-green distance and the bottom one target-to-player or
     * target-to-tee. The handles are updated one by one as their end points become known.
     */
    fun recalculateDistancesToTarget() {
        if (this::greenCenterCoordinate.isInitialized) {
            setTopHandleDistance(targetCoordinate, greenCenterCoordinate)
        }
        if (this::teeCoordinate.isInitialized) {
            setBottomHandleDistance(
                targetCoordinate,
                endPointCoords = playerCoordinate ?: teeCoordinate
            )
        }
    }

    /**
     * Gives the input layer the default green centre and, as the green radius, the larger of the
     * front and back screen distances from it. Example: front 30 px and back 45 px give a radius
     * of 45.
     */
    private fun recalculateGreenRegion() {
        if (this::greenFrontCoordinate.isInitialized && this::greenBackCoordinate.isInitialized) {
            val greenFront = toViewPoint(greenFrontCoordinate)
            val greenCenter = toViewPoint(defaultGreenCenterCoordinate)
            val greenBack = toViewPoint(greenBackCoordinate)
            val greenRadius = maxOf(
                screenDistance(greenFront, greenCenter),
                screenDistance(greenBack, greenCenter)
            )
            inputModeLayerView.defaultGreenCenter = greenCenter
            inputModeLayerView.greenRadius = greenRadius.toFloat()
            inputModeLayerView.invalidate()
        }
    }

    /**
     * Zoom to the optimal level focused on the player location.
     */
    private fun applyAutoZoom(skippedCoordinate: Coordinate) {
        val scale = compositeMapView.scale
        // A zero or negative scale would make the division below meaningless.
        if (scale <= 0) {
            return
        }
        // TODO: This implementation is not the ideal solution for the case when user tries to zoom out the map.
        // currentLocation is moving, so the map is still going to continue zooming in instead of zooming out
        val location = toViewPoint(skippedCoordinate)
        val green = toViewPoint(greenCenterCoordinate)
        val deltaX = abs(
            x = location.x - green.x
        ) / scale
        val deltaY = abs(
            x = location.y - green.y
        ) / scale

        // Stops when player and green are almost aligned on either axis, since dividing by a span
        // under 1 would give an extreme scale.
        if (deltaX < 1 || deltaY < 1) {
            return
        }
        val newScaleX = compositeMapView.width / deltaX
        val newScaleY = compositeMapView.height / deltaY

        val minScale = compositeMapView.photoViewAttacher.minimumScale + 0.01f
        val maxScale = compositeMapView.photoViewAttacher.maximumScale
        if (minScale >= maxScale) {
            return // no room to zoom within the allowed scale range
        }
        // Example: a 1080x1920 map with spans of 540 and 960 gives 2.0 on both axes, so the new
        // scale is 2.0 * 0.75 = 1.5 before clamping.
        val newScale = min(
            a = newScaleX,
            b = newScaleY
        ) * DEFAULT_ZOOM_SCALE_FACTOR
        val adjustedScale = newScale.coerceIn(minScale, maxScale)
        val point = LocationUtils.approximateMidPoint(
            start = skippedCoordinate,
            end = greenCenterCoordinate
        )
        compositeMapView.animateScaleAndCenterAt(scaleLevelToSet = adjustedScale, viewPointToCenterAt = toViewPoint(point))

        // Later auto zooms measure their movement from this position, and a fresh auto zoom clears
        // the manual-zoom flag.
        lastAutoZoomPlayerCoordinate = skippedCoordinate
        hasUserZoomedSinceLastAutoZoom = false
    }

    fun setDistanceDisplayTopLimit(limit: Int?) = inputModeLayerView.setDistanceDisplayTopLimit(limit)

    /**
     * Scales the map to its maximum and centres it on the green.
     */
    fun focusOnGreen(animate: Boolean = false, onDone: (() -> Unit)? = null) {
        // Does nothing before the green is known.
        if (!this::greenCenterCoordinate.isInitialized) return
        if (animate) {
            compositeMapView.animateScaleToMaximumAndCenterAt(
                toViewPoint(greenCenterCoordinate),
                onDone
            )
        } else {
            compositeMapView.scaleToMaximum()
            compositeMapView.centerAt(toViewPoint(greenCenterCoordinate))
        }
    }

    /**
     * Scales the map to its minimum and centres it between tee and green.
     */
    fun focusOnOverview(animate: Boolean = false, onDone: (() -> Unit)? = null) {
        if (this::greenCenterCoordinate.isInitialized && this::teeCoordinate.isInitialized) {
            // Plain average of latitude and longitude, which is enough for the short tee-to-green
            // span.
            val latitude = (greenCenterCoordinate.latitude + teeCoordinate.latitude) / 2
            val longitude = (greenCenterCoordinate.longitude + teeCoordinate.longitude) / 2
            val coords = Coordinate(latitude, longitude)
            if (animate) {
                compositeMapView.animateScaleToMinimumAndCenterAt(toViewPoint(coords), onDone)
            } else {
                compositeMapView.scaleToMinimum()
                compositeMapView.centerAt(toViewPoint(coords))
            }
        }
    }

    /**
     * Derives the three zoom levels from the hole's layout. The scale is reset first so the
     * bounding boxes are measured in view points at the default scale.
     */
    private fun setupMapZoom() {
        val mapListener = compositeMapView.listener
        // We disable the map listener here, so our scale setup logic does not trigger event such as updating zoom fraction
        compositeMapView.listener = null
        if (!compositeMapView.isDefaultScale()) {
            compositeMapView.resetScale()
        }
        // listOfNotNull leaves out the dogleg when the hole has none.
        val entireLayoutScale = calculateBoundingBox(
            listOfNotNull(
                greenBackCoordinate,
                greenCenterCoordinate,
                greenFrontCoordinate,
                teeCoordinate,
                doglegCoordinate
            )
        ).calculateScaleToBoundingBox()

        val stickyGreenScale = calculateGreenBoundingBox(
            greenBack = greenBackCoordinate,
            greenCenter = greenCenterCoordinate,
            greenFront = greenFrontCoordinate).calculateScaleToBoundingBox()
        // stickyGreenScale might be greater than entireLayoutScale since some
        // courses have an odd offset of the greens
        var midScale: Float
        var minScale: Float
        // Example: entire 2.0 and green 1.5 give mid 1.5 - 0.1 = 1.4 and min 1.3. Entire 1.5 and
        // green 2.0 give mid 1.75 and min 1.5.
        if (stickyGreenScale <= entireLayoutScale) {
            midScale = minOf(entireLayoutScale, stickyGreenScale)
            midScale -= MAGIC_SUBSTRACT_FROM_MID_ZOOM_SCALE
            minScale = midScale - MAGIC_SUBSTRACT_MIN_ZOOM_SCALE
        } else {
            midScale = (entireLayoutScale + stickyGreenScale) / 2
            minScale = entireLayoutScale
        }
        // The green scale is always the maximum level, which is why focusOnGreen can simply scale
        // to maximum.
        compositeMapView.setScaleLevels(minScale, midScale, stickyGreenScale)
        // The listener is restored before focusOnOverview, so the overview move reports map
        // changes as usual.
        compositeMapView.listener = mapListener
        focusOnOverview()
    }

    /**
     * Compares the view's own width and height with the box's. Example: a 1000 px wide view and a
     * 400 px wide box give 0.8 * 1000 / 400 = 2.0. The smaller axis scale is returned so the whole
     * box fits.
     */
    private fun RectF.calculateScaleToBoundingBox(): Float {
        val deltaX = boundingBoxScaleFactor * width / width()
        val deltaY = boundingBoxScaleFactor * height / height()
        return minOf(deltaX, deltaY)
    }

    /**
     * Null arguments keep the current values; the centre-to-back distance is recomputed every
     * time.
     */
    fun setGreenCoordinates(
        greenFront: Coordinate? = null,
        greenCenter: Coordinate? = null,
        greenBack: Coordinate? = null
    ) {
        if (greenFront != null) {
            greenFrontCoordinate = greenFront
        }
        if (greenCenter != null) {
            greenCenterCoordinate = greenCenter
        }
        if (greenBack != null) {
            greenBackCoordinate = greenBack
        }
        calculateGreenCenterToBackDistance()
    }

    private fun calculateGreenCenterToBackDistance() {
        if (this::greenCenterCoordinate.isInitialized && this::greenBackCoordinate.isInitialized) {
            greenCenterToGreenBackDistance =
                greenCenterCoordinate.distanceTo(coordinate = greenBackCoordinate, distanceUnit = distanceUnit)
        }
    }

    /**
     * Top is the smallest y because screen y grows downward. An empty list gives an all-zero
     * rectangle.
     */
    private fun calculateBoundingBox(coordinates: List<Coordinate>): RectF {
        val viewCoordinates = coordinates.map { toViewPoint(it) }
        val top = viewCoordinates.minByOrNull { it.y }?.y ?: 0f
        val bottom = viewCoordinates.maxByOrNull { it.y }?.y ?: 0f
        val right = viewCoordinates.maxByOrNull { it.x }?.x ?: 0f
        val left = viewCoordinates.minByOrNull { it.x }?.x ?: 0f
        return RectF(
            left,
            top,
            right,
            bottom
        )
    }

    /**
     * A square around the green centre whose half side is twice the largest x or y offset to front
     * or back. Example: a largest offset of 30 px gives a 120 px square.
     */
    private fun calculateGreenBoundingBox(
        greenBack: Coordinate,
        greenCenter: Coordinate,
        greenFront: Coordinate
    ): RectF {
        val greenBackPoint = toViewPoint(greenBack)
        val greenCenterPoint = toViewPoint(greenCenter)
        val greenFrontPoint = toViewPoint(greenFront)
        val widthA = abs(greenCenterPoint.y - greenFrontPoint.y)
        val widthB = abs(greenCenterPoint.y - greenBackPoint.y)
        val heightA = abs(greenCenterPoint.x - greenFrontPoint.x)
        val heightB = abs(greenCenterPoint.x - greenBackPoint.x)
        val sideSize = maxOf(widthA, widthB, heightA, heightB) * 2
        return RectF(
            /* left = */ greenCenterPoint.x - sideSize,
            /* top = */ greenCenterPoint.y - sideSize,
            /* right = */ greenCenterPoint.x + sideSize,
            /* bottom = */ greenCenterPoint.y + sideSize
        )
    }

    /**
     * Must be called before the view is used. The add order sets the drawing order: map at the
     * bottom, input layer on top.
     */
    fun init() {
        addView(compositeMapView)
        addView(hazardMarkersView)
        addView(inputModeLayerView)
    }

    /**
     * Each map move or zoom invalidates earlier view points, so every marker is re-projected
     * before distances, green region and arcs are updated.
     */
    private fun mapChangesListener() = object : CompositeMapView.MapChangesListener {
        override fun onChange() {
            if (isReady) {
                refreshGreenMarker()
                refreshTeeMarker()
                refreshPlayerMarker()
                refreshTarget()
                refreshDoglegMarker()
                recalculateDistancesToTarget()
                recalculateGreenRegion()
                drawArcLines()
                onZoomChangeListener?.invoke(compositeMapView.getZoomFraction())
                if (compositeMapView.isUserManuallyZooming) {
                    hasUserZoomedSinceLastAutoZoom = true
                }
                onFlyoverMapChange()
            }
        }

        // Reaching the minimum scale snaps back to the animated tee-to-green overview.
        override fun onReachingMinimumScale() {
            focusOnOverview(animate = true)
        }
    }

    private fun refreshPlayerMarker() {
        playerCoordinate?.let {
            // The flag passed is the inverse of autoTarget.isEnabled.
            inputModeLayerView.setPlayerPosition(toViewPoint(it), shouldUpdateTarget = !autoTarget.isEnabled)
        }
    }

    private fun refreshTeeMarker() {
        if (this::teeCoordinate.isInitialized) {
            inputModeLayerView.updateTeePosition(toViewPoint(teeCoordinate))
        }
    }

    private fun refreshDoglegMarker() {
        doglegCoordinate?.let {
            inputModeLayerView.setDoglegPosition(toViewPoint(it), shouldUpdateTarget = !autoTarget.isEnabled)
        }
    }

    private fun refreshGreenMarker() {
        if (this::greenCenterCoordinate.isInitialized) {
            inputModeLayerView.setGreenPosition(toViewPoint(greenCenterCoordinate))
        }
    }

    private fun refreshTarget() {
        if (!this::targetCoordinate.isInitialized) return
        inputModeLayerView.setTargetPosition(toViewPoint(targetCoordinate))
    }

    /**
     * The comparison keeps onTargetDragListener from firing for unchanged coordinates.
     */
    private fun updateTargetCoordinate(location: Coordinate) {
        if (targetCoordinate != location) {
            targetCoordinate = location
            onTargetDragListener?.invoke(location)
        }
    }

    /**
     * Converts each target point from the input layer back to a coordinate, marks user drags for
     * the auto target rules, then refreshes the handle distances.
     */
    private fun observeTargetPositionChanges() {
        viewScope.launch {
            inputModeLayerView.targetPositionChanges
                .collectLatest {
                    updateTargetCoordinate(toCoordinatePoint(it.viewPoint))
                    if (it.wasMovedByUser) {
                        targetWasMovedSinceLastAutoTarget = true
                    }
                    recalculateDistancesToTarget()
                }
        }
    }

    /**
     * Positions are debounced by the medium animation time so quick bursts collapse into the last
     * one. Positions inside the green's bounding square are dropped, and the rest still have to
     * pass shouldAutoZoom.
     */
    private fun observePlayerPositionChanges() {
        viewScope.launch {
            playerPositionFlow.filterNotNull()
                .debounce(context.mediumAnimTime())
                .filter {
                    val viewPoint = toViewPoint(it)
                    val boundingBoxGreen = calculateGreenBoundingBox(
                        greenBack = greenBackCoordinate,
                        greenCenter = greenCenterCoordinate,
                        greenFront = greenFrontCoordinate
                    )
                    !boundingBoxGreen.contains(viewPoint.x, viewPoint.y)
                }
                .filter { shouldAutoZoom(location = it) }
                .collectLatest { newPlayerPosition ->
                    applyAutoZoom(newPlayerPosition)
                }
        }
    }

    /**
     * Passes toViewPoint so the arcs view projects its own coordinates through the current map
     * state.
     */
    fun setDistanceArcs(isTourPlayer: Boolean, playerCircleRadiusYds: Int?) {
        distanceArcsView.setup(
            isTourPlayer = isTourPlayer,
            distanceUnit = distanceUnit,
            toViewPointConverter = ::toViewPoint,
            playerCircleRadiusYds = playerCircleRadiusYds
        )
        drawArcLines()
    }

    /**
     * Depends on the map's current scale and offset, so a view point is only valid until the next
     * map change.
     */
    override fun toViewPoint(coordinate: Coordinate): ViewPoint {
        return compositeMapView.convertToViewPoint(coordinate)
    }

    override fun toCoordinatePoint(viewPoint: ViewPoint): Coordinate {
        return compositeMapView.convertToCoordinatePoint(viewPoint)
    }

    /**
     * Euclidean distance in pixels; for example, points 3 and 4 apart on the axes are 5 apart.
     */
    private fun screenDistance(point: ViewPoint, other: ViewPoint): Double {
        val deltaY = (other.y - point.y).toDouble()
        val deltaX = (other.x - point.x).toDouble()
        return sqrt(deltaY * deltaY + deltaX * deltaX)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Each attach launches fresh collectors; detach cancels them.
        observePlayerPositionChanges()
        observeTargetPositionChanges()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        viewScope.coroutineContext.cancelChildren()
    }

    /**
     * Both results are computed before the OR, so both layers see every event even when the input
     * layer claims it.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val inputLayerIntercepted = inputModeLayerView.onInterceptTouchEvent(ev)
        val mapIntercepted = compositeMapView.onInterceptTouchEvent(ev)
        return inputLayerIntercepted || mapIntercepted
    }

    /**
     * The input layer always sees the event first.
     */
    override fun onTouchEvent(event: MotionEvent): Boolean {
        val inputLayerHandled = inputModeLayerView.onTouchEvent(event)
        // the map only gets the touch while no marker is dragged or edited
        val mapHandled = if (!inputModeLayerView.isInDragMode() && !inputModeLayerView.isEditPositionMode) {
            compositeMapView.onTouchEvent(event)
        } else {
            false
        }
        return mapHandled || inputLayerHandled
    }

    /**
     * A dragged player marker is handled exactly like a new GPS position, including the isReady
     * guard.
     */
    override fun onPlayerMarkerDrag(dragFinishViewPoint: ViewPoint) {
        updatePlayerPosition(toCoordinatePoint(dragFinishViewPoint))
    }

    /**
     * Unlike moveTee, a tee drag does not recompute the zoom levels.
     */
    override fun onTeeMarkerDrag(dragFinishViewPoint: ViewPoint) {
        updateTeeCoordinate(toCoordinatePoint(dragFinishViewPoint))
    }

    /**
     * Drops outside the green region around the default centre are ignored, leaving the green
     * centre unchanged.
     */
    override fun onFlagMarkerDrag(dragFinishViewPoint: ViewPoint) {
        if (isWithinGreenRegion(greenFrontCoordinate, greenBackCoordinate, defaultGreenCenterCoordinate, dragFinishViewPoint)) {
            setGreenCoordinates(greenCenter = toCoordinatePoint(dragFinishViewPoint))
            inputModeLayerView.setGreenPosition(dragFinishViewPoint)
        }
    }

    override fun onShotMarkerDrag(index: Int, dragFinishViewPoint: ViewPoint) {
    }

    override fun onStartEditTeeMode() {}

    override fun onStartEditShotMode(index: Int) {}

    override fun onStartFlagEditMode() {
        focusOnGreen(true, null)
    }

    /**
     * The coordinate is stored before applyAutoTarget, which reads it. The flow is updated last,
     * so auto zoom sees a position whose markers and distances are already current.
     */
    fun updatePlayerPosition(coordinate: Coordinate) {
        if (!isReady) return // ignore positions until the map has been set up
        this.playerCoordinate = coordinate
        applyAutoTarget()
        recalculateDistancesToTarget()
        inputModeLayerView.setPlayerPosition(toViewPoint(coordinate), shouldUpdateTarget = !autoTarget.isEnabled)
        drawArcLines()
        playerPositionFlow.update { coordinate }
    }

    private fun updateTeeCoordinate(coordinate: Coordinate) {
        this.teeCoordinate = coordinate
        inputModeLayerView.updateTeePosition(toViewPoint(coordinate))
        teePositionFlow.update { coordinate }
    }

    /**
     * Returns the player position used for the tee, or null without moving anything when none is
     * known.
     */
    fun moveTeeToPlayerCoordinate(): Coordinate? {
        playerCoordinate?.let { playerPosition ->
            moveTee(playerPosition)
            return playerPosition
        }
        return null
    }

    /**
     * The tee is part of the layout bounding box, so the zoom levels are rebuilt after it moves.
     */
    fun moveTee(
        coordinate: Coordinate
    ) {
        updateTeeCoordinate(coordinate)
        setupMapZoom()
    }

    fun setOnTeeMarkerClick(onClick: () -> Unit) {
        inputModeLayerView.setOnTeeMarkerClick { onClick() }
    }

    /**
     * The button's activated state marks whether the map is focused on the green. Clicks toggle
     * between green and overview, and the state is changed only once the animation ends.
     */
    fun setupGreen(
        greenFlagButton: FlyoverButton,
        onButtonClicked: (Boolean) -> Unit,
        onMarkerClicked: () -> Unit
    ) {
        val focusGreen: () -> Unit = {
            focusOnGreen(true) { greenFlagButton.isActivated = true }
        }
        greenFlagButton.isActivated = false
        greenFlagButton.setOnClickListener { button ->
            val wasActivated = button.isActivated
            onButtonClicked(!button.isActivated)
            if (wasActivated) {
                focusOnOverview(true) { greenFlagButton.isActivated = false }
            } else {
                focusGreen()
            }
        }
        // Zooming out below half the zoom fraction counts as leaving the green view.
        onZoomChangeListener = { fraction ->
            if (fraction < 0.5f) {
                greenFlagButton.isActivated = false
            }
        }
        // Marker clicks only focus the green when it is not already focused.
        inputModeLayerView.setOnGreenMarkerClick {
            if (!greenFlagButton.isActivated) {
                focusGreen()
                onMarkerClicked()
            }
        }
    }

    /**
     * Uses the same radius rule as recalculateGreenRegion. Example: front 30 px and back 45 px
     * accept drops up to 45 px from the centre.
     */
    private fun isWithinGreenRegion(
        greenFront: Coordinate,
        greenBack: Coordinate,
        greenCenter: Coordinate,
        dragFinishViewPoint: ViewPoint
    ): Boolean {
        val frontPoint = toViewPoint(greenFront)
        val centerPoint = toViewPoint(greenCenter)
        val backPoint = toViewPoint(greenBack)
        val greenRadius = maxOf(
            screenDistance(frontPoint, centerPoint),
            screenDistance(backPoint, centerPoint)
        )
        val canDrop = screenDistance(dragFinishViewPoint, centerPoint) <= greenRadius
        return canDrop
    }

    fun setupHole(
        hole: FlyoverHoleUi
    ) {
        Log.d("Setting up Flyover map for hole ${hole.sequence}")
        updateTeeCoordinate(hole.tee)
        setGreenCoordinates(hole.greenFront, hole.greenCenter, hole.greenBack)
        // Kept apart from greenCenterCoordinate so flag drags cannot move the region that limits
        // them.
        defaultGreenCenterCoordinate = hole.greenCenter
        doglegCoordinate = hole.dogleg

        if (!this::targetCoordinate.isInitialized) {
            targetCoordinate = hole.greenCenter
        }
        // Without a position fix, the tee stands in as the player's location for distances and
        // arcs.
        if (playerCoordinate == null) {
            playerCoordinate = hole.tee
        }

        showInputModeView()

        inputModeLayerView.setTeeParams(
            number = hole.teeColor,
            name = hole.teeName,
            params = null
        )

        // Only the first call sets up the map. The callback marks the view ready, installs the
        // listener, wires the hazard layer, computes zoom and calls onFlyoverReady. Later calls
        // only rebuild the zoom levels.
        if (!isReady) {
            this.initialTeeCoordinate = hole.tee
            compositeMapView.setupWith(hole) {
                isReady = true
                compositeMapView.listener = mapChangesListener()

                hazardMarkersView.apply {
                    setCoordinateConverter(this@FlyoverMapView::toViewPoint)
                    // The provider returns null until a target exists.
                    setTargetCoordinateProvider { if (this@FlyoverMapView::targetCoordinate.isInitialized) targetCoordinate else null }
                }
                setupMapZoom()
                onFlyoverReady()
            }
        } else {
            setupMapZoom()
        }
    }

    /**
     * Arcs are drawn from the player, or from the tee, toward the green centre, using the green
     * depth.
     */
    private fun drawArcLines() {
        if (!this::teeCoordinate.isInitialized || !this::greenCenterCoordinate.isInitialized) return
        distanceArcsView.addArcsFor(playerCoordinate ?: teeCoordinate, greenCenterCoordinate, greenCenterToGreenBackDistance)
    }

    fun showDistanceArcsView(show: Boolean, animate: Boolean = true) {
        val alpha = if (show) 1f else 0f
        if (animate) {
            distanceArcsView.animate().setDuration(context.shortAnimTime()).alpha(alpha)
        } else {
            distanceArcsView.alpha = alpha
        }
    }

    /** Fades in the input layer if it is still hidden. */
    fun showInputModeView() {
        // Only a hidden layer is faded in, after a 250 ms delay and starting from full
        // transparency.
        if (inputModeLayerView.visibility == GONE) {
            postDelayed({
                inputModeLayerView.alpha = 0f
                inputModeLayerView.toVisible()
                inputModeLayerView.animate().alpha(1f).setDuration(inputModeLayerView.context.shortAnimTime()).start()
            }, 250)
        }
    }

    /**
     * Called once, at the end of the first map setup.
     */
    abstract fun onFlyoverReady()

    /**
     * Called after every map change once the view is ready, after all layers have been refreshed.
     */
    abstract fun onFlyoverMapChange()

    companion object {
        // Leaves a quarter of the map as margin around the player-to-green span.
        private const val DEFAULT_ZOOM_SCALE_FACTOR: Float = 0.75f

        // Distance the player has to move before auto target / auto zoom
        // update again after a manual change
        private const val AUTO_TARGET_THRESHOLD_AFTER_MANUAL_CHANGE_YDS = 30
        private const val AUTO_ZOOM_THRESHOLD_AFTER_MANUAL_CHANGE_YDS = 20
        // Distance the player has to move before the next auto zoom
        internal const val AUTO_ZOOM_THRESHOLD = 10

        // Distance the player has to move before the auto target point is recalculated
        private const val AUTO_TARGET_THRESHOLD = 2

        const val BOUNDING_BOX_SCALE_FACTOR = 0.8f    // smaller value will scale it further

        // Along with the next constant, sets the gaps between the green, mid and minimum scales
        // when the green scale is the smaller one.
        private const val MAGIC_SUBSTRACT_MIN_ZOOM_SCALE = 0.10f
        private const val MAGIC_SUBSTRACT_FROM_MID_ZOOM_SCALE = 0.10f
    }
}
