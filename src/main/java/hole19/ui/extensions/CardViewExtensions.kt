/*
 * Helpers for MaterialCardView. One sets the background from a color resource. The other rebuilds
 * the card's shape so that only the chosen pairs of corners are rounded.
 */
package hole19.ui.extensions

import android.content.res.ColorStateList
import androidx.annotation.ColorRes
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.ShapeAppearanceModel
import com.dramebex.hole19.ui.R

fun MaterialCardView.cardBackgroundColor(@ColorRes color: Int) {
    // The resource is resolved to one color, and every view state uses that same color.
    setCardBackgroundColor(ColorStateList.valueOf(context.getColor(color)))
}

fun MaterialCardView.setCardCorners(
    radius: Float = resources.getDimension(R.dimen.ui_component_small_corner_radius),
    topCorners: Boolean = true,
    bottomCorners: Boolean = true
) {
    // Building from a fresh model means any corner pair that isn't selected keeps the default
    // model's corner, not the card's earlier shape.
    val shapeAppearance = ShapeAppearanceModel().toBuilder()

    if (topCorners) {
        shapeAppearance
            .setTopLeftCorner(CornerFamily.ROUNDED, radius)
            .setTopRightCorner(CornerFamily.ROUNDED, radius)
    }

    if (bottomCorners) {
        shapeAppearance
            .setBottomLeftCorner(CornerFamily.ROUNDED, radius)
            .setBottomRightCorner(CornerFamily.ROUNDED, radius)
    }

    // For example, setCardCorners(topCorners = false) rounds only the bottom two corners, using
    // the small corner radius dimension.
    shapeAppearanceModel = shapeAppearance.build()
}
