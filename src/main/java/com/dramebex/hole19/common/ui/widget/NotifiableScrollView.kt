/*
 * A ScrollView that forwards every scroll change and reports once when scrolling stops. Each
 * vertical change reposts a delayed runnable, so the end is reported 200 ms after the last
 * vertical movement. If a finger is still down at that point, the report is left to ACTION_UP.
 */
package com.dramebex.hole19.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView
import kotlin.math.abs

class NotifiableScrollView constructor(context: Context, attrs: AttributeSet? = null) : ScrollView(context, attrs) {

    companion object {
        const val SCROLL_END_TIMEOUT = 200L
    }

    interface OnScrollListener {
        fun onEndScroll(view: NotifiableScrollView)
        fun onScrollChanged(view: NotifiableScrollView, left: Int, top: Int, oldl: Int, oldt: Int)
    }

    var onScrollListener: OnScrollListener? = null

    private var scrollingRunnable: Runnable? = null
    private var isScrolling = false
    private var isTouching = false

    public override fun onScrollChanged(left: Int, top: Int, oldLeft: Int, oldTop: Int) {
        // Changes that are only horizontal leave the timer untouched.
        if (abs(oldTop - top) > 0) {
            // Scrolling is considered ended once no vertical change happens within the timeout
            scrollingRunnable?.let { removeCallbacks(it) }
            scrollingRunnable = Runnable {
                // Example: drag, hold still for 200 ms, then lift. This runs with isTouching true,
                // so it skips the callback but clears isScrolling. ACTION_UP then sees isTouching
                // && !isScrolling and reports the end.
                if (isScrolling && !isTouching) {
                    onScrollListener?.onEndScroll(this)
                }

                scrollingRunnable = null
                isScrolling = false
            }

            postDelayed(scrollingRunnable, SCROLL_END_TIMEOUT)
        }

        onScrollListener?.onScrollChanged(this, left, top, oldLeft, oldTop)
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        when (ev.action) {
            MotionEvent.ACTION_MOVE -> {
                isTouching = true
                isScrolling = true
            }

            MotionEvent.ACTION_UP -> {
                if (isTouching && !isScrolling) {
                    onScrollListener?.onEndScroll(this)
                }

                isTouching = false
            }
        }

        return super.onTouchEvent(ev)
    }

}
