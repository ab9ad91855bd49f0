/*
 * Gives RecyclerView item touch listeners empty touch and disallow-intercept handlers, so
 * subclasses need only implement interception.
 */
package hole19.ui.listeners

import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView

abstract class H19RecyclerViewOnItemTouchListener: RecyclerView.OnItemTouchListener {

    override fun onRequestDisallowInterceptTouchEvent(disallowIntercept: Boolean) { }

    override fun onTouchEvent(rv: RecyclerView, e: MotionEvent) { }

}
