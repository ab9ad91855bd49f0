/*
 * Builds small rounded-rectangle tee badges that show a short label taken from the tee name on the
 * tee colour. The hex overload resolves the colour, with a default when none is given, and then
 * delegates to the colour-int overload.
 */
package com.dramebex.hole19.ui.rounds.common.util

import android.graphics.Color
import android.graphics.drawable.Drawable

import androidx.annotation.ColorInt

import com.dramebex.hole19.common.util.ColorUtils

import hole19.core.extensions.dpToPxF
import hole19.ui.widgets.TextDrawable

object CourseTeeHelper {

    fun buildTeeDrawable(
        name: String,
        @ColorInt colorInt: Int,
    ): Drawable = TextDrawable.Builder().apply {
        width = 23.dpToPxF.toInt()
        height = 16.dpToPxF.toInt()
        fontSize = 11.dpToPxF.toInt()
        // The text colour is chosen to suit the background, so the label stays readable on light
        // and dark tees.
        textColor = ColorUtils.INSTANCE.getTextColorForBackground(colorInt)
        isBold = true
    }.buildRoundRect(getShortName(name), colorInt, 6.dpToPxF.toInt())

    // Names starting with digits keep up to three leading digits, others their uppercased first letter.
    fun getShortName(name: String): String {
        // first() throws NoSuchElementException on an empty name, so callers must pass a non-empty
        // name.
        val firstChar = name.first()
        return if (firstChar.isDigit()) {
            val indexOfFirstNonDigit = name.indexOfFirst { !it.isDigit() }
            // A name made only of digits has no non-digit, so indexOfFirst returns -1 and the
            // whole name is kept before take trims it. For example, "12 Blue" becomes "12" and
            // "blue" becomes "B".
            val sub = if (indexOfFirstNonDigit == -1) name else name.substring(startIndex = 0, endIndex = indexOfFirstNonDigit)
            sub.take(CourseTeeHelperKt.MAX_SHORT_NAME_LENGTH)
        } else {
            firstChar.toString().uppercase()
        }
    }

    fun buildTeeDrawable(
        name: String,
        colorHex: String?,
    ): Drawable = buildTeeDrawable(name, Color.parseColor(colorHex ?: CourseTeeHelperKt.DEFAULT_TEE_COLOR_HEX))
}
