/*
 * A span that does nothing when clicked and draws its text without an underline, in grey. It is
 * open, so subclasses can supply the click behavior.
 */
package hole19.ui.extensions

import android.content.Context
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.dramebex.hole19.ui.R

open class NoUnderlineClickSpan(val context: Context) : ClickableSpan() {

    override fun onClick(widget: View) {
        // no-op
    }

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.isUnderlineText = false
        // The color is read from the resource on every draw, using the context held by the span.
        textPaint.color = context.getColor(R.color.ui_grey_4)
    }
}
