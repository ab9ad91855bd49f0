/*
 * Styles each row's background from its position and the item count. Each submitted list is handed
 * to the diff callback before it goes to ListAdapter.
 */
package hole19.ui.widgets.lists

import androidx.annotation.CallSuper
import androidx.recyclerview.widget.RecyclerView
import hole19.ui.extensions.roundedBackground

abstract class H19RoundedBackgroundListAdapter<T : Any, VH: RecyclerView.ViewHolder>(private val diffUtil: RoundedBackgroundItemDiffUtil<T>) :
    H19RecyclerViewAdapter<T, VH>(diffUtil) {

    @CallSuper
    override fun onBindViewHolder(holder: VH, position: Int) {
        holder.itemView.roundedBackground(position, itemCount)
    }

    override fun onBindViewHolder(holder: VH, position: Int, payloads: MutableList<Any>) {
        // This payload redraws only the background. Any other payload goes to super, which falls
        // back to the full bind without payloads.
        if (payloads.contains("BackgroundShouldChange")) {
            holder.itemView.roundedBackground(
                position = position,
                itemsCount = itemCount
            )
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun submitList(list: List<T>?) {
        // A null list becomes an empty list, so the diff callback always holds the items about to
        // be compared.
        diffUtil.updateItems(list ?: emptyList())
        super.submitList(list)
    }
}
