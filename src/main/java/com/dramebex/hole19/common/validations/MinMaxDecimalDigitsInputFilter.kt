/*
 * Refuses edits whose resulting text parses to a number outside min..max, and isInRange reads a
 * leading '+' as negative.
 */
package com.dramebex.hole19.common.validations

import android.text.InputFilter
import android.text.Spanned
import com.dramebex.hole19.common.util.StringUtils

class MinMaxDecimalDigitsInputFilter(private val min: Float, private val max: Float) : InputFilter {

    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        try {
            val result = StringUtils.composeAfterChange(source, dest, dstart, dend)

            // For handicaps starting with '+'
            if (result.length == 1 && result.startsWith("+")) return null

            // Empty text passes. With min -9.9 and max 54, "+10" is checked as -10 and refused,
            // while "+9.9" and "54" pass.
            if (result.isNotEmpty() && !isInRange(min, max, result.toFloat(), result)) {
                return ""
            }
        } catch (_: NumberFormatException) {
            // Text that cannot be parsed, such as "." alone, is refused.
            return ""
        }

        return null
    }

    /**
     * Both bounds are inclusive; a leading '+' negates value, so "+3" is checked as -3.
     */
    fun isInRange(lower: Float, upper: Float, value: Float, input: String): Boolean {
        var value = value
        if (input.startsWith("+")) {
            value = -value
        }
        return value in lower..upper
    }
}
