/*
 * Moves the header views upward at fractions of the scroll offset to give a parallax effect. The
 * facility image and gradient move at 0.65 and the schedule icon at 0.4 of scrollY, each capped at
 * headerHeight.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import androidx.core.widget.NestedScrollView
import com.dramebex.hole19.databinding.FragmentScheduledRoundDetailsBinding

internal class ParallaxScrollListener(
    private val binding: FragmentScheduledRoundDetailsBinding,
    private val headerHeight: Int
) : NestedScrollView.OnScrollChangeListener {
    override fun onScrollChange(
        scrollView: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        // count the translations
        val imageTransitionValue = transitionValue(scrollY, headerHeight, 0.65f)
        // The gradient uses the image's offset so the two stay aligned.
        val gradientTransitionValue = imageTransitionValue
        val iconTransitionValue = transitionValue(scrollY, headerHeight, 0.4f)
        // actually translate the views
        binding.facilityImage.translationY = imageTransitionValue
        binding.gradientView.translationY = gradientTransitionValue
        binding.scheduleIcon.translationY = iconTransitionValue
    }

    // Scaled scroll offset, capped at bottomLimit, negated to move the view upwards
    private fun transitionValue(scrollViewTransition: Int, bottomLimit: Int, factor: Float): Float {
        val value = scrollViewTransition * factor
        // With headerHeight 300 and scrollY 600, the image value 390 is capped and returned as
        // -300, while the icon's 240 stays under the cap and becomes -240.
        return -(if (value > bottomLimit) bottomLimit.toFloat() else value)
    }
}
