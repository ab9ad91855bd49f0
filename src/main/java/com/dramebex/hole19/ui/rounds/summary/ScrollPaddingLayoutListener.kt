/*
 * A one-shot layout listener that sets the scroll view's bottom padding to the observed view's
 * height plus a fixed extra amount, keeping the other three paddings unchanged.
 */
package com.dramebex.hole19.ui.rounds.summary

import android.view.View
import com.dramebex.hole19.databinding.ActivityRoundSummaryBinding

class ScrollPaddingLayoutListener(private val binding: ActivityRoundSummaryBinding, private val bottomPadding: Int) :
    View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // It unregisters itself so that only the first layout is handled.
        view.removeOnLayoutChangeListener(this)
        val scrollView = binding.scrollView
        // For example, a 120 px view with bottomPadding 16 gives a bottom padding of 136 px.
        scrollView.setPadding(
            scrollView.getPaddingLeft(), scrollView.getPaddingTop(), scrollView.getPaddingRight(), view.height + bottomPadding
        )
    }
}
