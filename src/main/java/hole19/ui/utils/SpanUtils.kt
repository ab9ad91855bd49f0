/*
 * Wraps a string in a SpannableString and bolds given substrings of it.
 */
package hole19.ui.utils

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan

object SpanUtils {

    fun bold(fullText: String, vararg textsToBold: String): SpannableString {
        val spannable = SpannableString(fullText)
        for (textToBold in textsToBold) {
            // Only the first occurrence of each substring is bolded; for example bold("par 4 par",
            // "par") spans indices 0 to 3.
            val startIndex = fullText.indexOf(textToBold)
            spannable.setSpan(
                    StyleSpan(Typeface.BOLD),
                    startIndex, startIndex + textToBold.length,
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }

        return spannable
    }
}
