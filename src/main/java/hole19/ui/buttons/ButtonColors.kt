package hole19.ui.buttons

import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.android.material.button.MaterialButton
import hole19.core.extensions.dpToPxF

/** Paints the button with the colours of a theme: fill, text and icon, and an outline if any. */
internal fun MaterialButton.applyThemeColors(
    @ColorRes background: Int,
    @ColorRes content: Int,
    @ColorRes stroke: Int? = null,
) {
    backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, background))
    val contentColor = ContextCompat.getColorStateList(context, content)
    setTextColor(contentColor)
    iconTint = contentColor
    strokeWidth = if (stroke != null) 1.dpToPxF.toInt() else 0
    strokeColor = stroke?.let { ContextCompat.getColorStateList(context, it) }
}
