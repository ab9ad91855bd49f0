/*
 * Rounds doubles through a DecimalFormat, to one decimal half-up by default (2.25 gives 2.3), and
 * formats signed decimal strings.
 */
package hole19.core.extensions

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * A new instance is built on every access, so the roundingMode that round() sets does not carry
 * over to other callers; US symbols with '.' keep the output parseable by toFloat.
 */
val defaultDecimalFormat: DecimalFormat
  get() {
    val symbols = DecimalFormatSymbols(Locale.US).apply {
      decimalSeparator = '.'
    }
    return DecimalFormat("#.#", symbols)
  }

fun Double.round(
  decimalFormat: DecimalFormat = defaultDecimalFormat,
  roundingMode: RoundingMode = RoundingMode.HALF_UP
): Float {
  decimalFormat.roundingMode = roundingMode
  return decimalFormat.format(this).toFloat()
}

// Formats with an explicit sign and drops trailing zeros and a dangling decimal separator
fun Double.toSignedString(decimals: Int = 2): String {
  val locale = Locale.getDefault()
  val decimalSeparator = DecimalFormatSymbols.getInstance(locale).decimalSeparator
  val s = String.format(locale, "%+.${decimals}f", this)
  // For example, 1.5 becomes "+1.50" and then "+1.5", and 2.0 becomes "+2." and then "+2". With
  // decimals = 0 there is no separator, so "+10" keeps its zero.
  return if (!s.contains(decimalSeparator)) s else s.trimEnd('0').trimEnd(decimalSeparator)
}
