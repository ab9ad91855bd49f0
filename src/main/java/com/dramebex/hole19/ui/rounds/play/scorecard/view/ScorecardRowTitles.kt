package com.dramebex.hole19.ui.rounds.play.scorecard.view

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import com.dramebex.hole19.R

/**
 * Adds a row's title to the fixed title column, with the height of that row's cells.
 */
internal fun addRowTitle(titles: ViewGroup, title: String, dynamicHeight: Boolean) {
    val context = titles.context
    val height = context.resources.getDimensionPixelSize(
        if (dynamicHeight) R.dimen.scorecard_score_row_height else R.dimen.scorecard_row_height
    )
    val view = TextView(context).apply {
        text = title
        gravity = Gravity.CENTER_VERTICAL
        setTextColor(context.getColor(R.color.ui_grey_3))
    }
    titles.addView(view, LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, height))
}
