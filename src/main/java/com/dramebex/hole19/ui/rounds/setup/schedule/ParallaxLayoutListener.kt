/*
 * Waits for the first layout pass, then reads the measured facility-image height. It installs a
 * ParallaxScrollListener on the content scroll view, using that height as the parallax limit.
 */
package com.dramebex.hole19.ui.rounds.setup.schedule

import android.view.View
import com.dramebex.hole19.databinding.FragmentRoundScheduleConfirmationBinding

/** Посчитываем высоту хэдера и добавляем параллакс эффект фотке стадиона */
class ParallaxLayoutListener(
    private val binding: FragmentRoundScheduleConfirmationBinding,
    private val fragment: RoundScheduleConfirmationFragment
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        v: View?,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        val container = v!!
        // Removing itself first makes this run only once, so later layouts keep the first measured
        // height.
        container.removeOnLayoutChangeListener(this)

        val height = binding.facilityImage.height
        binding.contentScrollView.setOnScrollChangeListener(
            ParallaxScrollListener(height, binding, fragment)
        )
    }
}
