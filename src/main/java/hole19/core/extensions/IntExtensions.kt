/*
 * Extensions on Int that turn dp and sp values into pixels with the system display metrics,
 * replace null with 0, add English ordinal suffixes and shorten large counts with a magnitude
 * letter.
 */
package hole19.core.extensions

import android.content.res.Resources
import android.util.TypedValue
import java.text.DecimalFormat
import java.util.Locale
import kotlin.math.ln
import kotlin.math.pow

fun Int.getDpToPx() = getDpToPxF().toInt()

fun Int.getDpToPxF() = this * displayMetrics().density

fun displayMetrics() = Resources.getSystem().displayMetrics

fun Int.getSp() = getSpF().toInt()

fun Int.getSpF() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, this.toFloat(), displayMetrics())

fun Int?.orZero() = this ?: 0

fun Int.toOrdinal(): String =
    this.toString() + when (this % 100) {
        // Checked before the last digit so that 11, 12, 13, 111 and 212 end in th and not in st,
        // nd or rd.
        11, 12, 13 -> "th"
        else -> when (this % 10) {
            1 -> "st"
            2 -> "nd"
            3 -> "rd"
            else -> "th"
        }
    }

const val NUMBER_MAGNITUDE_ORDER_SYMBOLS = "kMGTPE"

fun Int.toHumanReadableString(): String {
    return if (this < 1000) {
        this.toString()
    } else {
        // Power of 1000 at or below the value: 1500 gives order 1, then 1.5 and k; 2500000 gives
        // order 2, then 2.5 and M; 1999 rounds to 2k.
        val order = (ln(this.toDouble()) / ln(1000.0)).toInt()
        String.format(
            Locale.getDefault(),
            "%s%c",
            DecimalFormat("0.#").format(this.toDouble() / 1000.0.pow(order)),
            NUMBER_MAGNITUDE_ORDER_SYMBOLS[order - 1]
        )
    }
}
