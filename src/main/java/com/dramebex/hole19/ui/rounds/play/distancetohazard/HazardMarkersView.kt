/*
 * Draws hazard distance labels over a view: a caller-supplied converter maps each hazard
 * coordinate to a view point, and each distance is formatted in the current unit and shown in a
 * pill beside a dot. Every setter stores its input and calls updateLabels, which rebuilds the
 * laid-out marker list and invalidates only when that list changed; onDraw just paints the stored
 * list. Layout handles the nearest hazards first and shifts each later label up or down to avoid
 * labels already placed. Nothing is laid out until a converter has been set.
 */
package com.dramebex.hole19.ui.rounds.play.distancetohazard

import android.content.Context
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.graphics.RectF
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.dramebex.hole19.R
import hole19.core.extensions.dpToPxF
import hole19.location.models.Coordinate
import hole19.location.models.ViewPoint
import hole19.shared.utils.formattedString
import hole19.sharedLegacy.domain.models.DistanceUnit
import kotlin.math.max
import kotlin.math.min

class HazardMarkersView constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    /**
     * While this is null, updateLabels clears any laid-out markers and returns without measuring
     * anything.
     */
    private var coordinateToViewPoint: ((Coordinate) -> ViewPoint)? = null

    /**
     * The x of the converted target decides which side each label sits on; with no provider, or a
     * null coordinate, the view's horizontal centre is used.
     */
    private var targetCoordinateProvider: (() -> Coordinate?)? = null

    private var distanceUnit: DistanceUnit = DistanceUnit.DEFAULT

    /**
     * Raw inputs, kept separately from the laid-out result in markers, which is the only list
     * onDraw reads.
     */
    private var markerInputs: List<HazardDistanceMarker> = emptyList()
    private var markers: List<HazardMarker> = emptyList()

    private val dotRadiusPx = HazardMarkersViewKt.INDICATOR_SIZE_DP.dpToPxF / 2f
    private val labelHorizontalPadding = HazardMarkersViewKt.LABEL_HORIZONTAL_PADDING_DP.dpToPxF
    private val labelVerticalPadding = HazardMarkersViewKt.LABEL_VERTICAL_PADDING_DP.dpToPxF
    private val spacingPx = HazardMarkersViewKt.SPACING_DP.dpToPxF
    /**
     * Added to the vertical step between placement attempts and used to grow occupied rects when
     * scoring overlap.
     */
    private val collisionGapPx = HazardMarkersViewKt.LABEL_COLLISION_GAP_DP.dpToPxF

    private val dotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.ui_grey_1_alpha45)
        style = Paint.Style.FILL
    }

    private val dotBorderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.ui_white)
        style = Paint.Style.STROKE
        strokeWidth = HazardMarkersViewKt.INDICATOR_BORDER_DP.dpToPxF
    }

    private val labelPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.ui_grey_1_alpha45)
        style = Paint.Style.FILL
    }

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        // The theme text appearance is applied first, so the colour and left alignment set after
        // it always win; left alignment matches drawText starting at the rect's left edge plus
        // padding.
        applyCaptionBoldTinyTextAppearance(this, context)
        color = context.getColor(R.color.ui_white)
        textAlign = Paint.Align.LEFT
    }

    /**
     * Puts the label beside the dot, then clamps it inside the view width, e.g. dot x=100, radius
     * 4, spacing 6, width 50 gives left 110 on the right side or 40 on the left; a label wider
     * than the view is pinned to 0.
     */
    private fun computeLabelLeft(candidate: HazardMarkerLayoutCandidate): Float {
        val preferredX = if (candidate.isLabelOnRightSide) {
            candidate.viewPoint.x + dotRadiusPx + spacingPx
        } else {
            candidate.viewPoint.x - dotRadiusPx - spacingPx - candidate.labelWidth
        }
        return preferredX.coerceIn(0f, (width - candidate.labelWidth).coerceAtLeast(0f))
    }

    private fun applyCaptionBoldTinyTextAppearance(paint: Paint, context: Context) {
        val outValue = TypedValue()
        val hasTextAppearance = context.theme.resolveAttribute(
            R.attr.textAppearanceCaptionBoldTiny,
            outValue,
            true
        )
        val styleResId = outValue.resourceId
        // If the theme lacks the attribute, the paint keeps its default size, typeface and
        // spacing.
        if (!hasTextAppearance || styleResId == Resources.ID_NULL) {
            return
        }

        val attributes = context.obtainStyledAttributes(
            styleResId,
            intArrayOf(
                android.R.attr.textSize,
                android.R.attr.textStyle,
                android.R.attr.fontFamily,
                android.R.attr.letterSpacing
            )
        )
        // The indices 0 to 3 follow the order of the attribute array above: size, style, family,
        // letter spacing.
        paint.textSize = attributes.getDimension(0, paint.textSize)

        val fontFamilyResId = attributes.getResourceId(2, Resources.ID_NULL)
        paint.typeface = if (fontFamilyResId != Resources.ID_NULL) {
            ResourcesCompat.getFont(context, fontFamilyResId)
        } else {
            // When the family is not a font resource, the family name string is combined with the
            // style flags instead.
            Typeface.create(attributes.getString(2), attributes.getInt(1, Typeface.NORMAL))
        }
        paint.letterSpacing = attributes.getFloat(3, paint.letterSpacing)
        attributes.recycle()
    }

    /**
     * Recomputes from current inputs; needed when what the converter or provider returns changes,
     * since the setters cannot detect that.
     */
    fun refresh() {
        updateLabels()
    }

    fun setCoordinateConverter(converter: (Coordinate) -> ViewPoint) {
        coordinateToViewPoint = converter
        updateLabels()
    }

    fun setDistanceUnit(unit: DistanceUnit) {
        // Equal inputs skip the relayout, unlike the lambda setters, which always relayout.
        if (distanceUnit == unit) return
        distanceUnit = unit
        updateLabels()
    }

    fun setMarkers(markers: List<HazardDistanceMarker>) {
        if (markerInputs == markers) return
        markerInputs = markers
        updateLabels()
    }

    fun setTargetCoordinateProvider(provider: () -> Coordinate?) {
        targetCoordinateProvider = provider
        updateLabels()
    }

    fun updateLabels() {
        val converter = coordinateToViewPoint ?: run {
            if (markers.isNotEmpty()) {
                markers = emptyList()
                invalidate()
            }
            return
        }
        // Before the view is measured, width is 0, so this fallback is 0.
        val targetX = targetCoordinateProvider?.invoke()?.let(converter)?.x ?: (width / 2f)

        val next = layoutMarkers(
            markerInputs.map { marker ->
                val labelText = distanceUnit.formattedString(resources, marker.distanceInMeters)
                val viewPoint = converter.invoke(marker.coordinate)
                val (labelWidth, labelHeight) = measureLabel(labelText)
                HazardMarkerLayoutCandidate(
                    viewPoint = viewPoint,
                    label = labelText,
                    distanceInMeters = marker.distanceInMeters,
                    labelWidth = labelWidth,
                    labelHeight = labelHeight,
                    isLabelOnRightSide = viewPoint.x >= targetX
                )
            }
        )
        // Compared by equals, so an unchanged layout causes no redraw.
        if (next != markers) {
            markers = next
            invalidate()
        }
    }

    private fun measureLabel(label: String): Pair<Float, Float> {
        val textBounds = Rect()
        textPaint.getTextBounds(label, 0, label.length, textBounds)
        val width = textPaint.measureText(label) + labelHorizontalPadding * 2f
        val height = textBounds.height().toFloat() + labelVerticalPadding * 2f
        return width to height
    }

    private fun layoutMarkers(candidates: List<HazardMarkerLayoutCandidate>): List<HazardMarker> {
        if (candidates.isEmpty()) return emptyList()

        // Nearer hazards, with ties broken by lower y, are placed first and so get their preferred
        // spot; later ones are the ones moved.
        val sorted = candidates.sortedWith(
            compareBy<HazardMarkerLayoutCandidate> { it.distanceInMeters }
                .thenBy { it.viewPoint.y }
        )
        val placed = mutableListOf<HazardMarker>()

        sorted.forEach { candidate ->
            val labelRect = placeLabelRect(
                preferredLeft = computeLabelLeft(candidate),
                preferredTop = candidate.viewPoint.y - candidate.labelHeight / 2f,
                candidate = candidate,
                occupiedRects = placed.map { it.labelRect }
            )
            placed += HazardMarker(
                viewPoint = candidate.viewPoint,
                label = candidate.label,
                labelRect = labelRect
            )
        }

        return placed
    }

    // Tries vertical offsets alternating below and above the preferred top, keeping the least overlapping rect.
    private fun placeLabelRect(
        preferredLeft: Float,
        preferredTop: Float,
        candidate: HazardMarkerLayoutCandidate,
        occupiedRects: List<RectF>
    ): RectF {
        // Keeps labels inside the view height; a label taller than the view is pinned to top 0.
        val maxTop = (height.toFloat() - candidate.labelHeight).coerceAtLeast(0f)
        val stepY = (candidate.labelHeight + collisionGapPx) / 2f
        var bestRect: RectF? = null
        var bestScore = Float.MAX_VALUE

        for (i in 0 until HazardMarkersViewKt.MAX_LABEL_PLACEMENT_ATTEMPTS) {
            // Offsets go 0, one step up, one step down, two up, two down and so on, e.g. label
            // height 20 and gap 4 give stepY 12 and offsets 0, -12, +12, -24, +24.
            val step = if (i == 0) 0 else ((i + 1) / 2)
            val direction = if (i % 2 == 0) 1 else -1
            val offset = if (i == 0) 0f else step * stepY * direction
            // Clamping near the edges can make several attempts produce the same rect.
            val top = (preferredTop + offset).coerceIn(0f, maxTop)
            val rect = RectF(
                preferredLeft,
                top,
                preferredLeft + candidate.labelWidth,
                top + candidate.labelHeight
            )
            val score = overlapScore(rect, occupiedRects)
            // The first rect with no overlap is returned right away, so the attempt order sets the
            // preference.
            if (score == 0f) {
                return rect
            }
            if (score < bestScore) {
                bestScore = score
                bestRect = rect
            }
        }

        // bestRect stays null only when no attempt ran, and then the clamped preferred position is
        // used as is.
        return bestRect ?: RectF(
            preferredLeft,
            preferredTop.coerceIn(0f, maxTop),
            preferredLeft + candidate.labelWidth,
            preferredTop.coerceIn(0f, maxTop) + candidate.labelHeight
        )
    }

    /**
     * Sums the areas where the candidate meets each occupied rect grown by the gap on every side,
     * e.g. an existing 0..50 by 0..20 rect with gap 4 blocks -4..54 by -4..24.
     */
    private fun overlapScore(candidate: RectF, occupied: List<RectF>): Float {
        if (occupied.isEmpty()) return 0f
        var totalOverlap = 0f
        occupied.forEach { existing ->
            val expanded = RectF(
                existing.left,
                existing.top - collisionGapPx,
                existing.right + collisionGapPx,
                existing.bottom + collisionGapPx
            )
            // The left edge is grown here rather than in expanded, which gives the same gap on all
            // four sides.
            val overlapWidth = (min(candidate.right, expanded.right) - max(candidate.left, expanded.left - collisionGapPx)).coerceAtLeast(0f)
            val overlapHeight = (min(candidate.bottom, expanded.bottom) - max(candidate.top, expanded.top)).coerceAtLeast(0f)
            totalOverlap += overlapWidth * overlapHeight
        }
        return totalOverlap
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        // Markers are drawn in placement order, so a later label paints over an earlier one if
        // they still overlap.
        markers.forEach { marker ->
            drawMarker(canvas, marker)
        }
    }

    private fun drawMarker(canvas: Canvas, marker: HazardMarker) {
        val rect = marker.labelRect
        // A corner radius of half the height turns the rect into a pill.
        val radius = rect.height() / 2f
        canvas.drawRoundRect(rect, radius, radius, labelPaint)
        val textMetrics = textPaint.fontMetrics
        // Shifts the baseline by half of ascent plus descent so the text is centred vertically in
        // the pill.
        val baseline = rect.centerY() - (textMetrics.ascent + textMetrics.descent) / 2f
        canvas.drawText(marker.label, rect.left + labelHorizontalPadding, baseline, textPaint)
        // The filled dot is drawn before its stroke so the border sits on top of the fill.
        canvas.drawCircle(marker.viewPoint.x, marker.viewPoint.y, dotRadiusPx, dotPaint)
        canvas.drawCircle(marker.viewPoint.x, marker.viewPoint.y, dotRadiusPx, dotBorderPaint)
    }
}
