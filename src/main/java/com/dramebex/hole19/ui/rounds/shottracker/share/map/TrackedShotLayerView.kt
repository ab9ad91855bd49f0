package com.dramebex.hole19.ui.rounds.shottracker.share.map

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.core.view.doOnLayout
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.rounds.play.flyover.view.target.FlyoverMarker
import com.dramebex.hole19.ui.rounds.play.flyover.view.target.ShotLabelMarkerView
import hole19.core.extensions.dpToPxF
import hole19.location.models.ViewPoint

/**
 * The layer drawn over the shared shot's map: a line from the shot's start to its end, a tee or
 * player marker at the start and the club's label at the end. Points are in view coordinates.
 */
class TrackedShotLayerView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    private val shotPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = context.getColor(R.color.ui_white)
        strokeWidth = 3.dpToPxF
        strokeCap = Paint.Cap.ROUND
        style = Paint.Style.STROKE
    }

    private var shotStart: ViewPoint? = null
    private var shotEnd: ViewPoint? = null

    init {
        setWillNotDraw(false)
    }

    fun setShot(start: ViewPoint, end: ViewPoint) {
        shotStart = start
        shotEnd = end
        invalidate()
    }

    fun createTeeMarker(point: ViewPoint) = addMarker(FlyoverMarker.createTeeMarker(context), point)

    fun createPlayerMarker(point: ViewPoint) = addMarker(FlyoverMarker.createPlayerMarker(context), point)

    fun createClubMarker(clubName: String, point: ViewPoint) =
        addMarker(FlyoverMarker.ShotLabelMarker(ShotLabelMarkerView(context).apply { setClub(clubName) }), point)

    // A marker centres itself on its point from its own size, so it is placed once it is laid out.
    private fun addMarker(marker: FlyoverMarker<*>, point: ViewPoint) {
        marker.position = point
        addView(marker.view)
        marker.view.doOnLayout { marker.draw() }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val start = shotStart ?: return
        val end = shotEnd ?: return
        canvas.drawLine(start.x, start.y, end.x, end.y, shotPaint)
    }
}
