/*
 * A horizontal scroll view whose touch scrolling can be switched off and which reports each scroll
 * change to one listener, such as a ScrollManager that mirrors it onto sibling views.
 */
package com.dramebex.hole19.ui.rounds.play.scorecard.view.scroll

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.HorizontalScrollView

// Interceptor to flip the scrolling on and off
class SyncedScrollView constructor(
    context: Context, attributeSet: AttributeSet? = null
): HorizontalScrollView(context, attributeSet), ScrollNotifier {
    /**
     * When false, touches are neither intercepted nor handled, so dragging does nothing, yet
     * scrollTo calls from a listener still move the view.
     */
    var scrollingEnabled: Boolean = true
    private var scrollListener: ScrollListener? = null

    override fun setScrollListener(scrollListener: ScrollListener) {
        this.scrollListener = scrollListener
    }

    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean =
        scrollingEnabled && super.onInterceptTouchEvent(ev)

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent?): Boolean =
            scrollingEnabled && super.onTouchEvent(ev)

    override fun onScrollChanged(scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        super.onScrollChanged(scrollX, scrollY, oldScrollX, oldScrollY)
        // Passing this lets the listener skip the view that started the scroll.
        scrollListener?.onScrollChanged(this, scrollX, scrollY, oldScrollX, oldScrollY)
    }
}
