/*
 * Waits for a layout pass so the facility image's measured height is known, then installs a
 * ParallaxScrollListener that uses that height as its translation cap.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import android.view.View
import com.dramebex.hole19.databinding.FragmentScheduledRoundDetailsBinding

internal class ParallaxLayoutListener(
    private val binding: FragmentScheduledRoundDetailsBinding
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
        oldBottom: Int
    ) {
        // Removing itself first makes this run only once, so later layout changes do not re-read
        // the height or replace the scroll listener.
        view.removeOnLayoutChangeListener(this)
        val headerHeight = binding.facilityImage.height
        binding.scrollContainer.setOnScrollChangeListener(
            ParallaxScrollListener(binding, headerHeight)
        )
    }
}
