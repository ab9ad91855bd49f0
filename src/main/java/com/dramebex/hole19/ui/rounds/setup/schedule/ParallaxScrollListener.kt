/*
 * Scroll listener that moves the facility image and its gradient up by part of the scroll
 * distance, capped at the image height. It shows the toolbar title only once the header text is
 * out of view.
 */
package com.dramebex.hole19.ui.rounds.setup.schedule

import androidx.core.widget.NestedScrollView
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.FragmentRoundScheduleConfirmationBinding
import kotlin.math.min

/** Листенер для анимации фото стадиона при скроле */
class ParallaxScrollListener(
    private val containerHeight: Int,
    private val binding: FragmentRoundScheduleConfirmationBinding,
    private val fragment: RoundScheduleConfirmationFragment
) : NestedScrollView.OnScrollChangeListener {

    companion object {
        const val PARALLAX_COEFFICIENT = 0.6F
    }

    override fun onScrollChange(
        v: NestedScrollView,
        scrollX: Int,
        scrollY: Int,
        oldScrollX: Int,
        oldScrollY: Int
    ) {
        val img = binding.facilityImage
        val gradient = binding.gradientView

        // Scroll is scaled by 0.6 and capped at containerHeight. With a height of 400, scrollY 500
        // gives 300 and scrollY 1000 gives 400, so the image never moves past its own height.
        val offset = min(scrollY.toFloat() * PARALLAX_COEFFICIENT, containerHeight.toFloat())
        img.translationY = -offset
        gradient.translationY = -offset

        // The title stays empty while the fragment reports the header text visible.
        binding.toolbarLayout.title = when {
            fragment.isViewVisible(binding.headerText) -> ""
            else -> fragment.getString(R.string.roundSetup_round_scheduled)
        }
    }
}
