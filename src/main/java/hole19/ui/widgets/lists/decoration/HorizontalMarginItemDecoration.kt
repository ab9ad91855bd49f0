/*
 * Writes only the left and right offsets, turning start and end into left and right by the list's
 * layout direction.
 */
package hole19.ui.widgets.lists.decoration

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Puts [horizontalMarginInPx] on the given [side] of each item (both sides by default). */
class HorizontalMarginItemDecoration(
    private val horizontalMarginInPx: Int,
    private val side: Side = Side.BOTH,
) : RecyclerView.ItemDecoration() {

    enum class Side { START, END, BOTH }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val isRtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        // With a margin of 16 and side START in a right-to-left list, left gets 0 and right gets
        // 16.
        val start = if (side != Side.END) horizontalMarginInPx else 0
        val end = if (side != Side.START) horizontalMarginInPx else 0
        outRect.left = if (isRtl) end else start
        outRect.right = if (isRtl) start else end
    }
}
