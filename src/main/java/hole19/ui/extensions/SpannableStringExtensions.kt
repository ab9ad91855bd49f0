/*
 * Attaches clickable or foreground-color spans to the first occurrence of a substring in a
 * SpannableStringBuilder, and returns the same builder so calls can be chained.
 */
package hole19.ui.extensions

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.View

fun SpannableStringBuilder.addClickableSpan(
    clickableText: String,
    underlineText: Boolean = false,
    onClick: (View) -> Unit
): SpannableStringBuilder {

    // indexOf finds only the first match, so later repeats of the text get no span, and absent
    // text leaves the builder unchanged.
    val start = indexOf(clickableText)
    if (start == -1) {
        return this
    }

    // The end is exclusive, so "Terms" found at index 10 is spanned over 10 until 15.
    val end = start + clickableText.length

    // With SPAN_EXCLUSIVE_EXCLUSIVE, text inserted later at either edge stays outside the span.
    setSpan(object : ClickableSpan() {
        override fun onClick(view: View) {
            onClick(view)
        }

        override fun updateDrawState(ds: TextPaint) {
            // The super call applies the link color and underline, and the next line then
            // overrides the underline.
            super.updateDrawState(ds)
            ds.isUnderlineText = underlineText
        }
    }, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

    return this
}

fun SpannableStringBuilder.addColorSpan(coloredText: String, color: Int): SpannableStringBuilder {
    val start = indexOf(coloredText)
    if (start == -1) {
        return this
    }

    val end = start + coloredText.length
    setSpan(
        ForegroundColorSpan(color), start, end,
        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
    )

    return this
}
