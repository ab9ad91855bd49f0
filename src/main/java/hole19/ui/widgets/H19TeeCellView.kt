/*
 * Shows a tee as the inherited cell's selected text, centred vertically, with a leading drawable
 * padded from the text; getTeeName reads back the text that setTee last wrote.
 */
package hole19.ui.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.Gravity
import com.dramebex.hole19.ui.R
import hole19.ui.extensions.dimen
import hole19.ui.extensions.getColor
import hole19.ui.extensions.updateCompoundDrawables
import hole19.ui.widgets.H19TeeCellViewKt.DEFAULT_TEXT_COLOR

class H19TeeCellView(context: Context, attrs: AttributeSet? = null) : H19CellView(context, attrs) {

    init {
        binding.cellSelectedText.gravity = Gravity.CENTER_VERTICAL
        binding.cellSelectedText.compoundDrawablePadding = dimen(R.dimen.tee_text_drawable_padding)
    }

    fun setTee(name: String, drawableStart: Drawable) = with(binding) {
        // Each call resets the colour to DEFAULT_TEXT_COLOR, whatever colour the text had before.
        setCellSelectedText(name, color = getColor(DEFAULT_TEXT_COLOR))
        cellSelectedText.updateCompoundDrawables(drawableStart)
    }

    fun getTeeName() = binding.cellSelectedText.text.toString()
}
