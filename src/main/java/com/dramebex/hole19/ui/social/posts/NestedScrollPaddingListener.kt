/*
 * Provides a layout-change listener for the post details screen that reserves space under the
 * scroll content for the height of the observed view.
 */
package com.dramebex.hole19.ui.social.posts

import android.view.View

import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ActivityPostDetailsBinding

import hole19.core.extensions.dimen

// One-shot listener: pads the bottom of the scroll view by the laid-out view's height plus a margin.
class NestedScrollPaddingListener(
    private val binding: ActivityPostDetailsBinding,
    private val activity: PostDetailsActivity,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int,
    ) {
        // Removing itself first means the padding is applied from the first layout only.
        view.removeOnLayoutChangeListener(this)

        val nestedScrollView = binding.nestedScrollView

        // For example, a 120 px view with a 16 px margin gives 136 px of bottom padding, while the
        // other three sides keep their current values.
        val height = view.height

        val padding = activity.dimen(R.dimen.activity_vertical_margin)

        nestedScrollView.setPadding(
            nestedScrollView.paddingLeft,
            nestedScrollView.paddingTop,
            nestedScrollView.paddingRight,
            height + padding
        )
    }
}
