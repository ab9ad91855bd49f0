/*
 * Draws a full-width divider 1 dp high, inset by a small left margin, for placing between list
 * items.
 */
package com.dramebex.hole19.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import com.dramebex.hole19.R
import hole19.core.extensions.dpToPxF
import hole19.ui.extensions.getColor

/**
 * Thin list item divider with a left margin
 */
class ListDivider constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

	init {
		// The params are set in init so the view has a size when it is added from code; an XML
		// inflater may replace them.
		layoutParams = ViewGroup.MarginLayoutParams(
			ViewGroup.LayoutParams.MATCH_PARENT,
			1.dpToPxF.toInt()
		)

		(layoutParams as ViewGroup.MarginLayoutParams).leftMargin = resources.getDimensionPixelSize(R.dimen.horizontal_margin_small)
		setBackgroundColor(getColor(R.color.ui_grey_7))
	}

}
