/*
 * Builds the pages of a simple score-entry round from the hole ids given to the base adapter, with
 * two component types per hole: a flyover view and a SimpleInputView. Both are set up from the
 * page's hole id. The flyover also gets the shot tracker callback, the visibility flag and
 * simple-input mode.
 */
package com.dramebex.hole19.ui.rounds.play.input

import android.content.Context
import android.view.View
import com.dramebex.hole19.domain.courses.models.HoleId
import com.dramebex.hole19.ui.rounds.play.RoundPage
import com.dramebex.hole19.ui.rounds.play.RoundPagerAdapter
import com.dramebex.hole19.ui.rounds.play.RoundViewType
import com.dramebex.hole19.ui.rounds.play.flyover.RoundFlyoverView

class SimpleInputAdapter(
        holeIds: List<HoleId>,
        private val showShotTrackerButton: Boolean,
        private val onShotTrackerButtonClick : () -> Unit,
        private val context: Context
) : RoundPagerAdapter(holeIds) {

    companion object {
        @JvmField
        val HOLE_COMPONENTS = listOf(RoundViewType.FLYOVER, RoundViewType.INPUT)
    }

    override val holeComponents get() = HOLE_COMPONENTS

    override fun instantiateRoundItem(page: RoundPage): View {
        // Types other than FLYOVER and INPUT throw a RuntimeException naming the type.
        return when(page.type) {

            RoundViewType.FLYOVER -> RoundFlyoverView(context).apply {
                setup(page.holeId, onShotTrackerButtonClick)
                // Unlike NoScoringAdapter, this adapter does not change the scorecard button's
                // visibility.
                setShotTrackerButtonVisibility(showShotTrackerButton)
                setIsSimpleInput(true)
            }
            RoundViewType.INPUT ->  SimpleInputView(context).apply { setup(page.holeId) }
            else -> throw RuntimeException("Unsupported type ${page.type}")
        }
    }
}
