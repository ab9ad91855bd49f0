/*
 * Validates handicap input by running a one-decimal format filter and then a range filter, and
 * returns the first rejection. Deletions always pass and any '-' is refused. A leading '+' in the
 * typed text is stripped before the chained checks, and only a range failure shows a toast.
 */
package com.dramebex.hole19.common.validations

import android.content.Context
import android.text.InputFilter
import android.text.Spanned
import android.widget.Toast
import com.dramebex.hole19.R

class HandicapInputFilter(private val context: Context) : InputFilter {

    private val filters = listOf(
        DecimalDigitsInputFilter(1),
        MinMaxDecimalDigitsInputFilter(-9.9f, 54f)
    )

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        if (source.isEmpty()) return null
        if (source.contains("-")) return ""

        // The stripped text is passed on with the original start and end.
        val sourceForFormat =
            if (source.startsWith("+")) source.subSequence(1, source.length).toString()
            else source

        // The format check runs first, so malformed input is dropped silently and never reaches
        // the range toast.
        filters.forEach { inputFilter ->
            val result = inputFilter.filter(sourceForFormat, start, end, dest, dstart, dend)

            result?.let {
                if (inputFilter is MinMaxDecimalDigitsInputFilter) {
                    Toast.makeText(
                        context,
                        context.getString(R.string.onboarding_handicapRangeError, -9, 54),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                // A non-null result means the edit is refused, so it is returned at once and later
                // filters are skipped.
                return it
            }
        }

        return null
    }
}
