package hole19.ui.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.dramebex.hole19.ui.R

class H19SelectableTextView(context: Context, attr: AttributeSet? = null) : AppCompatTextView(context, attr) {

    init {
        // Width fills the parent and height is fixed from the cell dimension.
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, resources.getDimensionPixelSize(R.dimen.cell_text_height))
        gravity = Gravity.CENTER_VERTICAL
        setTextAppearance(R.style.TextAppearance_Hole19_Subhead)
        setHintTextColor(context.getColor(R.color.ui_grey_3))
        setTextColor(context.getColor(R.color.ui_grey_3))
    }

    /**
     * Besides the selected state, only text style and colour change here. Colour is set after the appearance because an
     * appearance may carry its own colour.
     */
    override fun setSelected(selected: Boolean) {
        super.setSelected(selected)
        if (selected) {
            setTextAppearance(R.style.TextAppearance_Hole19_Body_Bold)
            setTextColor(context.getColor(R.color.ui_grey_1))
        } else {
            setTextAppearance(R.style.TextAppearance_Hole19_Subhead)
            setTextColor(context.getColor(R.color.ui_grey_3))
        }
    }
}
