/*
 * Keeps registered horizontal scroll views in step: each client reports its scroll changes here,
 * and the manager moves every other client to the same offset.
 */
package com.dramebex.hole19.ui.rounds.play.scorecard.view.scroll

import android.view.View
import android.widget.HorizontalScrollView

class ScrollManager: ScrollListener {
    private val clients = ArrayList<ScrollNotifier>()

    // Guards against the scrolled clients echoing the change back
    @Volatile
    private var isSyncing = false

    fun addScrollClient(client: ScrollNotifier) {
        clients.add(client)
        client.setScrollListener(this)
    }

    override fun onScrollChanged(sender: View, scrollX: Int, scrollY: Int, oldScrollX: Int, oldScrollY: Int) {
        if (isSyncing) {
            return
        }

        // Set before moving the others, because each scrollTo fires that view's onScrollChanged
        // back into this method, which then returns early instead of looping.
        isSyncing = true

        clients.forEach { client ->
            val view = client as View
            if (view !== sender) {
                if (view is HorizontalScrollView) {
                    view.scrollTo(scrollX, scrollY)
                }
            }
        }

        isSyncing = false
    }
}
