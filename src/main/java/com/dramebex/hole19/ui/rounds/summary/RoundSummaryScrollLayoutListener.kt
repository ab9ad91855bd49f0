/*
 * Waits for one layout pass of a view, then gives the activity's scroll view a bottom margin equal
 * to that view's height.
 */
package com.dramebex.hole19.ui.rounds.summary

import android.view.View
import androidx.core.widget.NestedScrollView
import hole19.ui.extensions.updateMargins

/**
 * On the next layout, sets the scroll view's bottom margin to the laid-out view's height.
 */
class RoundSummaryScrollLayoutListener(private val activity: RoundSummaryActivity) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Removing itself first makes this fire once, so later layouts never reset the margin.
        v.removeOnLayoutChangeListener(this)
        val newBottomMargin = v.height
        val scrollView: NestedScrollView = activity.binding.scrollView
        scrollView.updateMargins(
            bottom = newBottomMargin
        )
    }
}
