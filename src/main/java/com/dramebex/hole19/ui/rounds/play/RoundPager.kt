/*
 * A ViewPager whose swiping can be turned off: while canSwipe is false, touches are neither
 * intercepted nor handled, so the user cannot page between holes.
 */
package com.dramebex.hole19.ui.rounds.play

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent

import androidx.viewpager.widget.ViewPager

import hole19.sharedLegacy.logging.Log

class RoundPager(context: Context, constrs: AttributeSet? = null): ViewPager(context, constrs) {

    /**
     * Checked on every touch event, so a change takes effect on the next gesture.
     */
    var canSwipe: Boolean = true

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        return if (canSwipe) {
            // An IllegalArgumentException from the pager is logged and the event is reported as
            // not intercepted, instead of being thrown.
            try { return super.onInterceptTouchEvent(ev) } catch (e: IllegalArgumentException) { Log.e(e); false }
        }
        else false
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        return if (canSwipe) {
            // On the same exception the event is reported as not handled.
            try { return super.onTouchEvent(ev) } catch (e: IllegalArgumentException) { Log.e(e); false }
        } else {
            false
        }
    }
}
