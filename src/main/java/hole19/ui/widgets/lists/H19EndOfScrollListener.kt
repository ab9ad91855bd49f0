/*
 * Fires a callback once when a linear list scrolls near its end, then stays silent until it is
 * re-armed. Callers re-arm it with resumeScrollEndListeners, usually after loading the next page.
 */
package hole19.ui.widgets.lists

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

class H19EndOfScrollListener(
    val recyclerView: RecyclerView,
    private val endOfListListener: (H19EndOfScrollListener.() -> Unit)? = null
) : RecyclerView.OnScrollListener() {

    var alertEndOfListListener = true

    override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
        recyclerView.layoutManager?.let {
            // get current position
            if (it is LinearLayoutManager) {
                val numItems = it.itemCount

                val lastItem = it.findLastVisibleItemPosition()

                // check if we have reached end

                if (alertEndOfListListener && lastItem >= (numItems - 4)) {
                    // The listener is disarmed before the callback runs, so the callback can
                    // re-arm it itself without firing twice.
                    alertEndOfListListener = false
                    endOfListListener?.invoke(this)
                }
            }
        }
    }

    fun pauseScrollEndListeners() {
        alertEndOfListListener = false
    }

    fun resumeScrollEndListeners() {
        alertEndOfListListener = true
    }
}
