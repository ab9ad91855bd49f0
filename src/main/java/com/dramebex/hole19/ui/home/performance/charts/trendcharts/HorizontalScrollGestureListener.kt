/*
 * Passes horizontal fling velocity and scroll distance from a GestureDetector to a ScrollListener
 * as ints, dropping fractions and ignoring vertical movement.
 */
package com.dramebex.hole19.ui.home.performance.charts.trendcharts

import android.view.GestureDetector
import android.view.MotionEvent

class HorizontalScrollGestureListener(val listener: ScrollListener) : GestureDetector.SimpleOnGestureListener() {
    interface ScrollListener {
        fun fling(velocity: Int)
        fun scroll(distance: Int)
    }

    /**
     * Claiming the down event lets the GestureDetector go on to report the scrolls and flings that
     * follow.
     */
    override fun onDown(event: MotionEvent): Boolean = true

    override fun onFling(event1: MotionEvent?, event2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
        listener.fling(velocityX.toInt())
        return true
    }

    override fun onScroll(event1: MotionEvent?, event2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
        listener.scroll(distanceX.toInt())
        return true
    }
}
