/*
 * Only the bottom offset is set, so the space falls between items and never after the final one.
 */
package hole19.ui.widgets.lists.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import hole19.core.extensions.dpToPxF

/** Leaves [spaceSizePx] of space below every item but the last. */
class VerticalSpaceItemDecoration(
    private val spaceSizePx: Int = 8.dpToPxF.toInt(),
) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // With 3 items, positions 0 and 1 get the space, and a view being removed (-1) gets none.
        if (position != RecyclerView.NO_POSITION && position < state.itemCount - 1) {
            outRect.bottom = spaceSizePx
        }
    }
}
