/*
 * A sliding panel that shows the shot tracker's club, distance and distance unit, and passes
 * restart, stop and close taps to an injected presenter. The presenter gets this view and is
 * started when the view attaches to a window, and it is stopped on detach. Display changes come
 * back through the update methods. The host sets the starting point and the listener, and both are
 * stored on the presenter rather than on the view. Showing and hiding animate the vertical offset,
 * and isShowing keeps repeated calls from restarting an animation.
 */
package com.dramebex.hole19.ui.rounds.shottracker

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.dramebex.hole19.databinding.ViewShotTrackerBinding
import com.dramebex.hole19.ui.rounds.shottracker.save.ShotTrackerSaveShotBundle
import com.dramebex.hole19.ui.rounds.shottracker.selector.ShotTrackerStartingPoint
import com.dramebex.hole19.ui.utils.toShortTextDistanceAbbrevLabel
import dagger.hilt.android.AndroidEntryPoint
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.club.GolfClub
import hole19.ui.extensions.withRoundCorners
import javax.inject.Inject

@AndroidEntryPoint
class ShotTrackerView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : Hilt_ShotTrackerView(context, attrs), ShotTrackerPresenter.View {

    /**
     * Inflated with attachToParent set to true, so the layout becomes this view's child while the
     * view is being constructed.
     */
    val binding = ViewShotTrackerBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Starts false, so the first show call always animates and a hide call before any show does
     * nothing.
     */
    var isShowing = false

    @Inject
    lateinit var presenter: ShotTrackerPresenter

    init {
        // Only the bottom corners are left square; the other options keep their defaults
        withRoundCorners(bottomLeft = false, bottomRight = false)

        binding.shotTrackerRestartButton.setOnClickListener {
            presenter.restartShotTracker()
        }

        binding.shotTrackerStopButton.setOnClickListener {
            presenter.stopShotTracker()
        }

        binding.shotTrackerCloseButton.setOnClickListener {
            presenter.cancelShotTracker()
        }

        // Makes the panel consume taps itself, so touches on it do not reach the views underneath.
        isClickable = true
        isFocusable = true
    }

    fun init(startingPoint: ShotTrackerStartingPoint) {
        presenter.init(startingPoint)
    }

    fun cancelShotTracker() {
        presenter.cancelShotTracker()
    }

    fun rootLayout(): View {
        return binding.shotTrackerLayout
    }

    fun setShotStartingPoint(startingPoint: ShotTrackerStartingPoint) {
        presenter.startingPoint = startingPoint
    }

    fun setShotTrackerListener(listener: ShotTrackerListener) {
        presenter.setShotTrackerListener(listener)
    }

    fun show() {
        if (!isShowing) {
            isShowing = true
            // A translation of 0 returns the panel to its laid-out position.
            animate().translationY(0f).start()
        }
    }

    fun hide(onHidden: () -> Unit = { }) {
        if (isShowing) {
            isShowing = false
            // Moves the panel down by its full height, out of its laid-out area. onHidden runs
            // only when the animation ends, and it is never called if the panel was already
            // hidden.
            animate().translationY(height.toFloat()).withEndAction { onHidden() }
                .start()
        }
    }

    fun startShotTracker() {
        presenter.startShotTracker()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Assigned before start(), so the presenter already has its view when it starts.
        presenter.view = this
        presenter.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()

        presenter.stop()
    }

    override fun updateClub(club: GolfClub) {
        binding.shotTrackerClubText.text = club.abbreviation
    }

    override fun updateDistanceUnits(unit: DistanceUnit) {
        binding.shotTrackerDistanceUnitText.text = unit.toShortTextDistanceAbbrevLabel(resources)
    }

    override fun updateDistanceValue(distance: Int) {
        binding.shotTrackerDistanceText.text = distance.toString()
    }

    /**
     * The host implements this and registers it through setShotTrackerListener. Stop passes the
     * collected shot data as a bundle.
     */
    interface ShotTrackerListener {
        fun onShotTrackerCancel()
        fun onShotTrackerRestart()
        fun onShotTrackerStop(bundle: ShotTrackerSaveShotBundle)
    }
}
