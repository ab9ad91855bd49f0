/*
 * Specialises the flyover bottom sheet for playing or reviewing a round, binding its own expanded
 * stub layout. create runs first: it stores the review flag and the tracked-shots callback,
 * forwards the shared callbacks to setup and wires My Bag. setData then pushes the holes, the
 * auto-change-hole label, scorecard button visibility and the collapsed info for the starting
 * hole. setupTrackedShotsButton configures the shot tracker entry separately.
 */
package com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet.roundplay

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import androidx.core.view.isVisible

import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.BottomSheetRoundPlayExpandedStubBinding
import com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet.FlyoverBottomSheetView
import com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet.model.RoundPlayBottomSheetData
import com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet.model.ShotTrackerType

import hole19.ui.extensions.getString

class RoundPlayBottomSheetView(
    context: Context,
    attrs: AttributeSet? = null,
) : FlyoverBottomSheetView<BottomSheetRoundPlayExpandedStubBinding>(context, attrs) {

    private var isReviewRound = false
    /**
     * A tracked-shots click before create assigns this throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onTrackedShotsClick: (shotTrackerType: ShotTrackerType) -> Unit

    override fun bindStub(view: View): BottomSheetRoundPlayExpandedStubBinding =
        BottomSheetRoundPlayExpandedStubBinding.bind(view)

    private fun setupScorecardButton(isNoScoringMode: Boolean) {
        // Scorecard button shows only when scoring is on, so isNoScoringMode true hides it.
        setSecondaryButtonVisibility(isVisible = !isNoScoringMode)
    }

    fun create(
        onRoundFinish: () -> Unit,
        onViewScorecard: () -> Unit,
        nextPage: () -> Unit,
        previousPage: () -> Unit,
        onHoleClick: (Int) -> Unit,
        onMyBagClicked: () -> Unit,
        onTrackedShotsClick: (trackerType: ShotTrackerType) -> Unit,
        isReviewRound: Boolean,
        onReady: () -> Unit,
        scrimView: View
    ) {
        // Must be set before type is asked. Until then the type reports RoundPlay.
        this.isReviewRound = isReviewRound
        this.onTrackedShotsClick = onTrackedShotsClick

        // onMyBagClicked and onTrackedShotsClick are not forwarded; this class wires them itself.
        setup(onRoundFinish, onViewScorecard, nextPage, previousPage, onHoleClick, onReady, scrimView)
        viewStub.roundPlayMyBag.setOnClickListener { onMyBagClicked() }
    }

    /**
     * All three flags change together, so a disabled arrow neither takes focus nor reacts to
     * touch.
     */
    fun enableArrows(enabled: Boolean) {
        binding.flyoverCollapsedInfo.rightArrowButton.apply {
            isFocusable = enabled
            isClickable = enabled
            isEnabled = enabled
        }
        binding.flyoverCollapsedInfo.leftArrowButton.apply {
            isFocusable = enabled
            isClickable = enabled
            isEnabled = enabled
        }
    }

    fun getButtonMoveRightContainer(): ImageView =
        binding.flyoverCollapsedInfo.rightArrowButton

    /**
     * Worked out on each read rather than cached.
     */
    override val type: FlyoverBottomViewType
        get() = if (isReviewRound)
            FlyoverBottomViewType.RoundReview
        else
            FlyoverBottomViewType.RoundPlay

    /**
     * Always false, so back handling stays with the caller.
     */
    fun onBackPressed(): Boolean = false

    /**
     * Only the label changes; the setting itself is not stored here.
     */
    fun setAutoChangeHoleAs(enabled: Boolean) {
        this@RoundPlayBottomSheetView.viewStub.roundPlayAutoChangeHoleText.text =
            getString(if (enabled) R.string.round_bottom_menu_auto_change_holes_is_on else R.string.round_bottom_menu_auto_change_holes_is_off)
    }

    fun setData(data: RoundPlayBottomSheetData) {
        setHoles(data.flyoverBottomSheetHoles, data.initialHole)
        setAutoChangeHoleAs(data.isAutoChangeHoleEnabled)
        setupScorecardButton(data.isNoScoringMode)
        // Matches by holeNumber, not list position; if no hole matches initialHole, the collapsed
        // info keeps its earlier content.
        data.flyoverBottomSheetHoles.find { it.holeNumber == data.initialHole }?.let {
            setCollapsedHoleData(it)
        }
    }

    fun setupTrackedShotsButton(data: TrackedShotsData) {
        viewStub.roundPlayTrackedShots.visibility = if (data.showShotTracker) View.VISIBLE else View.GONE
        // The listener is set even when hidden and captures this call's tracker type, replacing
        // any earlier handler.
        viewStub.roundPlayTrackedShots.setOnClickListener {
            onTrackedShotsClick(data.shotTrackerType)
        }
        // When hidden, count and badge keep earlier values; shotCount 0 hides the count label.
        if (data.showShotTracker) {
            viewStub.roundPlayTrackedShotsCount.text = data.shotCount.toString()
            viewStub.roundPlayTrackedShotsCount.isVisible = data.shotCount > 0
            // Badge shows when the tracker type reports no access.
            viewStub.roundPlayTrackedShotsPremiumBadge.isVisible = !data
                .shotTrackerType
                .hasAccessToShotTracker()
        }
    }
}
