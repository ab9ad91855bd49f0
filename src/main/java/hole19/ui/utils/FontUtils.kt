/*
 * Loads the bold and medium Roboto font resources on first request and keeps each in a per-style
 * cache, so later calls for the same style return the same Typeface object without reloading.
 */
package hole19.ui.utils

import android.content.Context
import android.graphics.Typeface
import android.util.SparseArray
import androidx.core.content.res.ResourcesCompat.getFont
import com.dramebex.hole19.ui.R
import hole19.ui.utils.Typefaces.BOLD
import hole19.ui.utils.Typefaces.MEDIUM

object FontUtils {

    /**
     * Keyed by the enum ordinal of the style and sized for its two entries.
     */
    private val typefacesCache = SparseArray<Typeface?>(2)

    fun boldTypeface(context: Context) = getTypeface(context, BOLD)

    fun mediumTypeface(context: Context) = getTypeface(context, MEDIUM)

    fun getTypeface(context: Context, style: Typefaces): Typeface {
        var typeface = typefacesCache[style.ordinal]
        if (typeface == null) {
            typeface = createTypeface(context, style)
            typefacesCache.put(style.ordinal, typeface)
        }

        return typeface!!
    }

    fun createTypeface(context: Context, style: Typefaces): Typeface? {
        return when (style) {
            BOLD -> getFont(context, R.font.roboto_bold)
            MEDIUM -> getFont(context, R.font.roboto_medium)
        }
    }
}
