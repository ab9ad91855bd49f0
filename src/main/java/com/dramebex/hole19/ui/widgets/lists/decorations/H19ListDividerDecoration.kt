/*
 * Sets up a Material divider for a RecyclerView, matching the divider's orientation to its
 * LinearLayoutManager and taking colour, start inset and thickness from resources.
 */
package com.dramebex.hole19.ui.widgets.lists.decorations

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.dramebex.hole19.R

class H19ListDividerDecoration(recyclerView: RecyclerView) : MaterialDividerItemDecoration(
    recyclerView.context,
    (recyclerView.layoutManager as LinearLayoutManager).orientation
) {
    init {
        // No divider is drawn after the final item.
        isLastItemDecorated = false
        setDividerColorResource(recyclerView.context, R.color.ui_separator)
        dividerInsetStart = recyclerView.resources.getDimensionPixelSize(R.dimen.ui_list_separator_margin)
        dividerThickness = recyclerView.resources.getDimensionPixelSize(R.dimen.ui_list_separator_height)
    }
}
