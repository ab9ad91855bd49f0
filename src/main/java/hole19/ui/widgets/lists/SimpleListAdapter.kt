/*
 * A RecyclerView adapter that keeps its own copy of the items and inflates view_simple_list rows
 * as H19SimpleListItemView. Subclasses fill each row through bind, and a click on a row passes the
 * bound item to clickListener. setItems replaces everything and refreshes all rows.
 */
package hole19.ui.widgets.lists

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.ui.R

abstract class SimpleListAdapter<T>(
        val clickListener: OnItemClickListener<T>
    ): RecyclerView.Adapter<SimpleListAdapter<T>.VH>() {

    interface OnItemClickListener<T> {
        fun onSheetItemClick(item: T)
    }

    private val items = mutableListOf<T>()

    inner class VH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        // This cast throws if the inflated layout root is not an H19SimpleListItemView.
        val listItem = itemView as H19SimpleListItemView
    }

    abstract fun bind(item: T, holder: VH)

    override fun getItemCount(): Int = items.size

    fun setItems(newItems: List<T>) {
        items.clear()
        items.addAll(newItems)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: VH, position: Int) {
        items[position].let {
            bind(it, holder)
            // The listener is set again on every bind, so a recycled row reports the item now
            // bound to it.
            holder.listItem.setOnClickListener { _ ->
                clickListener.onSheetItemClick(it)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.view_simple_list, parent, false)
        return VH(view)
    }
}
