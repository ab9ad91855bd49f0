/*
 * Forwards showcase tooltip events during a round: display and dismissal are reported, with the
 * tooltip type, to the bundle's events listener when one is set.
 */
package com.dramebex.hole19.ui.rounds.play

import com.dramebex.hole19.common.ui.showcase.ShowcaseView
import com.dramebex.hole19.ui.rounds.play.tooltips.TooltipDataBundle
import com.dramebex.hole19.ui.rounds.play.tooltips.TutorialType

class AdvancedInputTooltipListener(
    private val bundle: TooltipDataBundle,
    private val activity: RoundPlayActivity,
) : ShowcaseView.ShowcaseListener {
    override fun onShowcaseDisplayed() {
        bundle.eventsListener?.onDisplayed(bundle.type)
        // Showing the 'next hole' tooltip leaves tutorial mode
        if (bundle.type == TutorialType.NEXT_HOLE) {
            activity.viewModel.updateTutorialMode(false)
        }
    }

    override fun onShowcaseDismissed() {
        bundle.eventsListener?.onDismissed(bundle.type)
        // Chains the tooltips, since each dismissal asks the view model for the next one.
        activity.viewModel.showNextAdvancedInputTooltip()
    }
}
