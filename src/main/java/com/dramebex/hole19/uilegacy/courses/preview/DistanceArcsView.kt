package com.dramebex.hole19.uilegacy.courses.preview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import hole19.location.LocationUtils
import hole19.location.models.Coordinate
import hole19.location.models.ViewPoint
import hole19.sharedLegacy.domain.models.DistanceUnit
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin

/**
 * Draws distance arcs over the flyover: an arc every step (in the user's distance unit) from the
 * player, or the tee, towards the green, up to the back of the green, each labelled with its
 * distance, and a circle at the player's longest club distance when one is set.
 */
class DistanceArcsView(
    context: Context,
    attrs: AttributeSet? = null,
) : View(context, attrs) {

    private var isTourPlayer: Boolean = false
    private var distanceUnit: DistanceUnit? = null
    private var toViewPointConverter: ((Coordinate) -> ViewPoint)? = null
    private var playerCircleRadiusYds: Int? = null

    private var lines: List<CourseDistanceLine> = emptyList()

    private val density = resources.displayMetrics.density

    private val arcPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        color = Color.WHITE
        strokeWidth = 1.5f * density
    }

    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textSize = 12f * density
        setShadowLayer(2f * density, 0f, 0f, Color.BLACK)
    }

    init {
        setWillNotDraw(false)
    }

    fun setup(
        isTourPlayer: Boolean,
        distanceUnit: DistanceUnit,
        toViewPointConverter: (Coordinate) -> ViewPoint,
        playerCircleRadiusYds: Int?,
    ) {
        this.isTourPlayer = isTourPlayer
        this.distanceUnit = distanceUnit
        this.toViewPointConverter = toViewPointConverter
        this.playerCircleRadiusYds = playerCircleRadiusYds
        invalidate()
    }

    fun updateDistanceUnit(distanceUnit: DistanceUnit) {
        this.distanceUnit = distanceUnit
        invalidate()
    }

    /**
     * Lays out the arcs from [origin] towards [greenCenter]; the last one lies within
     * [greenCenterToGreenBackDistance] (in the distance unit) past the green centre.
     */
    fun addArcsFor(origin: Coordinate, greenCenter: Coordinate, greenCenterToGreenBackDistance: Int) {
        val unit = distanceUnit ?: return
        val metersToGreen = LocationUtils.rawDistanceBetween(origin, greenCenter)
        val unitsToGreen = unit.convert(metersToGreen.toInt())
        if (unitsToGreen <= 0) {
            lines = emptyList()
            invalidate()
            return
        }
        val metersPerUnit = metersToGreen / unitsToGreen
        val step = if (isTourPlayer) TOUR_STEP else STEP
        val lastDistance = unitsToGreen + greenCenterToGreenBackDistance
        lines = (step..lastDistance step step).mapIndexed { index, distance ->
            CourseDistanceLine(
                distance = distance,
                center = origin,
                edge = LocationUtils.pointAtDistance(origin, greenCenter, (distance * metersPerUnit).toInt(), metersToGreen),
                direction = if (index % 2 == 0) Direction.RIGHT else Direction.LEFT,
            )
        }
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val converter = toViewPointConverter ?: return
        lines.forEach { line -> drawArc(canvas, line, converter(line.center), converter(line.edge)) }
        val radiusYds = playerCircleRadiusYds ?: return
        val origin = lines.firstOrNull() ?: return
        val centre = converter(origin.center)
        // Yards to the same view scale as the first arc: its view radius over its metres.
        val firstEdge = converter(origin.edge)
        val firstMeters = LocationUtils.rawDistanceBetween(origin.center, origin.edge)
        if (firstMeters <= 0.0) return
        val radius = (centre.distanceTo(firstEdge) * (radiusYds * METERS_PER_YARD / firstMeters)).toFloat()
        canvas.drawCircle(centre.x, centre.y, radius, arcPaint)
    }

    private fun drawArc(canvas: Canvas, line: CourseDistanceLine, centre: ViewPoint, edge: ViewPoint) {
        val radius = centre.distanceTo(edge)
        if (radius <= 0f) return
        val aim = Math.toDegrees(atan2((edge.y - centre.y).toDouble(), (edge.x - centre.x).toDouble())).toFloat()
        val oval = RectF(centre.x - radius, centre.y - radius, centre.x + radius, centre.y + radius)
        canvas.drawArc(oval, aim - ARC_SWEEP / 2, ARC_SWEEP, false, arcPaint)
        // The label sits at the arc's end on its side of the aim line.
        val labelAngle = Math.toRadians((aim + if (line.direction == Direction.RIGHT) ARC_SWEEP / 2 else -ARC_SWEEP / 2).toDouble())
        val x = centre.x + radius * cos(labelAngle).toFloat()
        val y = centre.y + radius * sin(labelAngle).toFloat()
        canvas.drawText(line.distance.toString(), x, y, labelPaint)
    }

    private companion object {
        const val STEP = 50
        const val TOUR_STEP = 25
        const val ARC_SWEEP = 40f
        const val METERS_PER_YARD = 0.9144
    }
}
