/*
 * Reacts to ViewPager2 page changes on the round play screen. Scrolling dismisses the score input
 * tooltip if it is showing. Selecting a page first forwards the position to the bottom sheet
 * callback, then asks the activity's adapter whether the page is the flyover page; that answer
 * drives the invitation card or toast, the top sliding panel's height and collapse state, and the
 * view model update.
 */
package com.dramebex.hole19.ui.rounds.play

import androidx.viewpager2.widget.ViewPager2

import com.dramebex.hole19.R
import com.dramebex.hole19.common.extensions.collapse
import com.dramebex.hole19.common.extensions.isCollapsed
import hole19.core.extensions.dimen
import hole19.core.utils.AnimationUtils
import hole19.ui.extensions.setVisible

internal class RoundPlayPageChangeCallback(
    private val bottomSheetOnPageSelected: (Int) -> Unit,
    private val activity: RoundPlayActivity,
) : ViewPager2.OnPageChangeCallback() {
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
        // Hide ScoreInput tooltip if needed
        if (activity.tooltipScoreInput.popupWindow.isShowing) {
            activity.tooltipScoreInput.dismiss()
        }
    }

    override fun onPageSelected(position: Int) {
        bottomSheetOnPageSelected.invoke(position)

        // Requires the adapter to be set before any page is selected, because a null adapter
        // throws here.
        val pagerAdapter = activity.roundAdapter!!
        val isFlyoverPosition = pagerAdapter.isFlyoverPosition(position)

        // Show single invitation card if needed
        if (activity.invitationToast == RoundPlayActivity.InvitationToast.SINGLE) {
            activity.roundBinding.roundInvitationCardLayout.root.setVisible(isFlyoverPosition)
            AnimationUtils.fadeIn(activity.roundBinding.roundInvitationCardLayout.root)
        }

        // Show/hide multiple invitation card if needed
        if (activity.invitationToast == RoundPlayActivity.InvitationToast.MULTIPLE) {
            val existingToast = activity.toast
            // Only a toast tagged as the multiple-invitation one is shown or removed; any other
            // toast, or no toast, is left alone.
            if (existingToast?.tag == "toast_multipleInvitation") {
                if (isFlyoverPosition) {
                    activity.showToast()
                } else {
                    activity.removeToast()
                }
            }
        }

        // Top panel height: toolbar height on the flyover page while collapsed, otherwise 0
        val hideScoreBoard = isFlyoverPosition && activity.roundBinding.slidingTopLayout.isCollapsed()
        // For example, on the flyover page with the panel collapsed the height is
        // round_toolbar_height, and on any other page it is 0.
        val topToolbarHeightAtom = if (hideScoreBoard) {
            activity.dimen(R.dimen.round_toolbar_height)
        } else {
            0
        }
        activity.roundBinding.slidingTopLayout.setPanelHeight(topToolbarHeightAtom)

        // Collapse the top panel when not on the flyover page
        if (!isFlyoverPosition) {
            activity.roundBinding.slidingTopLayout.collapse()
        }

        activity.tooltipScoreInput.dismiss()
        activity.viewModel.onPageSelected(isFlyoverPosition, activity.roundAdapter!!.isInputPosition(position))
    }
}
