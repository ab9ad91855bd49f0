/*
 * Draws one shot on a course hole image, zoomed and centred so that its start and end points fit.
 * CompositeMapView holds the image and converts coordinates to view points, and
 * TrackedShotLayerView draws the shot and its markers above it. The map's size is captured once
 * after its first layout in safeSize, and the zoom is fitted to that size.
 */
package com.dramebex.hole19.ui.rounds.shottracker.share.map

import android.content.Context
import android.graphics.RectF
import android.util.AttributeSet
import android.util.Size
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.VisibleForTesting
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.rounds.play.flyover.domain.FlyoverHoleUi
import com.dramebex.hole19.ui.rounds.play.flyover.domain.ImageData
import com.dramebex.hole19.ui.rounds.play.flyover.view.mapview.CompositeMapView
import hole19.location.models.Coordinate
import hole19.location.models.ViewPoint
import hole19.sharedLegacy.utils.files.CourseImageFileManager

class TrackedShotShareMapView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /**
     * Both children are attached on first access; init touches this one first, so shareLayerView,
     * first touched in setup, is drawn over it.
     */
    private val compositeImageView by lazy { CompositeMapView(context).also { addView(it) } }
    private val shareLayerView by lazy { TrackedShotLayerView(context).also { addView(it) } }

    private val courseImageFileManager by lazy { CourseImageFileManager(context) }
    private val boxMarginTop by lazy { context.resources.getDimensionPixelSize(R.dimen.tracked_shot_flyover_box_margin_top) }
    private val boxMarginBottom by lazy { context.resources.getDimensionPixelSize(R.dimen.tracked_shot_flyover_box_margin_bottom) }
    /**
     * Stays 0×0 until the first layout, so a zoom fitted earlier gets scale 0.
     */
    private var safeSize = Size(0, 0)

    init {
        // Right after addView the child is normally not laid out yet, so the listener is the usual
        // path. It removes itself after one layout, so later size changes do not update safeSize.
        if (compositeImageView.isLaidOut && !compositeImageView.isLayoutRequested) {
            safeSize = Size(compositeImageView.measuredWidth, compositeImageView.measuredHeight)
        } else {
            compositeImageView.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                override fun onLayoutChange(
                    view: View,
                    left: Int,
                    top: Int,
                    right: Int,
                    bottom: Int,
                    oldLeft: Int,
                    oldTop: Int,
                    oldRight: Int,
                    oldBottom: Int,
                ) {
                    view.removeOnLayoutChangeListener(this)
                    safeSize = Size(view.measuredWidth, view.measuredHeight)
                }
            })
        }
    }

    private fun setMapZoom(coordinates: List<Coordinate>) {
        val newPoints = coordinates.map(compositeImageView::convertToViewPoint)
        val boundingBox = calculateBoundingBox(newPoints)
        val scale = calculateScaleToBoundingBox(safeSize, boundingBox)
        // The same fitted scale is passed for all three levels, then scaleToMinimum is called.
        compositeImageView.setScaleLevels(scale, scale, scale)
        compositeImageView.scaleToMinimum()
    }

    @VisibleForTesting
    fun calculateBoundingBox(viewPoints: List<ViewPoint>): RectF {
        // Top is the smallest y because view y grows downward; (10,40) and (30,20) give left 10,
        // top 20, right 30, bottom 40. An empty list gives an all-zero rectangle.
        val top = viewPoints.minByOrNull { it.y }?.y ?: 0F
        val bottom = viewPoints.maxByOrNull { it.y }?.y ?: 0F
        val right = viewPoints.maxByOrNull { it.x }?.x ?: 0F
        val left = viewPoints.minByOrNull { it.x }?.x ?: 0F
        return RectF(left, top, right, bottom)
    }

    @VisibleForTesting
    fun calculateScaleToBoundingBox(size: Size, boundingBox: RectF): Float {
        val pointForWidth = boundingBox.width()
        // The margins pad only the height. For size 1000×800, box 200×100 and margins 50 each, the
        // ratios are 1000/200 = 5 and 800/200 = 4, so 4 is returned and both fit. A vertical shot
        // has width 0, so size.width / 0F is infinity and the height decides.
        val pointForHeight = boundingBox.height() + boxMarginTop + boxMarginBottom
        return minOf(
            size.width / pointForWidth,
            size.height / pointForHeight,
        )
    }

    @VisibleForTesting
    fun setShotCenter(startLocation: Coordinate, endLocation: Coordinate) {
        val start = compositeImageView.convertToViewPoint(startLocation)
        val end = compositeImageView.convertToViewPoint(endLocation)
        val middle = ViewPoint(
            (start.x + end.x) / 2,
            (start.y + end.y) / 2,
        )
        // Start (100,300) and end (140,100) give the midpoint (120,200).
        compositeImageView.centerAt(middle)
    }

    fun setup(
        holeImage: ImageData,
        startLocation: Coordinate,
        endLocation: Coordinate,
        flyoverHole: FlyoverHoleUi,
        clubName: String,
    ) {
        // The hole image and its corner coordinates are added before every convertToViewPoint call
        // below.
        compositeImageView.addPrimaryImage(
            courseImageFileManager.readFile(holeImage.url),
            holeImage.topLeftCoordinate,
            holeImage.bottomLeftCoordinate,
        )
        setMapZoom(listOf(startLocation, endLocation))
        setShotCenter(startLocation, endLocation)
        val start = compositeImageView.convertToViewPoint(startLocation)
        val end = compositeImageView.convertToViewPoint(endLocation)
        shareLayerView.setShot(start, end)
        // A tee marker replaces the player marker only when the start equals the hole's tee
        // coordinate; the club marker always goes at the end point.
        if (startLocation == flyoverHole.tee) {
            shareLayerView.createTeeMarker(
                compositeImageView.convertToViewPoint(flyoverHole.tee),
            )
        } else {
            shareLayerView.createPlayerMarker(start)
        }
        shareLayerView.createClubMarker(clubName, end)
    }
}
