package hole19.ui.widgets.lists.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.ui.R

/**
 * For a list fed by a ConcatAdapter: leaves space above the first item of every section but the
 * first, so each adapter's items read as their own group.
 */
class ConcatAdapterItemDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapter = parent.adapter as? ConcatAdapter ?: return
        val position = parent.getChildAdapterPosition(view)
        if (position <= 0) return
        var start = 0
        for (section in adapter.adapters) {
            if (position == start) {
                outRect.top = parent.resources.getDimensionPixelSize(R.dimen.list_margin_medium)
                return
            }
            start += section.itemCount
            if (position < start) return
        }
    }
}
