/*
 * Turns touches on a view into either onClick or onDismiss. Each release first meets a drag check
 * on raw screen coordinates: a move beyond four times the touch slop dismisses, and the release
 * never reaches the detector. Otherwise the event goes to a GestureDetector, whose single tap
 * clicks and whose fling dismisses. The dismissed flag, cleared on each press, marks a release
 * already handled either way.
 */
package hole19.ui.widgets.volatilepicker

import android.annotation.SuppressLint
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import kotlin.math.abs

/**
 * Tells a tap on [view] from a swipe over it: a tap calls [Callback.onClick], a fling or a drag
 * longer than the touch slop calls [Callback.onDismiss].
 */
class ClickOrSwipeToDismissTouchListener(
    private val view: View,
    private val callback: Callback,
) : View.OnTouchListener {

    interface Callback {
        fun onClick()
        fun onDismiss()
    }

    private val touchSlop = ViewConfiguration.get(view.context).scaledTouchSlop

    private val detector = GestureDetector(
        view.context,
        object : GestureDetector.SimpleOnGestureListener() {
            // Returning true on down makes onTouch consume the press; a view listener that
            // declines ACTION_DOWN gets none of the rest of the gesture.
            override fun onDown(e: MotionEvent): Boolean = true

            override fun onSingleTapUp(e: MotionEvent): Boolean {
                callback.onClick()
                return true
            }

            override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
                callback.onDismiss()
                return true
            }
        },
    )

    private var downX = 0f
    private var downY = 0f
    private var dismissed = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // Raw coordinates are screen-relative, so the distance holds even if the view
                // moves under the finger.
                downX = event.rawX
                downY = event.rawY
                dismissed = false
            }
            // With a slop of 8 px the bar is 32 px, so a 40 px slow drag along either axis
            // dismisses.
            MotionEvent.ACTION_UP -> if (!dismissed &&
                (abs(event.rawX - downX) > touchSlop * 4 || abs(event.rawY - downY) > touchSlop * 4)
            ) {
                // A slow drag is no fling but still a swipe away.
                dismissed = true
                callback.onDismiss()
                return true
            }
        }
        if (detector.onTouchEvent(event)) {
            if (event.actionMasked == MotionEvent.ACTION_UP) dismissed = true
            return true
        }
        return false
    }
}
