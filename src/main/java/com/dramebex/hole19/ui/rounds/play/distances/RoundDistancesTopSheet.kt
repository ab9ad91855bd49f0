/*
 * Custom top-sheet view, with a presenter injected by Hilt, that serves as that presenter's View.
 * It forwards most display calls to the nested roundDistancesView and also updates its own header:
 * the center distance, unit label, elevation icon and GPS indicator. init() must be called to
 * attach and start the presenter, and detaching from the window stops it. As a panel-slide
 * listener it fades the header and rotates the arrow, and it lets through touches that fall
 * outside the tray border's path.
 */
package com.dramebex.hole19.ui.rounds.play.distances

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.RoundDistancesTopSheetBinding
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import dagger.hilt.android.AndroidEntryPoint
import hole19.location.models.GpsAccuracy
import hole19.shared.features.playslike.models.PlaysLikeDistances
import hole19.shared.utils.yardsOrMetersAbbrev
import hole19.sharedLegacy.domain.models.DistanceUnit
import javax.inject.Inject

@AndroidEntryPoint
class RoundDistancesTopSheet(context: Context, attrs: AttributeSet? = null) : Hilt_RoundDistancesTopSheet(context, attrs), SlidingUpPanelLayout.PanelSlideListener, RoundDistancesPresenter.View {

    /**
     * Inflated with attachToParent set to true, so the child views exist from construction on.
     */
    private val binding = RoundDistancesTopSheetBinding.inflate(LayoutInflater.from(context), this, true)

    @Inject lateinit var presenter: RoundDistancesPresenter

    /**
     * The view is assigned before start() is called, and layout-editor previews skip both steps.
     */
    fun init() {
        if (!isInEditMode) {
            presenter.view = this
            presenter.start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Stops the presenter that init() started.
        presenter.stop()
    }

    /**
     * Returning false leaves the touch unconsumed, and re-allowing interception lets ancestors
     * take it.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean =
            if (shouldPassThroughTouch(ev)) {
                parent?.requestDisallowInterceptTouchEvent(false)
                false
            } else super.dispatchTouchEvent(ev)

    override fun displayDistances(greenFrontDistance: Int, greenCenterDistance: Int, greenBackDistance: Int) {
        binding.roundDistancesView.displayDistances(greenFrontDistance, greenCenterDistance, greenBackDistance)
        binding.distanceToCenter.text = greenCenterDistance.toString()
    }

    /**
     * Same sign-to-icon mapping as PlaysLikeDistance.elevationIcon but without a null case; for
     * example, an elevation of -3 picks the lower icon.
     */
    override fun displayPlaysLikeDistances(playsLikeDistances: PlaysLikeDistances) {
        setPlaysLikeElevationIcon(when {
            playsLikeDistances.playerToGreenCenter.elevation == 0  -> R.drawable.ic_playslike_leveled
            playsLikeDistances.playerToGreenCenter.elevation > 0   -> R.drawable.ic_playslike_higher_elevation
            else                                                   -> R.drawable.ic_playslike_lower_elevation
        })
        // Overwrites the center text set by displayDistances with the plays-like center distance.
        binding.distanceToCenter.text = playsLikeDistances.playerToGreenCenter.distance.toString()
        binding.roundDistancesView.displayPlaysLikeDistances(playsLikeDistances)
    }

    override fun playsLikeVisibility(visible: Boolean) {
        // GONE removes the icon from layout rather than only hiding it.
        binding.elevationIconTopSheet.visibility = if (visible) View.VISIBLE else View.GONE
        binding.roundDistancesView.playsLikeVisibility(visible)
    }

    private fun setPlaysLikeElevationIcon(resId: Int) {
        binding.elevationIconTopSheet.setBackgroundResource(resId)
    }

    override fun onPanelSlide(panel: View?, slideOffset: Float) {
        binding.apply {
            // slideOffset runs from 0 (collapsed) to 1 (expanded); at 0.25 the header is 75%
            // opaque and the arrow is turned 45 degrees, and at 1 the header is invisible and the
            // arrow is flipped.
            val alpha = 1 - slideOffset
            distanceToCenter.alpha = alpha
            topSheetDistanceUnit.alpha = alpha
            roundTopSheetGpsSignalView.alpha = alpha
            elevationIconTopSheet.alpha = alpha
            drawerDownArrow.rotation = slideOffset * 180
        }
    }

    override fun onPanelStateChanged(panel: View?, previousState: SlidingUpPanelLayout.PanelState?, newState: SlidingUpPanelLayout.PanelState?) {
        // Do nothing
    }

    override fun changeGpsSignal(f: Float, accuracyTag: GpsAccuracy.Accuracy, distanceUnit: DistanceUnit) {
        binding.roundDistancesView.changeGpsSignal(f, accuracyTag, distanceUnit)
        binding.roundTopSheetGpsSignalView.setAccuracy(accuracyTag, true, false)
    }

    override fun showGpsAccuracy() {
        binding.roundDistancesView.showGpsAccuracy()
    }

    override fun setDistanceUnit(distanceUnit: DistanceUnit) {
        binding.roundDistancesView.setDistanceUnit(distanceUnit)
        binding.topSheetDistanceUnit.text = distanceUnit.yardsOrMetersAbbrev(resources)
    }

    fun setReviewMode(isReviewing: Boolean) = presenter.setReviewMode(isReviewing)

    fun shouldPassThroughTouch(event: MotionEvent): Boolean {
        val trayBorder = binding.roundDistancesTrayBorder
        val borderLocation = IntArray(2)
        trayBorder.getLocationInWindow(borderLocation)
        
        val thisLocation = IntArray(2)
        getLocationInWindow(thisLocation)
        
        // Shifts the view-local event into the border's coordinates; for example, with the border
        // at window x 40 and this view at 10, an event.x of 50 gives x 20.
        val x = event.x - (borderLocation[0] - thisLocation[0])
        val y = event.y - (borderLocation[1] - thisLocation[1])

        val isInSheetBounds = (x in 0f..trayBorder.width.toFloat()) && (y in 0f..trayBorder.height.toFloat())
        
        // Only touches inside the border's rectangle that isTouchInPath rejects pass through;
        // touches outside the rectangle stay with this view.
        return isInSheetBounds && !trayBorder.isTouchInPath(x, y)
    }
}
