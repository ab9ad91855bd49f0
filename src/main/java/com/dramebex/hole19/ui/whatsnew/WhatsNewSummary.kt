/*
 * A vertical LinearLayout that shows one inflated summary row for each WhatsNewItem, with its
 * small icon, title and short description.
 */
package com.dramebex.hole19.ui.whatsnew

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.dramebex.hole19.databinding.ItemWhatsNewSummaryBinding

class WhatsNewSummary(context: Context, set: AttributeSet? = null) :
    LinearLayout(context, set) {

    init {
        orientation = VERTICAL
    }

    fun setItems(items: List<WhatsNewItem>) {
        // Clearing first makes each call replace the old rows instead of adding to them, so
        // setting the same list twice creates no duplicates, and an empty list leaves the view
        // blank.
        removeAllViews()
        items.forEach { item ->
            addView(
                ItemWhatsNewSummaryBinding.inflate(LayoutInflater.from(context), this, false)
                    .apply {
                        summaryIcon.setImageResource(item.smallIcon)
                        summaryTitle.setText(item.title)
                        summaryDescription.setText(item.shortDescription)
                    }.root
            )
        }
    }
}
