/*
 * Draws and manages the interactive overlay of the hole flyover: a target ring with guide lines
 * from the green and player markers, two distance displays, tracked shots, a walking trail with
 * predicted shot circles, and draggable markers. The renderer adds its child views (distance arcs,
 * a target view, markers, distance displays) to the InputModeLayerView it is given, and most
 * markers are created lazily and attached on first access. Shared state such as targetCenter,
 * inTargetDragMode and isGpsModeOn drives both drawing and hit testing. Distance displays exist
 * only between addDistanceDisplays and clearDistanceDisplays, and repositionDistanceDisplays must
 * place the top one before the bottom one because the bottom one's limit is read from it.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view.target

import android.animation.ValueAnimator
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.Region
import android.view.View
import android.view.animation.DecelerateInterpolator

import androidx.core.graphics.withTranslation

import com.dramebex.hole19.R
import com.dramebex.hole19.ui.rounds.play.distances.TargetPlaysLike
import com.dramebex.hole19.ui.rounds.play.flyover.shots.FlyoverTrackedShot
import com.dramebex.hole19.ui.rounds.play.flyover.view.AdvancedInputDragListener
import com.dramebex.hole19.uilegacy.courses.preview.DistanceArcsView

import hole19.core.extensions.dimen
import hole19.core.extensions.dimenF
import hole19.core.extensions.dpToPxF
import hole19.core.extensions.shortAnimTime
import hole19.location.models.GpsAccuracy
import hole19.location.models.ViewPoint
import hole19.sharedLegacy.domain.models.DistanceUnit

import kotlin.math.atan
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.hypot
import kotlin.math.sin

/**
 * Owns no drawing loop of its own: the layer view calls the draw and touch methods, and the
 * renderer adds its child views to that layer, each with an elevation from ElevationLevel.
 */
internal class SimpleInputRenderer(flyoverInputView: InputModeLayerView) {

    private val flyoverInputView = flyoverInputView
    private val context = flyoverInputView.context

    val distanceArcsView: DistanceArcsView = DistanceArcsView(context).apply {
        elevation = ElevationLevel.DistanceArcs.elevation
    }

    private val targetView = TargetView().apply {
        elevation = ElevationLevel.Target.elevation
    }

    /**
     * Lazy, so the animator is built only when animateTargetTo is first called; each frame of it
     * calls setTargetPosition on the layer view, not on this renderer.
     */
    private val targetAnimator by lazy { TargetAnimator(flyoverInputView) }

    /**
     * Used as the green marker's radius when the guide line from the green into the target is
     * drawn.
     */
    private val markerRadius by lazy { context.dimenF(FlyoverMarker.PINPOINT_MARKER_RADIUS) }

    /**
     * These three markers add their views to the layer on first access, so any call that reads
     * them, including a hit test such as isTouchOnTee, attaches the marker at that point.
     */
    val greenMarker by lazy { FlyoverMarker.createGreenMarker(context).apply { addToFlyover() } }
    val teeMarker by lazy { FlyoverMarker.createTeeMarker(context).apply { addToFlyover() } }
    val playerMarker by lazy { FlyoverMarker.createPlayerMarker(context).apply { addToFlyover() } }
    /**
     * Unlike the markers above, this one is not attached on creation;
     * addTrackedShotsStartPointMarker attaches it and clearShotTrackerMarkers removes it.
     */
    private val trackedShotsStartPointMarker by lazy {
        FlyoverMarker.createPinPointMarker(
            context,
            R.drawable.ic_tracked_shot_start
        )
    }

    /**
     * Both are null until addDistanceDisplays and again after clearDistanceDisplays; every caller
     * below uses safe calls, so display updates made while they are null are dropped.
     */
    private var bottomDistanceDisplay: DistanceDisplay? = null
    private var topDistanceDisplay: DistanceDisplay? = null

    // top limit for the distance displays; when null the top of the flyover is used
    var distanceDisplayTopLimit: Int? = null

    // icon of the player's marker in GPS mode
    private var playerGpsMarkerIcon: Int? = null

    /**
     * Created once by createDogleg and only moved afterwards.
     */
    var doglegMarker: FlyoverMarker.PinPoint? = null

    /**
     * Read by playerMarkerSize, setPlayerMarkerIcon, setPlayerMarkerFromGps and isTouchOnPlayer,
     * so the player can be dragged only while GPS mode is off.
     */
    var isGpsModeOn = true
        private set
    private var dragListener: AdvancedInputDragListener? = null

