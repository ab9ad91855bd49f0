package hole19.ui.graphics

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils

/**
 * Builds button backgrounds: a rounded fill going from [startColor] to [endColor], with a touch
 * ripple when [rippleOffsetPercent] is given. The ripple is the fill's start colour blended that
 * share of the way towards black, so it reads on any fill.
 */
class BackgroundDrawableGenerator {

    fun createBackgroundDrawable(
        @ColorInt startColor: Int,
        @ColorInt endColor: Int,
        cornerRadius: Int,
        rippleOffsetPercent: Float? = null,
    ): Drawable {
        val fill = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(startColor, endColor)).apply {
            this.cornerRadius = cornerRadius.toFloat()
        }
        if (rippleOffsetPercent == null) return fill
        val rippleColor = ColorUtils.blendARGB(startColor, Color.BLACK, rippleOffsetPercent)
        return RippleDrawable(ColorStateList.valueOf(rippleColor), fill, null)
    }
}
