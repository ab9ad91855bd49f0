/*
 * A non-clickable span that removes the underline and tints text grey. Because it implements
 * UpdateAppearance, it marks itself as changing only how the text looks.
 */
package hole19.ui.extensions

import android.content.Context
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance
import com.dramebex.hole19.ui.R

open class NoUnderlineSpan(val context: Context) : CharacterStyle(), UpdateAppearance {

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.isUnderlineText = false
        textPaint.color = context.getColor(R.color.ui_grey_5)
    }
}
