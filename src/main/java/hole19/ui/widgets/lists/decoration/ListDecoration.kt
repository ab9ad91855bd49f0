/*
 * Padding depends only on the adapter position and the state's item count, so a list of one item
 * gets padding both above and below it.
 */
package hole19.ui.widgets.lists.decoration

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.ui.R

/** Leaves the [verticalPadding] dimension above the first item and below the last one. */
class ListDecoration(
    context: Context,
    @DimenRes verticalPadding: Int = R.dimen.list_margin_medium,
) : RecyclerView.ItemDecoration() {

    private val paddingPx = context.resources.getDimensionPixelSize(verticalPadding)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == 0) outRect.top = paddingPx
        // A view being removed reports NO_POSITION (-1). With zero items, itemCount - 1 is also
        // -1, so without this check that view would get the bottom padding.
        if (position != RecyclerView.NO_POSITION && position == state.itemCount - 1) outRect.bottom = paddingPx
    }
}
