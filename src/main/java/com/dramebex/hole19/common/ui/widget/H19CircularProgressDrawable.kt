/*
 * Builds a CircularProgressDrawable that is already running, with stroke width, center radius and
 * a single color from the constructor, which default to 4 dp, 20 dp and the pull-to-refresh color.
 */
package com.dramebex.hole19.common.ui.widget

import android.content.Context
import androidx.annotation.ColorInt
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import com.dramebex.hole19.R
import hole19.core.extensions.dpToPxF

class H19CircularProgressDrawable(
	val context: Context,
	val width: Float = 4.dpToPxF,
	val radius: Float = 20.dpToPxF,
	@ColorInt val color: Int = context.getColor(R.color.ui_pull_to_refresh)
) {

	fun create() =
		CircularProgressDrawable(context).apply {
			setStyle(CircularProgressDrawable.DEFAULT)
			strokeWidth = width
			centerRadius = radius
			setColorSchemeColors(color)
			start()
		}

}
