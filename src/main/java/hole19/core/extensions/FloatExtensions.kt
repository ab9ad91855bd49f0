/*
 * Float extensions for converting dp to pixels and for locale-aware display strings. Most text
 * helpers route through withOneDecimalPlace, and splitDecimalParts splits its output at the
 * default locale's decimal separator.
 */
package hole19.core.extensions

import android.content.res.Resources
import java.text.DecimalFormatSymbols
import java.util.Locale
import kotlin.math.roundToInt

/**
 * Truncates toward zero, so 26.25 px becomes 26.
 */
val Float.dpToPx: Int get() = dpToPxF.toInt()
val Float.dpToPxF: Float get() = this * Resources.getSystem().displayMetrics.density
fun Float?.orZero(): Float = this ?: 0.0f
fun Float.splitDecimalParts(removeDecimalIfZero: Boolean = false): DecimalParts {
    val separator = DecimalFormatSymbols.getInstance().decimalSeparator
    val decimal = this.withOneDecimalPlace(removeDecimalIfZero)

    // With removeDecimalIfZero, 3.0 gives "3", which has no separator, so the fraction part is
    // empty; 12.34 gives ("12", ".3").
    return if (separator !in decimal) {
        DecimalParts(decimal, "")
    } else {
        DecimalParts(decimal.substringBefore(separator), separator + decimal.substringAfter(separator))
    }
}
// Goes through the decimal text so the double keeps the float's printed value instead of widening artefacts
fun Float.toExactDouble(): Double = toString().toDouble()
/**
 * negativeBox is passed as removeDecimalIfZero, so 5.0 gives "5%".
 */
fun Float.toPercentageString(negativeBox: Boolean = false): String = this.withOneDecimalPlace(negativeBox) + "%"
fun Float.toRoundedPercentageString(): String = this.roundToInt().toString() + "%"
fun Float.toSignedString(): String {
    val formatted = this.withOneDecimalPlace()
    // Zero gets no sign, and negatives already carry their minus from formatting.
    return if (this > 0f) "+$formatted" else formatted
}
fun Float.withOneDecimalPlace(removeDecimalIfZero: Boolean = false): String =
    if (removeDecimalIfZero && this % 1f == 0f) {
        this.toInt().toString()
    } else {
        String.format(Locale.getDefault(), "%.1f", this)
    }
