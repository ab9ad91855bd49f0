package hole19.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import androidx.core.view.isVisible
import com.dramebex.hole19.ui.R

class H19RadioButtonCellView(
        context: Context,
        attributeSet: AttributeSet? = null
) : H19CellView(
        // Applies the checkbox cell style to this cell
        ContextThemeWrapper(context, R.style.Widget_Hole19_Cell_Checkbox),
        attributeSet
) {

    init {
        // A radio cell shows its check mark, selected or not.
        binding.cellCheckBox.isVisible = true
    }

    /**
     * The checked state is kept in the checkbox's selected flag.
     */
    var isChecked: Boolean
        get() = binding.cellCheckBox.isSelected
        set(value) {
            // Setting this directly does not update the group's selected id or notify its
            // listener.
            binding.cellCheckBox.isSelected = value
        }
}
