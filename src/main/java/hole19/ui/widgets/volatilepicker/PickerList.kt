/*
 * Hosts a vertical RecyclerView of PickerItem rows and tracks two indexes into the item list: the
 * selected row and the default row. setup must run before setItems. setItems builds a
 * PickerListAdapter whose click callback leads back into updateSelected. updateSelected marks the
 * row in the adapter, then passes the position and text to the outer listener. The selected and
 * default positions are plain list indexes, so the item getters throw if either falls outside the
 * stored list.
 */
package hole19.ui.widgets.volatilepicker

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.recyclerview.widget.LinearLayoutManager

import com.dramebex.hole19.ui.R
import com.dramebex.hole19.ui.databinding.LayoutPickerListBinding

import hole19.ui.extensions.inflater

class PickerList(context: Context, set: AttributeSet? = null) : FrameLayout(context, set) {

    private val binding = LayoutPickerListBinding.inflate(inflater(), this, true)

    private lateinit var pickerAdapter: PickerListAdapter
    /**
     * Height of one row in pixels, used by scrollToPosition to turn an index into a scroll
     * distance.
     */
    private val listItemHeightPx: Float = resources.getDimension(R.dimen.picker_item_list_height)

    // For access to selected item outside of adapter
    private var optionsList: List<PickerItem> = emptyList()
    /**
     * setItems sets this to the initial selection, and saveDefaultItemAsSelected copies the
     * current selection into it.
     */
    var defaultItemPosition: Int = 0; set(value) { field = value }
    var selectedItemPosition: Int = 0
    private var alignItemsLeft: Boolean = false
    /**
     * Set only by setup; setItems refuses to run while it is false.
     */
    private var recyclerViewInitialized = false

    /**
     * Both getters index optionsList directly, so they throw IndexOutOfBoundsException before
     * setItems or when the position is outside the list.
     */
    val defaultItem: PickerItem
        get() = optionsList[defaultItemPosition]

    val selectedItem: PickerItem
        get() = optionsList[selectedItemPosition]

    // To get onItemClick event from adapter click
    private var listener: OnPickerItemClickListener? = null

    /**
     * Call this to set things up before setting items.
     *
     * @param alignItemsLeft True if the list items should be aligned to the left.
     * @param listener Optional listener to get clicks.
     */
    fun setup(alignItemsLeft: Boolean, listener: OnPickerItemClickListener? = null) {
        this.alignItemsLeft = alignItemsLeft
        this.listener = listener

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
        }

        recyclerViewInitialized = true
    }

    fun setItems(list: List<PickerItem>, selectedItemPosition: Int = 0, isDark: Boolean = false) {
        // Throws IllegalStateException with this message if setup has not run, since the adapter
        // needs alignItemsLeft and listener.
        check( recyclerViewInitialized ) {
            "Call setup() before setting items"
        }

        this.optionsList = list

        // A new adapter is built on every call; its clicks feed updateSelected so this view's
        // positions and the outer listener stay in step.
        pickerAdapter = PickerListAdapter(context, optionsList, alignItemsLeft, isDark, listener = object : PickerListAdapter.OnClickListener {
            override fun onClick(position: Int) {
                updateSelected(position)
            }
        })

        binding.recyclerView.apply {
            adapter = pickerAdapter
            // Inside apply this is RecyclerView's own scrollToPosition, which jumps without
            // animation, not this class's pixel-based method.
            scrollToPosition(selectedItemPosition)
        }

        // Both positions start equal, so the initial selection also becomes the default.
        this.selectedItemPosition = selectedItemPosition
        this.defaultItemPosition = selectedItemPosition
        pickerAdapter.select(selectedItemPosition)
    }

    fun updateSelected(selectedItemPosition: Int) {
        // The adapter is only re-selected when the position changes, so a repeat click skips the
        // full rebind.
        if (selectedItemPosition != this.selectedItemPosition) {
            pickerAdapter.select(selectedItemPosition)
            this.selectedItemPosition = selectedItemPosition
        }

        // The listener still fires on a repeat click, with the row's text looked up in
        // optionsList.
        listener?.onItemClick(selectedItemPosition, optionsList[selectedItemPosition].text)
    }

    fun scrollToPosition(position: Int) {
        // smoothScrollBy is relative to the current offset, so position 3 with 48px rows scrolls a
        // further 144px from wherever the list is now.
        val positionPixels = (position * listItemHeightPx).toInt()

        binding.recyclerView.smoothScrollBy(0, positionPixels)
    }

    /**
     * Stores the currently selected position as the default one.
     */
    fun saveDefaultItemAsSelected() {
        defaultItemPosition = selectedItemPosition
    }
}
