/*
 * Shows the shot tracker button on the flyover map and sets its label, background and premium
 * badge from a ShotTrackerUiState. setState is the entry point: it hides the view for a finished
 * hole, shows the badge only when locked, and for tracking hands off to setNextShotDistance, which
 * picks a formatted distance or the plain track-shot label.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.core.view.isVisible

import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ViewShotTrackerButtonBinding
import com.dramebex.hole19.ui.rounds.play.flyover.shots.ShotTrackerUiState

import hole19.core.extensions.dpToPxF
import hole19.shared.domain.models.Distance
import hole19.ui.extensions.getDrawable
import hole19.ui.extensions.getString
import hole19.ui.extensions.updateMargins

class ShotTrackerButton(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    val binding = ViewShotTrackerButtonBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Created on first use and then reused for every valid distance.
     */
    private val distanceBackground by lazy { getDrawable(R.drawable.rounded_background_black_a10_8r) }

    private fun setPremiumBadgeVisible(visible: Boolean) {
        with(binding) {
            premiumBadge.isVisible = visible
            // Moves the button down 6 dp to make room for the badge, and back to zero when the
            // badge is hidden.
            button.updateMargins(top = if (visible) 6.dpToPxF.toInt() else 0)
        }
    }

    fun setNextShotDistance(nextShotDistance: Distance, clubsMaxDistance: Int) {
        // The range is inclusive and in meters. With clubsMaxDistance 200, the upper bound is 200
        // times the threshold, truncated to Int. Below 15 or above that bound, the generic label
        // is shown.
        val isValidDistance = nextShotDistance.distanceInMeters in 15..(clubsMaxDistance * ShotTrackerButtonKt.CLUBS_MAX_DISTANCE_THRESHOLD).toInt()
        binding.buttonText.text = if (isValidDistance) {
            nextShotDistance.formatted(resources)
        } else {
            getString(R.string.shotTracker_trackShot)
        }
        binding.buttonText.background = if (isValidDistance) distanceBackground else null
    }

    override fun setOnClickListener(l: OnClickListener?) {
        binding.button.setOnClickListener(l)
    }

    fun setState(state: ShotTrackerUiState) {
        val shouldBeVisible = state != ShotTrackerUiState.HoleFinished
        isVisible = shouldBeVisible
        // For a finished hole, the badge, text and background keep their previous values.
        if (!isVisible) return

        setPremiumBadgeVisible(state is ShotTrackerUiState.PremiumLocked)

        if (state is ShotTrackerUiState.TrackShot) {
            binding.buttonText.text = getString(R.string.shotTracker_trackShot)
            setNextShotDistance(state.nextShotDistance, state.clubsMaxDistance)
        } else if (state is ShotTrackerUiState.AddPutts) {
            binding.buttonText.text = getString(R.string.shotTracker_addPutts)
            // Clears any distance background left over from an earlier TrackShot state.
            binding.buttonText.background = null
        }
    }
}
