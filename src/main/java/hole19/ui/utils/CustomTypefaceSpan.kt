package hole19.ui.utils

import android.graphics.Paint
import android.graphics.Typeface
import android.text.TextPaint
import android.text.style.TypefaceSpan

/**
 * Draws the spanned text in [typeface] (a loaded font such as Roboto Medium) rather than a named
 * family; a null typeface leaves the text as it is.
 */
class CustomTypefaceSpan(family: String, private val typeface: Typeface?) : TypefaceSpan(family) {

    override fun updateDrawState(ds: TextPaint) = apply(ds)

    override fun updateMeasureState(paint: TextPaint) = apply(paint)

    private fun apply(paint: Paint) {
        val newTypeface = typeface ?: return
        // Keeps a bold or italic style the old typeface asked for but the new one lacks.
        val missingStyle = (paint.typeface?.style ?: 0) and newTypeface.style.inv()
        if (missingStyle and Typeface.BOLD != 0) paint.isFakeBoldText = true
        if (missingStyle and Typeface.ITALIC != 0) paint.textSkewX = -0.25f
        paint.typeface = newTypeface
    }
}
