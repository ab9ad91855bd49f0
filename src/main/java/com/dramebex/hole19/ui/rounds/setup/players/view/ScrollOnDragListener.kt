/*
 * Auto-scrolls a RecyclerView, or its nearest NestedScrollView ancestor, while a view is dragged
 * near the top or bottom edge. start picks which view receives the drag events and builds a
 * runnable that re-posts itself on the main thread every SCROLL_DELAY ms. This loop runs from drag
 * start until drag end. Drag events only record the latest Y in dragEventY, and the runnable reads
 * that value to decide whether to scroll up, down or not at all.
 */
package com.dramebex.hole19.ui.rounds.setup.players.view

import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.DragEvent
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import hole19.core.extensions.dpToPxF
import hole19.ui.extensions.findNestedScrollViewParent
import hole19.ui.extensions.onSystemBarsInsets
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

/**
 * Helper utility to setup drag listener for auto-scrolling RecyclerView.
 *
 * If the RecyclerView has its NestedScrollingEnabled, we will attach drag listener to RecyclerView.
 * Otherwise we will attach drag listener to nearest NestedScrollView ancestor parent.
 */
object ScrollOnDragListener {
    /**
     * Interval in milliseconds between successive scroll checks while a drag is in progress.
     */
    private const val SCROLL_DELAY = 400L

    /**
     * Distance passed to smoothScrollBy on each check, up or down.
     */
    private val scrollSpeed = 150.dpToPxF.toInt()
    /**
     * Distance from an edge within which a drag triggers scrolling; the nested-scroll path adds
     * the bottom system-bar inset to it for the lower edge.
     */
    private val scrollTriggerThreshold = 30.dpToPxF.toInt()
    private val scrollHandler = Handler(Looper.getMainLooper())
    /**
     * Latest drag Y in the coordinates of the view that holds the listener; a single field on the
     * object, so every listener installed here shares it.
     */
    private var dragEventY = 0f

    /**
     * Returning true on ACTION_DRAG_STARTED makes Android keep delivering location events to this
     * view for the drag. The runnable is posted at start and removed on end, so polling lasts only
     * as long as the drag.
     */
    private val onDragListener = { event: DragEvent, scrollRunnable: Runnable ->
        when (event.action) {
            DragEvent.ACTION_DRAG_STARTED -> {
                dragEventY = event.y
                scrollHandler.post(scrollRunnable)
                true
            }
            DragEvent.ACTION_DRAG_LOCATION -> {
                dragEventY = event.y
                true
            }
            DragEvent.ACTION_DRAG_ENDED -> {
                scrollHandler.removeCallbacks(scrollRunnable)
                false
            }
            else -> false
        }
    }

    fun start(recyclerView: RecyclerView) {
        if (recyclerView.isNestedScrollingEnabled) {
            // If we have a scrollable RecyclerView, allow it to scroll
            // when a view is dragged to its top or bottom bounds.
            val scrollRunnable = object : Runnable {
                override fun run() {
                    handleRecyclerViewScrolling(recyclerView, dragEventY)
                    scrollHandler.postDelayed(this, SCROLL_DELAY)
                }
            }
            // The listener sits on the RecyclerView itself, so event.y is relative to it, matching
            // the child top and bottom values used in handleRecyclerViewScrolling.
            recyclerView.setOnDragListener { _, event ->
                onDragListener(event, scrollRunnable)
            }
        } else {
            // If RecyclerView is not scrollable, we will find its nearest NestedScrollView
            // ancestor parent and allow it to scroll when a view is dragged
            // to its top or bottom bounds.
            val parentNestedScrollView = recyclerView.findNestedScrollViewParent() ?: return

            // Captured by the runnable below, so later inset updates change the lower trigger zone
            // without rebuilding it; until the callback runs it stays at the plain threshold.
            var bottomThreshold = scrollTriggerThreshold
            parentNestedScrollView.onSystemBarsInsets { insets ->
                bottomThreshold = scrollTriggerThreshold + insets.bottom
            }

            val scrollRunnable = object : Runnable {
                override fun run() {
                    handleNestedScrollViewScrolling(parentNestedScrollView, recyclerView, dragEventY, bottomThreshold)
                    scrollHandler.postDelayed(this, SCROLL_DELAY)
                }
            }

            parentNestedScrollView.setOnDragListener { _, event ->
                onDragListener(event, scrollRunnable)
            }
        }
    }

