/*
 * Recomputes panning on every image matrix change, allowing it only above minimum scale, then
 * forwards the change to an outside listener kept here rather than in the superclass.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view.mapview

import android.graphics.RectF
import android.widget.ImageView
import com.dramebex.hole19.ui.rounds.play.flyover.photoview.PhotoViewAttacher

internal class CompositeMapViewAttacher: PhotoViewAttacher {

    var matrixChangeListener: OnMatrixChangedListener? = null
    val shouldPan: Boolean get() = !isAtMinimumScale

    constructor(imageView: ImageView, zoomable: Boolean) : super(imageView, zoomable) {
        init()
    }

    constructor(imageView: ImageView) : super(imageView, true) {
        init()
    }

    override fun cleanup() {
        // Cleared first so the still-installed wrapper forwards nothing during teardown.
        matrixChangeListener = null
        super.cleanup()
    }

    override fun setOnMatrixChangeListener(listener: OnMatrixChangedListener) {
        matrixChangeListener = listener
    }

    fun init() {
        // setOnMatrixChangeListener stores its listener in matrixChangeListener, so this wrapper
        // stays installed.
        mMatrixChangeListener = OnMatrixChangedListener { rect: RectF ->
            mPanningEnabled = shouldPan
            matrixChangeListener?.onMatrixChanged(rect)
        }
    }

}
