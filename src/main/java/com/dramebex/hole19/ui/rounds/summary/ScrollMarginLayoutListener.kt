/*
 * A one-shot layout listener that sets the scroll view's bottom margin to the height of the view
 * it is attached to.
 */
package com.dramebex.hole19.ui.rounds.summary

import android.view.View
import com.dramebex.hole19.databinding.ActivityRoundSummaryBinding
import hole19.ui.extensions.updateMargins

class ScrollMarginLayoutListener(private val binding: ActivityRoundSummaryBinding) :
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
        // It unregisters itself first, so only the first layout is handled and later size changes
        // leave the margin as it is.
        view.removeOnLayoutChangeListener(this)
        binding.scrollView.updateMargins(
            bottom = view.height
        )
    }
}
