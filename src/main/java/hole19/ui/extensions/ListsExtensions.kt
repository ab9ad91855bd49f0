/*
 * Scroll helpers for RecyclerView, ScrollView, NestedScrollView and Compose lazy lists. Snap-based
 * paging relies on getSnapPosition to find the current item, then targets the item next to it.
 */
package hole19.ui.extensions

import android.view.View
import android.widget.ScrollView
import androidx.compose.foundation.lazy.LazyListLayoutInfo
import androidx.core.widget.NestedScrollView
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper

fun SnapHelper.getSnapPosition(recyclerView: RecyclerView): Int {
    // Returns NO_POSITION if there is no layout manager or no view to snap to.
    val layoutManager = recyclerView.layoutManager ?: return RecyclerView.NO_POSITION
    val snapView = findSnapView(layoutManager) ?: return RecyclerView.NO_POSITION
    return layoutManager.getPosition(snapView)
}

fun LazyListLayoutInfo.isItemFullyVisible(
    index: Int
): Boolean {
    // The item counts as fully visible only if it is currently laid out and both of its edges lie
    // inside the viewport. For example, with a viewport of 0..1000, an item at offset 900 with
    // size 200 ends at 1100, so this returns false.
    val itemInfo = visibleItemsInfo.firstOrNull { it.index == index }
    return if (itemInfo != null &&
        itemInfo.offset >= viewportStartOffset &&
        itemInfo.offset + itemInfo.size <= viewportEndOffset
    ) {
        true
    } else {
        false
    }
}

fun ScrollView.scrollToDescendantCompat(view: View) = scrollToDescendant(view)

fun ScrollView.scrollToTop() = fullScroll(View.FOCUS_UP)

fun SnapHelper.smoothScrollToPosition(
    velocityX: Int,
    recyclerView: RecyclerView,
    smoothScroller: LinearSmoothScroller
) {
    recyclerView.layoutManager?.let { layoutManager ->
        val targetSnapPosition = if (velocityX > 0) {
            getSnapPosition(recyclerView) + 1
        } else {
            getSnapPosition(recyclerView) - 1
        }

        // Any non-negative target is accepted, including position 0, unless nothing was snapped.
        if (targetSnapPosition >= 0 && getSnapPosition(recyclerView) != RecyclerView.NO_POSITION) {
            smoothScroller.targetPosition = targetSnapPosition
            layoutManager.startSmoothScroll(smoothScroller)
        }
    }
}

fun NestedScrollView.smoothScrollToTop() = smoothScrollTo(0, 0)

fun NestedScrollView.scrollToTop() {
    fullScroll(View.FOCUS_UP)
}

fun RecyclerView.smoothScrollToTop() {
    // Posting runs the scroll later on the UI thread, after tasks already queued.
    post {
        smoothScrollToPosition(0)
    }
}
