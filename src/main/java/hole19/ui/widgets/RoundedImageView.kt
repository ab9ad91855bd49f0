/*
 * An image view with rounded corners. It reads the cornerRadius attribute, falling back to a dimen
 * resource, and sets a rounded GradientDrawable as its background. It then clips its content to
 * that background's outline.
 */
package hole19.ui.widgets

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.dramebex.hole19.ui.R

@Deprecated(message = "Use ShapeableImageView or H19AvatarView (in case of an avatar)")
class RoundedImageView(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    init {
        with(context) {

            val defaultRadius = resources.getDimension(R.dimen.ui_rounded_image_view_corner_radius)

            val radius = theme.obtainStyledAttributes(
                attrs,
                R.styleable.RoundedImageView,
                0, 0).run {

                // The finally block makes recycle run even if reading the dimension throws.
                try {
                    getDimension(R.styleable.RoundedImageView_cornerRadius, defaultRadius)
                } finally {
                    recycle()
                }
            }

            background = GradientDrawable().apply {
                shape = GradientDrawable.RECTANGLE
                cornerRadius = radius
            }
            // Clipping follows the background's outline, so the image content takes the same
            // rounded corners.
            clipToOutline = true
        }
    }
}