    /**
     * Works in the scroll view's own coordinates: subtracting the scroll view's global top turns
     * both global rects into values comparable with event.y from the listener on the scroll view.
     */
    private fun handleNestedScrollViewScrolling(
        parentNestedScrollView: NestedScrollView,
        recyclerView: RecyclerView,
        dragEventY: Float,
        bottomThreshold: Int,
    ) {
        val parentScrollViewRect = Rect().apply { parentNestedScrollView.getGlobalVisibleRect(this) }
        val recyclerViewRect = Rect().apply { recyclerView.getGlobalVisibleRect(this) }

        val recyclerViewTop = recyclerViewRect.top
        val recyclerViewBottom = recyclerViewRect.bottom
        val scrollViewTop = parentScrollViewRect.top

        // The active band is the part of the RecyclerView visible inside the scroll view's
        // padding. Example: scroll view top 100, RecyclerView top 300, paddingTop 0 gives
        // upperBoundY 200.
        val upperBoundY = max(
            a = parentNestedScrollView.paddingTop.toFloat(),
            b = (recyclerViewTop - scrollViewTop).toFloat(),
        )

        val lowerBoundY = min(
            a = (parentNestedScrollView.height - parentNestedScrollView.paddingBottom).toFloat(),
            b = (recyclerViewBottom - scrollViewTop).toFloat(),
        )

        // Drags outside that band, such as over other content in the scroll view, cause no
        // scrolling.
        if (dragEventY !in upperBoundY..lowerBoundY) return

        // Continuing the example, if the threshold were 30 px, a drag at Y 220 is below 230 and
        // scrolls up by scrollSpeed.
        val upperScrollTriggerY = upperBoundY.roundToInt() + scrollTriggerThreshold
        val lowerScrollTriggerY = lowerBoundY.roundToInt() - bottomThreshold

        when {
            dragEventY < upperScrollTriggerY -> parentNestedScrollView.smoothScrollBy(0, -scrollSpeed)
            dragEventY > lowerScrollTriggerY -> parentNestedScrollView.smoothScrollBy(0, scrollSpeed)
        }
    }

    private fun handleRecyclerViewScrolling(recyclerView: RecyclerView, dragEventY: Float) {
        // Only LinearLayoutManager offers the visibility lookups used here; other layout managers
        // get no auto-scroll.
        val viewManager = recyclerView.layoutManager as? LinearLayoutManager ?: return

        val firstItemPosition = viewManager.findFirstCompletelyVisibleItemPosition()
        val lastItemPosition = viewManager.findLastCompletelyVisibleItemPosition()

        val firstVisibleChild = viewManager.findViewByPosition(firstItemPosition)
        val lastVisibleChild = viewManager.findViewByPosition(lastItemPosition)

        // When no item is completely visible, the lookups find no view, so the bounds fall back to
        // the RecyclerView's own top and height.
        val upperBoundY = firstVisibleChild?.top ?: 0
        val lowerBoundY = lastVisibleChild?.bottom ?: recyclerView.height

        val upperScrollTriggerY = upperBoundY + scrollTriggerThreshold
        val lowerScrollTriggerY = lowerBoundY - scrollTriggerThreshold

        // The upper zone is checked first, so it wins when both zones overlap, as in a very short
        // list.
        when {
            dragEventY < upperScrollTriggerY -> recyclerView.smoothScrollBy(0, -scrollSpeed)
            dragEventY > lowerScrollTriggerY -> recyclerView.smoothScrollBy(0, scrollSpeed)
        }
    }
}
