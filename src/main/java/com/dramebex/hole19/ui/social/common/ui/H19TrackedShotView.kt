/*
 * Shows one tracked shot as three text fields, all filled in by setData from a
 * TrackedShotPostData: the converted distance, its yards-or-meters abbreviation resolved from the
 * view's resources, and the uppercased club abbreviation.
 */
package com.dramebex.hole19.ui.social.common.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.dramebex.hole19.databinding.ViewTrackedShotBinding
import com.dramebex.hole19.ui.social.feed.common.TrackedShotPostData
import hole19.shared.utils.yardsOrMetersAbbrev

class H19TrackedShotView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
) : FrameLayout(context, attrs) {

    private val binding: ViewTrackedShotBinding =
            ViewTrackedShotBinding.inflate(LayoutInflater.from(context), this, true)

    fun setData(trackedShotData: TrackedShotPostData) {
        binding.trackedShotDistance.text = trackedShotData.distance.convertedDistance.toString()
        binding.trackedShotUnit.text = trackedShotData.distance.distanceUnit.yardsOrMetersAbbrev(resources)
        // A null club abbreviation stays null through the safe call, so the club label is left
        // empty rather than keeping stale text.
        binding.clubName.text = trackedShotData.clubAbbreviation?.uppercase()
    }
}
