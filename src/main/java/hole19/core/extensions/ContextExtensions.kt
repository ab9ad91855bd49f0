package hole19.core.extensions

import android.content.Context
import android.graphics.Point
import android.util.Size
import android.util.TypedValue
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

/** The dimension in whole pixels. */
fun Context.dimen(@DimenRes resourceId: Int): Int = resources.getDimensionPixelSize(resourceId)

fun Context.getInputMethodManager(): InputMethodManager =
    getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

/** The colour the theme gives [attr], following a reference to a colour resource. */
@ColorInt
fun Context.resolveColorAttribute(@AttrRes attr: Int): Int {
    val value = TypedValue()
    theme.resolveAttribute(attr, value, true)
    return if (value.resourceId != 0) ContextCompat.getColor(this, value.resourceId) else value.data
}

/** The size of the whole window area, read the way that works on every API level. */
@Suppress("DEPRECATION")
fun WindowManager.getLegacyWindowSize(): Size {
    val point = Point()
    defaultDisplay.getRealSize(point)
    return Size(point.x, point.y)
}
