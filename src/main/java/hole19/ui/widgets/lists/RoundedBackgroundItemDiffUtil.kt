/*
 * A DiffUtil callback that also tracks whether the first and last list items change their
 * BackgroundType between submissions. Call updateItems with each new list before diffing it. Each
 * call moves the previous new first and last entries into the old slots. areContentsTheSame
 * reports a change when a tracked edge item's background type differs, and getChangePayload
 * returns a marker so a binder can update only the background.
 */
package hole19.ui.widgets.lists

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

class RoundedBackgroundItemDiffUtil<T : Any>(
    val isSameItem: (T, T) -> Boolean
) : DiffUtil.ItemCallback<T>() {
    private var firstItemChange: ItemChange<T>? = null
    private var lastItemChange: ItemChange<T>? = null

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(oldItem: T, newItem: T): Boolean =
        oldItem == newItem && hasSameBackgroundType(oldItem, newItem)


    override fun areItemsTheSame(oldItem: T, newItem: T): Boolean = isSameItem(oldItem, newItem)

    override fun getChangePayload(oldItem: T, newItem: T): Any? =
        if (!hasSameBackgroundType(oldItem, newItem)) "BackgroundShouldChange" else null

    // Only the first and last items can change their rounded background; every other item keeps it.
    private fun hasSameBackgroundType(oldItem: T, newItem: T): Boolean =
        when (oldItem) {
            // Example: going from [A,B] to [A,B,C], lastItemChange holds old B and new C. Old B
            // matches here, but its new item B is not C, so this gives false and B gets the
            // payload.
            firstItemChange?.oldItem -> newItem == firstItemChange?.newItem && firstItemChange?.hasSameBackgroundType ?: false
            lastItemChange?.oldItem -> newItem == lastItemChange?.newItem && lastItemChange?.hasSameBackgroundType ?: false
            else -> true
        }


    private data class ItemChange<T>(
            val oldItem: T?,
            val oldBackgroundType: BackgroundType?,
            val newItem: T?,
            val newBackgroundType: BackgroundType?
    ) {
        val hasSameBackgroundType: Boolean = oldBackgroundType == newBackgroundType
    }

    fun updateItems(list: List<T>) {
        // Plain let rather than ?.let, so an empty list still overwrites the state with a null
        // item.
        list.firstOrNull().let { firstItem ->
            firstItemChange = ItemChange(
                    firstItemChange?.newItem,
                    firstItemChange?.newBackgroundType,
                    firstItem,
                    BackgroundType.from(list.indexOf(firstItem), list.size)
            )
        }

        list.lastOrNull().let { lastItem ->
            lastItemChange = ItemChange(
                    lastItemChange?.newItem,
                    lastItemChange?.newBackgroundType,
                    lastItem,
                    BackgroundType.from(list.indexOf(lastItem), list.size)
            )
        }
    }
}
