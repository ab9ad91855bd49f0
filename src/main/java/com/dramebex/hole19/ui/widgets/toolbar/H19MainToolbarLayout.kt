/*
 * An app bar that inflates a toolbar layout into itself and exposes its toolbar; any background
 * color set on the bar is also applied to the toolbar, starting from a default color resource at
 * construction.
 */
package com.dramebex.hole19.ui.widgets.toolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.Toolbar
import com.google.android.material.appbar.AppBarLayout
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ToolbarMainBinding
import hole19.ui.extensions.getColor

class H19MainToolbarLayout(
	context: Context,
	attrs: AttributeSet? = null
) : AppBarLayout(context, attrs) {

	companion object {
		val DefaultColorRes = R.color.ui_transparent
	}

	/**
	 * Passing this as parent attaches the inflated views to this layout.
	 */
	private val binding = ToolbarMainBinding.inflate(LayoutInflater.from(context), this)
	
	val toolbar: Toolbar
		get() = binding.mainToolbar

	init {
		// Runs after binding is initialized, since Kotlin executes initializers in declaration
		// order, so the override below can reach the toolbar.
		setBackgroundColor(getColor(DefaultColorRes))
	}
	
	override fun setBackgroundColor(color: Int) {
		super.setBackgroundColor(color)
		// Keeps the toolbar's own background matching the bar's.
		binding.mainToolbar.setBackgroundColor(color)
	}
}
