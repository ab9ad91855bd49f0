/*
 * Rejects any edit whose resulting text is not digits with an optional leading '+' and at most
 * decimalDigits digits after one optional point.
 */
package com.dramebex.hole19.common.validations

import android.text.InputFilter
import android.text.Spanned
import com.dramebex.hole19.common.util.StringUtils
import java.util.regex.Pattern

class DecimalDigitsInputFilter(decimalDigits: Int) : InputFilter {

    /**
     * With decimalDigits 1, "+12.5" and "" pass, but "12.55" fails; the integer part has no length
     * limit.
     */
    private val pattern: Pattern = Pattern.compile("^\\+?[0-9]*\\.?[0-9]{0,$decimalDigits}$")

    override fun filter(
        source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int
    ): CharSequence? {
        val result = StringUtils.composeAfterChange(source, dest, dstart, dend)

        if (pattern.matcher(result).matches()) return null

        return ""
    }
}
