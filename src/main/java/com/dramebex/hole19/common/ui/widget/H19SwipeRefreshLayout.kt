/*
 * A swipe-to-refresh container whose spinner gets the shared pull-to-refresh color when it is
 * constructed, the same default color H19CircularProgressDrawable uses.
 */
package com.dramebex.hole19.common.ui.widget

import android.content.Context
import android.util.AttributeSet
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.dramebex.hole19.R

class H19SwipeRefreshLayout constructor(context: Context, attrs: AttributeSet? = null) : SwipeRefreshLayout(context, attrs) {

	init {
		setColorSchemeResources(R.color.ui_pull_to_refresh)
	}

}
