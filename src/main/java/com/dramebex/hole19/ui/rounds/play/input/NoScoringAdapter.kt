/*
 * Builds the pages of a round played without score entry, passing the hole ids to the base pager
 * adapter. Each page is a single flyover view set up for its hole with the shot tracker click
 * callback. That view runs in simple-input mode with its scorecard button hidden. The shot tracker
 * button shows only when the constructor flag allows it.
 */
package com.dramebex.hole19.ui.rounds.play.input

import android.content.Context
import android.view.View
import com.dramebex.hole19.domain.courses.models.HoleId
import com.dramebex.hole19.ui.rounds.play.RoundPage
import com.dramebex.hole19.ui.rounds.play.RoundPagerAdapter
import com.dramebex.hole19.ui.rounds.play.RoundViewType
import com.dramebex.hole19.ui.rounds.play.flyover.RoundFlyoverView

class NoScoringAdapter(
    holeIds: List<HoleId>,
    private val showShotTrackerButton: Boolean,
    private val onShotTrackerButtonClick : () -> Unit,
    private val context: Context
) : RoundPagerAdapter(holeIds) {

    companion object {
        @JvmField
        val HOLE_COMPONENTS = listOf(RoundViewType.FLYOVER)
    }

    override val holeComponents get() = HOLE_COMPONENTS

    override fun instantiateRoundItem(page: RoundPage): View {
        // Only FLYOVER is handled; any other page type throws a RuntimeException naming that type.
        return when(page.type) {

            RoundViewType.FLYOVER -> RoundFlyoverView(context).apply {
                setup(page.holeId, onShotTrackerButtonClick)
                setIsSimpleInput(true)
                setScorecardButtonVisibility(false)// no confirm button for no score play mode
                setShotTrackerButtonVisibility(showShotTrackerButton)
            }
            else -> throw RuntimeException("Unsupported type ${page.type}")
        }
    }
}
