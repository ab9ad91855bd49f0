/*
 * Shows a tee marker image, using a fixed small shape-appearance style from the app's resources.
 */
package com.dramebex.hole19.ui.rounds.play.setup.widgets

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet

import com.google.android.material.imageview.ShapeableImageView
import com.dramebex.hole19.ui.R

class TeeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ShapeableImageView(context, attrs, R.style.ShapeAppearance_Hole19_Image_Small) {

    /**
     * Replaces whatever image is currently shown, so it can be called again to swap the tee.
     */
    fun setup(teeDrawable: Drawable) {
        setImageDrawable(teeDrawable)
    }
}
