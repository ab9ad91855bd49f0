/*
 * Renders each PickerItem as one text row and highlights whichever item has isSelected set. select
 * rewrites isSelected on every item of the given list and rebinds all rows, so the selection state
 * lives in the items themselves and is shared with anyone holding the same list. Row clicks report
 * the holder's adapter position at click time to the optional OnClickListener.
 */
package hole19.ui.widgets.volatilepicker

import android.content.Context
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.dramebex.hole19.ui.R

import hole19.ui.extensions.updateSize

class PickerListAdapter(
    context: Context,
    private val list: List<PickerItem>,
    private val alignLeft: Boolean,
    private val isDark: Boolean,
    private val listener: OnClickListener?
) : RecyclerView.Adapter<PickerListAdapter.ViewHolder>() {

    interface OnClickListener {
        fun onClick(position: Int)
    }

    /**
     * Lazy, so the LayoutInflater is fetched once, on the first onCreateViewHolder.
     */
    private val inflater by lazy { LayoutInflater.from(context) }

    override fun getItemCount() = list.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // alignLeft picks one of two row layouts, and every holder in this adapter uses the same
        // one.
        val view = if (alignLeft) inflater.inflate(R.layout.layout_item_picker_adapter_left, parent, false)
            else inflater.inflate(R.layout.layout_item_picker_adapter_right, parent, false)
        return ViewHolder(view, listener, isDark)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(list[position])
    }

    /**
     * Sets isSelected true only on the item at position and false on all others; a position
     * outside the list clears every item. notifyDataSetChanged then rebinds all rows.
     */
    fun select(position: Int) {
        list.forEachIndexed { index, pickerItem ->
            pickerItem.isSelected = index == position
        }
        notifyDataSetChanged()
    }

    class ViewHolder(itemView: View, val listener: OnClickListener?, private val isDark: Boolean) : RecyclerView.ViewHolder(itemView) {

        fun bind(pickerItem: PickerItem) {
            // The !! throws if a row layout lacks a textItem view. The click listener is replaced
            // on each bind and reads adapterPosition when clicked, so it reports the row's current
            // position.
            val textView = itemView.findViewById<TextView>(R.id.textItem)!!.apply {
                setOnClickListener {
                    listener?.onClick(adapterPosition)
                }

                updateSize(TEXT_SIZE_FACTOR)
                text = pickerItem.text
            }

            // Rows are recycled, so both branches set background, typeface and text colour to undo
            // styling left by the previous item.
            if (pickerItem.isSelected) {
                textView.setBackgroundColor(textView.context.getColor(R.color.ui_white))
                textView.typeface = Typeface.defaultFromStyle(Typeface.BOLD)
                // Selected rows get a white background, with grey text when isDark and blue text
                // otherwise; unselected rows get white text on a transparent background.
                textView.setTextColor(
                    if(isDark) textView.context.getColor(R.color.ui_grey_1)
                    else textView.context.getColor(R.color.ui_blue_2)
                )
            } else {
                textView.setBackgroundColor(textView.context.getColor(android.R.color.transparent))
                textView.typeface = Typeface.defaultFromStyle(Typeface.NORMAL)
                textView.setTextColor(textView.context.getColor(R.color.ui_white))
            }
        }

        companion object {
            /**
             * Passed to the updateSize extension on every bind.
             */
            const val TEXT_SIZE_FACTOR: Float = 20.55f
        }
    }
}
