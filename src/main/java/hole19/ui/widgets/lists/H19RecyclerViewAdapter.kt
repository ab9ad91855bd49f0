/*
 * A ListAdapter base that takes the item diff callback and adds no behaviour.
 */
package hole19.ui.widgets.lists

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

abstract class H19RecyclerViewAdapter<T, VH: RecyclerView.ViewHolder> (diffUtil: DiffUtil.ItemCallback<T>): ListAdapter<T, VH>(diffUtil)