    /**
     * targetCenter is what TargetView draws, targetRegion is the touch area for the target, and
     * the two are only kept together by setTargetPosition; updateTargetCenter moves the center
     * without touching the region.
     */
    var targetCenter = ViewPoint()
    var targetRegion = Region()
    private var playerMarkerRegion = Region()
    /**
     * Reused on every draw of the target ring rather than allocated in onDraw.
     */
    private var targetRect = RectF()

    /**
     * Switches targetRadius between the regular and focused sizes and is passed to the distance
     * displays when plays-like values are shown.
     */
    var inTargetDragMode: Boolean = false

    /**
     * The paints are lazy because several read targetLineWidth, which needs the context's
     * resources.
     */
    private val whiteStrokePaint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = context.getColor(R.color.ui_white)
            strokeWidth = targetLineWidth
            style = Paint.Style.STROKE
        }
    }

    private val whiteFillPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = context.getColor(R.color.ui_white)
            style = Paint.Style.FILL
        }
    }

    private val dashedLinePaint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = context.getColor(R.color.ui_white_alpha80)
            strokeWidth = targetLineWidth
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
        }
    }

    /**
     * Translucent black copy of the dashed line, drawn 1dp lower in drawDashedLine as its shadow.
     */
    private val dashedShadowPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = context.getColor(R.color.ui_black_alpha20)
            strokeWidth = targetLineWidth
            strokeCap = Paint.Cap.ROUND
            style = Paint.Style.STROKE
        }
    }

    private val blueStrokePaint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = context.getColor(R.color.ui_blue_2)
            strokeWidth = targetLineWidth
            style = Paint.Style.STROKE
        }
    }

    private val whiteTranslucentFillPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = context.getColor(R.color.ui_white_alpha30)
            style = Paint.Style.FILL
        }
    }

    private val whiteBorderPaint by lazy {
        Paint().apply {
            isAntiAlias = true
            color = context.getColor(R.color.ui_white)
            style = Paint.Style.STROKE
            strokeWidth = 1.5f.dpToPxF
        }
    }

    private val playerMarkerGpsModeOnSize by lazy { context.dimenF(R.dimen.adv_input_position_marker_dimen) }
    private val playerMarkerGpsModeOffSize by lazy { context.dimenF(R.dimen.adv_input_no_gps_marker_dimen) }
    private val playerMarkerSize: Float
        get() = if (isGpsModeOn) playerMarkerGpsModeOnSize else playerMarkerGpsModeOffSize

    /**
     * Diameter of each predicted shot circle; drawSmartTrail halves it into the circle radius used
     * both for drawing and for clipping the trail.
     */
    val predictedShotIconSize = 20.dpToPxF
    private val plusIconDrawable by lazy { context.getDrawable(R.drawable.ic_plus_white) }

    private val targetCenterRadius by lazy { context.dimenF(R.dimen.flyover_target_center_radius) }
    private val paddingFromTarget by lazy { context.dimen(R.dimen.flyover_target_padding) }

    private val targetRegularRadius by lazy { context.dimenF(R.dimen.flyover_target_regular_radius) }
    private val targetFocusedRadius by lazy { context.dimenF(R.dimen.flyover_target_focused_radius) }
    val targetRadius: Float
        get() = if (inTargetDragMode) targetFocusedRadius else targetRegularRadius
    private val targetLineWidth by lazy { context.dimenF(R.dimen.flyover_target_line_width) }

    /**
     * The arcs and the target view are attached once here; markers and distance displays are
     * attached later by their own methods.
     */
    init {
        flyoverInputView.addView(distanceArcsView)
        flyoverInputView.addView(targetView)

        // start with the GPS position icon
        playerGpsMarkerIcon = FlyoverMarker.playerPositionIc
    }

    /**
     * Only the drawn center changes; targetRegion keeps its old bounds, so touches are still
     * tested against the previous position until setTargetPosition runs.
     */
    fun updateTargetCenter(viewPoint: ViewPoint) {
        this.targetCenter = viewPoint
    }

    /**
     * Calling it again while both displays exist adds nothing, so repeated calls do not stack
     * duplicate views.
     */
    fun addDistanceDisplays() {
        if (!areDistanceDisplaysSet()) {
            topDistanceDisplay = createDistanceDisplay()
            flyoverInputView.addView(topDistanceDisplay)

            bottomDistanceDisplay = createDistanceDisplay()
            flyoverInputView.addView(bottomDistanceDisplay)
        }
    }

    fun areDistanceDisplaysSet() = topDistanceDisplay != null && bottomDistanceDisplay != null

    fun hideDistanceDisplays() {
        topDistanceDisplay?.hide()
        bottomDistanceDisplay?.hide()
    }

    fun showDistanceDisplays() {
        topDistanceDisplay?.show()
        bottomDistanceDisplay?.show()

    }

    fun setLeftHandedUI(isLeftHanded: Boolean) {
        topDistanceDisplay?.setLeftHandedUI(isLeftHanded)
        bottomDistanceDisplay?.setLeftHandedUI(isLeftHanded)
    }

    fun setTopDistanceDisplayClubRecommendation(recommendation: String?) {
        topDistanceDisplay?.setClubRecommendation(recommendation)
    }

    fun setBottomDistanceDisplayClubRecommendation(recommendation: String?) {
        bottomDistanceDisplay?.setClubRecommendation(recommendation)
    }

    fun setDragListener(dragListener: AdvancedInputDragListener) {
        this.dragListener = dragListener
    }

    /**
     * Invalidates the layer and swaps the player icon and size: GPS on uses the last GPS accuracy
     * icon, GPS off uses the cursor icon.
     */
    fun toggleGpsMode(isOn: Boolean) {
        isGpsModeOn = isOn
        flyoverInputView.invalidate()
        setPlayerMarkerIcon()
    }

    fun hidePlaysLikeDistances() {
        topDistanceDisplay?.hidePlaysLike()
        bottomDistanceDisplay?.hidePlaysLike()
    }

    fun showTargetPlaysLike(targetPlaysLike: TargetPlaysLike) {
        topDistanceDisplay?.showPlaysLike(targetPlaysLike.topDistance, inTargetDragMode)
        bottomDistanceDisplay?.showPlaysLike(targetPlaysLike.bottomDistance, inTargetDragMode)
    }

    fun drawDoglegMarker() {
        doglegMarker?.draw()
    }

    fun drawTarget() {
        targetView.invalidate()
    }

    /**
     * Every shot gets its marker drawn, but relocation shots get no blue line from start to end.
     * With an empty list nothing is drawn, not even the start marker.
     */
    fun drawTrackedShots(canvas: Canvas, trackedShots: List<FlyoverTrackedShot>) {
        for (shot in trackedShots) {
            if (!shot.isRelocation) {
                with(shot.startPoint) {
                    canvas.drawLine(x, y, shot.endPoint.x, shot.endPoint.y, blueStrokePaint)
                }
            }
            shot.marker.draw()
        }

        // The start marker is moved to the first shot's start point on every draw, so list order
        // decides where it sits.
        trackedShots.firstOrNull()?.let { firstShot ->
            trackedShotsStartPointMarker.position = firstShot.startPoint
            trackedShotsStartPointMarker.draw()
        }
    }

    /**
     * The trail is drawn first with the circles cut out of its clip, then the circles are drawn,
     * so dashes never show through the translucent circle fill.
     */
    fun drawSmartTrail(
        canvas: Canvas,
        walkingPath: List<ViewPoint>,
        predictedShotPoints: List<ViewPoint>
    ) {
        // For example, 20dp at a density of 2 is 40px, giving a 20px radius.
        val circleRadius = (predictedShotIconSize / 2)
        drawWalkingPath(canvas, walkingPath, predictedShotPoints, circleRadius)
        drawPredictedShots(canvas, predictedShotPoints, circleRadius)
    }

    private fun drawWalkingPath(
        canvas: Canvas,
        walkingPath: List<ViewPoint>,
        predictedShotPoints: List<ViewPoint>,
        circleRadius: Float
    ) {
        // Create a path covering the canvas except the predicted shot circles
        val excludePath = Path().apply {
            // Add a rectangle that covers the entire canvas
            addRect(0f, 0f, canvas.width.toFloat(), canvas.height.toFloat(), Path.Direction.CW)

            // Add a circle for each point in predictedShotPoints
            predictedShotPoints.forEach { point ->
                addCircle(point.x, point.y, circleRadius, Path.Direction.CW)
            }

            // With the even-odd rule the circles are left out of the clip region
            fillType = Path.FillType.EVEN_ODD
        }

        // Save the canvas state
        val restoreCount = canvas.save()

        // Set the clip region to everything outside the circles
        canvas.clipPath(excludePath)

        // finally restores the saved clip even if drawing throws, so later drawing on the same
        // canvas is not left clipped.
        try {
            this.drawDashedLine(canvas, walkingPath)
        } finally {
            // Restore the canvas to its previous state (including the original clip)
            canvas.restoreToCount(restoreCount)
        }
    }

    private fun drawPredictedShots(
        canvas: Canvas,
        predictedShotPoints: List<ViewPoint>,
        circleRadius: Float,
    ) {

        // Translucent fill first, then the 1.5dp white border, then the plus icon on top.
        predictedShotPoints.forEach { point ->
            canvas.drawCircle(point.x, point.y, circleRadius, whiteTranslucentFillPaint)
            canvas.drawCircle(point.x, point.y, circleRadius, whiteBorderPaint)
            // iconSize is a half extent, so the icon spans 1.5 times the radius; with a 20px
            // radius it is 15, giving a 30 by 30 px box centred on the point.
            plusIconDrawable?.let { icon ->
                val iconSize = (circleRadius * 0.75f).toInt()
                icon.setBounds(
                    (point.x - iconSize).toInt(),
                    (point.y - iconSize).toInt(),
                    (point.x + iconSize).toInt(),
                    (point.y + iconSize).toInt()
                )
                icon.draw(canvas)
            }
        }
    }

    private fun drawDashedLine(
        canvas: Canvas,
        points: List<ViewPoint>,
        gapLength: Float = DashedLine.GAP_LENGTH,
        dashSize: Float = DashedLine.DASH_LENGTH
    ) {
        // A single point or an empty list cannot form a line, so nothing is drawn.
        if (points.size < 2) return

        val path = Path()
        path.moveTo(points.first().x, points.first().y)
        // The first point is added again after moveTo, which only adds a zero-length segment at
        // the start.
        points.forEach { point ->
            path.lineTo(point.x, point.y)
        }

        // Round caps extend each dash by half the stroke width at both ends, so the dash is
        // shortened and the gap widened by the stroke width to keep the visible lengths nominal;
        // for example a dash of 10, gap of 6 and stroke of 4 give intervals of 6 and 10, which
        // draw as 10 on and 6 off. Both are kept at least 1 so the dash array stays positive.
        val actualDashSize = (dashSize - dashedLinePaint.strokeWidth).let { if (it < 1f) 1f else it }
        val actualGapLength = (gapLength + dashedLinePaint.strokeWidth).let { if (it < 1f) 1f else it }

        val pathEffect = DashPathEffect(
            floatArrayOf(actualDashSize, actualGapLength),
            0f
        )

        val offsetY = 1f.dpToPxF

        // The shadow is drawn first and shifted down, so the white line sits on top of it.
        canvas.withTranslation(y = offsetY) {
            dashedShadowPaint.pathEffect = pathEffect
            canvas.drawPath(path, dashedShadowPaint)
        }

        // The path effect is set on the shared paint on each call, so any other use of
        // dashedLinePaint also draws dashed.
        dashedLinePaint.pathEffect = pathEffect
        canvas.drawPath(path, dashedLinePaint)
    }

    private fun drawDottedLine(
        canvas: Canvas,
        startX: Float,
        startY: Float,
        endX: Float,
        endY: Float,
        gapLength: Float = DottedLine.GAP_LENGTH,
        dotSize: Float = DottedLine.DOT_SIZE
    ) {
        val deltaX = endX - startX
        val deltaY = endY - startY
        val distance = hypot(deltaX, deltaY)

        // A zero-length line would divide by zero when the unit vector is computed, so it draws
        // nothing.
        if (distance == 0f) return

        val dotRadius = dotSize / 2f
        val stepSize = dotSize + gapLength

        val unitX = deltaX / distance
        val unitY = deltaY / distance

        var currentDistance = 0f
        // Dot centres sit at currentDistance plus the radius along the line; for a length of 20,
        // dot size 4 and gap 4 the step is 8 and centres fall at 2, 10 and 18, and the next at 26
        // is past the end. The test is on the centre, so the last dot can overhang the end by up
        // to its radius.
        while (currentDistance + dotRadius <= distance) {
            val x = startX + unitX * (currentDistance + dotRadius)
            val y = startY + unitY * (currentDistance + dotRadius)
            canvas.drawCircle(x, y, dotRadius, whiteFillPaint)
            currentDistance += stepSize
        }
    }

    fun drawGreenMarker() {
        greenMarker.draw()
    }

    fun drawTeeMarker() {
        teeMarker.draw()
    }

    /**
     * Keeps the player marker as the last child of the layer, so among views at the same elevation
     * it is drawn over the rest.
     */
    fun drawPlayerMarker() {
        playerMarker.draw()
        if (!isViewOnTop(playerMarker.view)) {
            playerMarker.view.bringToFront()
        }
    }

    /**
     * Runs from the given marker's position to the player marker's position, using the dotted
     * style with white dots.
     */
    fun drawDottedLineToPlayer(canvas: Canvas, from: FlyoverMarker<*>) {
        with(from.position) {
            drawDottedLine(canvas, x, y, playerMarker.position.x, playerMarker.position.y)
        }
    }

    /**
     * The putt case wins over play-by-play; requireNotNull throws IllegalArgumentException if
     * isPutt is true and puttPosition is null.
     */
    fun addMinifiedTrackedShotMarker(
        position: ViewPoint,
        isPutt: Boolean,
        puttPosition: Int?,
        isPlayByPlay: Boolean = false,
        isReLocator: Boolean = false
    ): FlyoverMarker<*> {
        val type = when {
            isPutt -> FlyoverMarker.createPlayByPlayPuttsMarker(context, requireNotNull(puttPosition))
            isPlayByPlay -> FlyoverMarker.createPlayByPlayEndOfHoleMarker(context)
            else -> FlyoverMarker.createPinPointMarker(context, R.drawable.ic_tracked_shot_start)
        }
        type.position = position
        // Relocator markers are built and positioned but not attached to the layer; the caller
        // still gets them back.
        if (!isReLocator) {
            type.addToFlyover()
        }
        return type
    }

    /**
     * Attached with its own elevation level instead of the default marker level.
     */
    fun addPenaltyDropMarker(position: ViewPoint): FlyoverMarker.PinPoint {
        val type = FlyoverMarker.createPinPointMarker(context, R.drawable.ic_penalty_drop)
        type.position = position
        type.addToFlyover(ElevationLevel.PenaltyDrop.elevation)
        return type
    }

    fun addShotTrackerMarker(
        position: ViewPoint,
        clubAbbreviation: String,
        distance: String,
        shouldShowOnTopOfPlayer: Boolean,
        puttPosition: Int?
    ): FlyoverMarker.ShotLabelMarker {
        // A non-null puttPosition selects the putts marker, and then distance and
        // shouldShowOnTopOfPlayer are not used.
        val type = puttPosition?.let { FlyoverMarker.createPuttsShotMarker(context, clubAbbreviation, it) }
            ?: FlyoverMarker.createShotDistanceMarker(
            context,
            clubAbbreviation,
            distance,
            shouldShowOnTopOfPlayer
        )
        type.position = position
        type.addToFlyover()
        return type
    }

    fun addTrackedShotsStartPointMarker(position: ViewPoint) {
        trackedShotsStartPointMarker.position = position
        trackedShotsStartPointMarker.addToFlyover()
    }

    /**
     * Removes the views of the given markers and always the shared start point marker, which
     * creates that marker first if it was never accessed.
     */
    fun clearShotTrackerMarkers(markers: List<FlyoverMarker<*>>) {
        markers.forEach { flyoverInputView.removeView(it.view) }
        flyoverInputView.removeView(trackedShotsStartPointMarker.view)
    }

    /**
     * Both references are cleared, so areDistanceDisplaysSet returns false and addDistanceDisplays
     * can create new displays.
     */
    fun clearDistanceDisplays() {
        flyoverInputView.removeView(topDistanceDisplay)
        flyoverInputView.removeView(bottomDistanceDisplay)

        topDistanceDisplay = null
        bottomDistanceDisplay = null
    }

    /**
     * The hit area is a square reaching twice the current radius from the centre on each side;
     * with a radius of 30 at (200, 300) it spans 140 to 260 across and 240 to 360 down. The radius
     * read here depends on inTargetDragMode at the moment of the call.
     */
    fun setTargetPosition(viewPoint: ViewPoint) {
        val marginFromBorders = targetRadius * 2
        targetRegion.set(
            (viewPoint.x - marginFromBorders).toInt(),
            (viewPoint.y - marginFromBorders).toInt(),
            (viewPoint.x + marginFromBorders).toInt(),
            (viewPoint.y + marginFromBorders).toInt()
        )

        targetCenter = viewPoint
    }

    /**
     * Starts from the current targetCenter, so an animation that is still running is cancelled and
     * the new one starts from wherever the center was last set.
     */
    fun animateTargetTo(viewPoint: ViewPoint) {
        targetAnimator.animateBetween(targetCenter, viewPoint)
    }

    /**
     * Touch coordinates are truncated to whole pixels before the rectangle test.
     */
    fun isTouchOnTee(x: Float, y: Float): Boolean {
        return teeMarker.hitRect().contains(x.toInt(), y.toInt())
    }

    fun isTouchOnGreen(x: Float, y: Float): Boolean {
        return greenMarker.hitRect().contains(x.toInt(), y.toInt())
    }

    /**
     * In GPS mode the player marker follows the device location, so touches on it are never
     * reported; otherwise the test uses the region given to setPlayerRegion.
     */
    fun isTouchOnPlayer(x: Float, y: Float): Boolean {
        return !isGpsModeOn && playerMarkerRegion.contains(x.toInt(), y.toInt())
    }

    fun isTouchOnTarget(x: Float, y: Float) = targetRegion.contains(x.toInt(), y.toInt())

    fun setTargetVisible(isVisible: Boolean) {
        targetView.visibility = if (isVisible) View.VISIBLE else View.GONE
    }

    /**
     * True when the view is the last child, which is the one added or brought to the front most
     * recently.
     */
    private fun isViewOnTop(view: View) =
        flyoverInputView.indexOfChild(view) == flyoverInputView.childCount - 1

    /**
     * Returns the point at distance along the direction from this point towards end; atan2 handles
     * every quadrant, so from (0, 0) towards (3, 4) with distance 10 it gives (6, 8).
     */
    private fun ViewPoint.getPointOnCircumference(
        end: ViewPoint,
        distance: Float
    ): ViewPoint {
        // Calculate the angle in radians
        val angle = atan2((end.y - y).toDouble(), (end.x - x).toDouble())

        // Calculate the coordinates of the intersection point
        val intersectionX = (x + distance * cos(angle)).toFloat()
        val intersectionY = (y + distance * sin(angle)).toFloat()

        return ViewPoint(intersectionX, intersectionY)
    }

    /**
     * Draws nothing when the source is inside the target radius plus padding plus its own radius,
     * so a marker close to or over the target gets no line.
     */
    private fun drawLineIntoTarget(canvas: Canvas, sourcePoint: ViewPoint, sourcePointRadius: Float) {
        val currentDistanceFromTarget = hypot(
            sourcePoint.x - targetCenter.x,
            sourcePoint.y - targetCenter.y
        )
        // For example a target radius of 30, padding of 10 and source radius of 20 give 60, so a
        // source 50px from the centre draws no line and one 100px away does.
        val targetSpace = targetRadius + paddingFromTarget + sourcePointRadius
        if (currentDistanceFromTarget > targetSpace) {
            // The line starts on the source marker's edge facing the target and ends on the padded
            // target circle, leaving a gap on both sides.
            val startingPoint =
                sourcePoint.getPointOnCircumference(targetCenter, sourcePointRadius)
            val endPoint = sourcePoint.getTargetIntersection()
            canvas.drawLine(
                startingPoint.x, startingPoint.y,
                endPoint.x, endPoint.y,
                whiteStrokePaint
            )
        }
    }

    /**
     * Each marker's view is added once per call, so callers must not attach the same marker twice.
     */
    private fun FlyoverMarker<*>.addToFlyover(
        elevation: Float = ElevationLevel.Markers.elevation
    ) {
        flyoverInputView.addView(view)
        view.elevation = elevation
    }

    fun cancelMarkersEditing() {
        greenMarker.setEditMode(false)
    }

    fun setSquaredGreen() {
        greenMarker.setDrawableResource(FlyoverMarker.greenSquaredIc)
    }

    /**
     * Returns true whenever the touch lands on a marker in edit mode, which consumes the touch,
     * but only the green marker notifies the drag listener.
     */
    fun handleMoveMarker(marker: FlyoverMarker.PinPoint, x: Float, y: Float): Boolean {
        if (marker.isInEditMode && marker.hitRect().contains(x.toInt(), y.toInt())) {
            // Subtracts half the edit target's size so the reported position is the top left
            // corner of an edit target centred under the finger; the sizes are integers, so an odd
            // width such as 41 is halved to 20.
            val markerTargetPosition = ViewPoint(
                x - context.dimen(R.dimen.adv_input_edit_target_width) / 2,
                y - context.dimen(R.dimen.adv_input_edit_target_height) / 2
            )

            if (marker == greenMarker) {
                dragListener?.onFlagMarkerDrag(markerTargetPosition)
            }
            return true
        }
        return false
    }

    fun updateTopHandleDistance(newDistance: Int, distanceUnit: DistanceUnit) {
        topDistanceDisplay?.setDistance(newDistance, distanceUnit)
    }

    fun updateBottomHandleDistance(newDistance: Int, distanceUnit: DistanceUnit) {
        bottomDistanceDisplay?.setDistance(newDistance, distanceUnit)
    }

    fun repositionDistanceDisplays() {
        if (!areDistanceDisplaysSet()) {
            return
        }

        //update the top distance display
        //if we have a limit we will stick to it otherwise use the top of the flyoverInputView as the limit

        topDistanceDisplay!!.repositionDistanceDisplay(
            greenMarker.position,
            targetCenter,
            distanceDisplayTopLimit?.toFloat()
                ?: (flyoverInputView.top.toFloat() + topDistanceDisplay!!.height / 2f),
            bottomDistanceDisplay!!.y
        )

        //update the bottom distance display
        //placed between player's marker and the target, above the bottom bar
        val bottomLimit =
            flyoverInputView.bottom - context.dimen(R.dimen.flyover_bottom_bar_radius)
        // This runs after the top display has moved, so its new bottom edge is the upper bound
        // here; swapping the two calls would use a stale position.
        bottomDistanceDisplay!!.repositionDistanceDisplay(
            playerMarker.position,
            targetCenter,
            topDistanceDisplay!!.y + topDistanceDisplay!!.height,
            bottomLimit.toFloat()
        )

    }

    /**
     * Only the first call creates and attaches the marker; later calls just move it.
     */
    fun createDogleg(viewPoint: ViewPoint) {
        if (doglegMarker == null) {
            doglegMarker = FlyoverMarker.createDoglegMarker(context).apply { addToFlyover() }
        }
        doglegMarker?.position = viewPoint
    }

    /**
     * Places the display vertically halfway between [inputPoint] and [targetPosition], kept
     * below [topLimit] and with its bottom edge not below [displayPosY].
     */
    private fun DistanceDisplay.repositionDistanceDisplay(
        inputPoint: ViewPoint,
        targetPosition: ViewPoint,
        topLimit: Float,
        displayPosY: Float,
    ) {
        // For example an input point at y 400, a target at y 200 and a height of 60 give a
        // midpoint of 300 and a desired y of 270; with a top limit of 100 and a bottom bound of
        // 500 the display stays at 270.
        val avgY =
            (inputPoint.y + targetPosition.y) / 2f
        var desiredPosY = avgY - this.height / 2f
        // The top limit is checked first, so if both limits are violated at once the display sits
        // at the top limit and may overflow the bottom bound.
        y = if (desiredPosY < topLimit) {
            //the display would go above the top limit
            topLimit
        } else {
            if ((desiredPosY + this.height) > displayPosY) {
                //the display would go below the bottom limit
                displayPosY - this.height.toFloat()
            } else {
                desiredPosY
            }
        }
    }

    private fun createDistanceDisplay() = DistanceDisplay(flyoverInputView.context).apply {
        elevation = ElevationLevel.DistanceDisplay.elevation
    }

    /**
     * Accuracy updates are ignored while GPS mode is off, so the cursor icon set by toggleGpsMode
     * stays; a null accuracy stores no icon and hides the player marker.
     */
    fun setPlayerMarkerFromGps(gpsAccuracy: GpsAccuracy.Accuracy?) {
        if (!isGpsModeOn) {
            return
        }

        playerGpsMarkerIcon = when (gpsAccuracy) {
            null -> null
            GpsAccuracy.Accuracy.GOOD -> R.drawable.ic_player_position_good
            GpsAccuracy.Accuracy.FAIR -> R.drawable.ic_player_position_fair
            GpsAccuracy.Accuracy.BAD -> R.drawable.ic_player_position_bad
            GpsAccuracy.Accuracy.N_A -> R.drawable.ic_player_position
        }

        setPlayerMarkerIcon()
    }

    /**
     * Size follows the mode through playerMarkerSize; with no icon the marker keeps its old
     * drawable and is only hidden.
     */
    private fun setPlayerMarkerIcon() {
        val icon = if (isGpsModeOn) playerGpsMarkerIcon else FlyoverMarker.playerCursorIc
        icon?.let { playerMarker.updateParams(context, it, playerMarkerSize.toInt()) }

        playerMarker.view.visibility = if (icon != null) View.VISIBLE else View.GONE
    }

    /**
     * The four values are used directly as the left, top, right and bottom bounds of the player's
     * touch region.
     */
    fun setPlayerRegion(leftOffset: Int, topOffset: Int, rightOffset: Int, bottomOffset: Int) {
        playerMarkerRegion.set(leftOffset, topOffset, rightOffset, bottomOffset)
    }

    /**
     * Get the coordinates of the intersection point between the padded target circle and the line
     * connecting this point with the target center.
     *
     * @return the coordinates of the intersection point [ViewPoint]
     */
    private fun ViewPoint.getTargetIntersection(): ViewPoint {
        // Calculate the slope of the line
        val distance = targetCenter.y - y
        // Both differences point from this point towards the target center.
        val diffX = targetCenter.x - x

        // If the source is straight above or below the center, diffX is zero and the float ratio
        // is infinite, so atan returns plus or minus half pi and the result is still correct.
        var angle = atan((distance / diffX).toDouble())

        // atan alone only covers directions to the right, so half a turn is added when the center
        // is to the left.
        if (targetCenter.x < x) {
            angle += Math.PI
        }

        // Calculate the coordinates of the intersection point
        val radius = targetRadius + paddingFromTarget

        // The offset is subtracted from the center, which puts the point on the side of the padded
        // circle facing this point; from (0, 0) to a center at (100, 0) with a padded radius of 20
        // the result is (80, 0).
        val cartesianTargetX = (radius * cos(angle)).toFloat()
        val cartesianTargetY = (radius * sin(angle)).toFloat()

        return ViewPoint(targetCenter.x - cartesianTargetX, targetCenter.y - cartesianTargetY)
    }

    /**
     * The radius used to draw the target changes at once, but targetRegion keeps its size until
     * setTargetPosition runs again.
     */
    fun setTargetDragMode(isInTargetDragMode: Boolean) {
        inTargetDragMode = isInTargetDragMode
        topDistanceDisplay?.targetDragged(isInTargetDragMode)
        bottomDistanceDisplay?.targetDragged(isInTargetDragMode)
    }

    fun rotateGreenMarker(angle: Float) {
        greenMarker.rotate(angle)
    }

    /**
     * Inner class so it draws straight from the renderer's state: guide lines first, then the ring
     * and the centre dot, so the ring covers the line ends.
     */
    internal inner class TargetView : View(context) {

        override fun onDraw(canvas: Canvas) {
            super.onDraw(canvas)

            drawLineIntoTarget(canvas, greenMarker.position, markerRadius)
            drawLineIntoTarget(canvas, playerMarker.position, playerMarkerSize / 2)

            //draw circle
            targetRect.set(
                targetCenter.x - targetRadius, targetCenter.y - targetRadius,
                targetCenter.x + targetRadius, targetCenter.y + targetRadius
            )

            // A 360 degree arc without the centre draws the full ring around targetRect.
            canvas.drawArc(targetRect, 0f, 360f, false, whiteStrokePaint)

            // draw white circle in the center
            canvas.drawCircle(targetCenter.x, targetCenter.y, targetCenterRadius, whiteFillPaint)
        }
    }

    /**
     * Animates a fraction from 0 to 1 and moves the target along a straight line; with start (0,
     * 0), end (100, 50) and a fraction of 0.5 the position set is (50, 25). The decelerate
     * interpolator makes most of the motion happen early.
     */
    internal class TargetAnimator(val view: InputModeLayerView) : ValueAnimator() {
        var startPosition: ViewPoint = ViewPoint()
        var endPosition: ViewPoint = ViewPoint()
        private val animationDuration = view.context.shortAnimTime()

        init {
            setFloatValues(0f, 1f)
            duration = animationDuration

            addUpdateListener {
                val currentX =
                    startPosition.x + (endPosition.x - startPosition.x) * it.animatedFraction
                val currentY =
                    startPosition.y + (endPosition.y - startPosition.y) * it.animatedFraction
                view.setTargetPosition(ViewPoint(currentX, currentY))
            }

            interpolator = DecelerateInterpolator()
        }

        fun animateBetween(sourceViewPoint: ViewPoint, targetViewPoint: ViewPoint) {
            startPosition = sourceViewPoint
            endPosition = targetViewPoint

            // Cancelling first stops any running animation so its updates do not mix with the new
            // start and end points.
            cancel()
            start()
        }
    }
}
