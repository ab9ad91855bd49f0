/*
 * Input filter that accepts an edit only when the resulting text, minus percent signs, parses as
 * an integer in minValue..maxValue.
 */
package com.dramebex.hole19.ui.widgets.text

import android.text.InputFilter
import android.text.Spanned

class PercentageInputFilter(
    private val minValue: Int = 0,
    private val maxValue: Int = 100
) : InputFilter {
    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dest: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val input = (dest ?: "").replaceRange(dstart, dend, source?.subSequence(start, end) ?: "").normalize().trim('%')
        val percentage = input.toIntOrNull()
        // Returning "" discards the incoming characters and null keeps them. For example, "5" plus
        // an inserted "0" gives 50 and is kept, while "500" is dropped.
        return if (percentage == null || percentage !in minValue..maxValue) {
            ""
        } else {
            null
        }
    }

    private fun CharSequence?.normalize() =
        toString().replace("%", "")
}
