/*
 * Vertical list that accepts only radio cells and checks one of them at a time by matching view
 * ids. Each added cell gets a click listener that checks it through toggleCellSelection and then
 * reports the cell and its new state to the listener.
 */
package hole19.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.children
import com.dramebex.hole19.ui.R

typealias CheckedChangeListener = (H19RadioButtonCellView, Boolean) -> Unit

class H19RadioGroup(context: Context, attributeSet: AttributeSet? = null) :
    LinearLayoutCompat(context, attributeSet) {

    init {
        orientation = LinearLayoutCompat.VERTICAL
        background = context.getDrawable(R.drawable.ds_cell_background)
    }

    /**
     * Only meaningful once [hasSelection] is true.
     */
    private var selectedCellId: Int = -1

    /**
     * Lets -1 serve as a real cell id, since selectedCellId alone cannot tell it from no
     * selection.
     */
    private var hasSelection: Boolean = false

    private var onCheckedChanged: CheckedChangeListener? = null

    override fun addView(view: View?, index: Int, params: ViewGroup.LayoutParams?) {
        val radioButton = view as? H19RadioButtonCellView
                ?: throw IllegalArgumentException("H19RadioGroup must contain only ${H19RadioButtonCellView::class.simpleName}")

        radioButton.setOnClickListener {
            toggleCellSelection(radioButton.id)
            onCheckedChanged?.invoke(radioButton, radioButton.isChecked)
        }

        super.addView(view, index, params)
    }

    fun setOnCheckedChangeListener(onCheckedChanged: CheckedChangeListener) {
        this.onCheckedChanged = onCheckedChanged
    }

    fun toggleCellSelection(selectedCellId: Int) {
        // Clicking the already checked cell changes nothing, so it stays checked and the listener
        // still receives true.
        if (!hasSelection || this.selectedCellId != selectedCellId) {
            hasSelection = true
            this.selectedCellId = selectedCellId
            for (child in children) {
                // Cells sharing the same id are checked together.
                with(child as H19RadioButtonCellView) {
                    isChecked = this.id == selectedCellId
                }
            }
        }
    }
}
