/*
 * Supplies the hole pages for advanced input, with exactly one flyover page per hole. The base
 * adapter builds the page list from holeComponents and asks instantiateRoundItem for each non-ad
 * page. destroyItem detaches the tutorial listener before the base class removes the view.
 */
package com.dramebex.hole19.ui.rounds.play

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.dramebex.hole19.domain.courses.models.HoleId
import com.dramebex.hole19.ui.rounds.play.RoundViewType.FLYOVER
import com.dramebex.hole19.ui.rounds.play.flyover.RoundFlyoverView
import com.dramebex.hole19.ui.rounds.play.tooltips.TutorialManagerListener

class AdvancedInputAdapter(
    holeIds: List<HoleId>,
    private val context: Context,
    private val tutorialListener: TutorialManagerListener?
) : RoundPagerAdapter(holeIds) {
    // No backing field: the base constructor reads this before subclass fields are set
    override val holeComponents: List<RoundViewType>
        get() = HOLE_COMPONENTS

    /**
     * Ad pages never reach here, since the base adapter serves them itself; any type other than
     * FLYOVER throws.
     */
    override fun instantiateRoundItem(page: RoundPage): View = when (page.type) {
        FLYOVER -> RoundFlyoverView(context).apply {
            setup(page.holeId)
            registerTutorialListener(tutorialListener)
            // False puts the flyover in advanced, not simple, input mode.
            setIsSimpleInput(false)
        }
        else -> throw RuntimeException("Unsupported type ${page.type}")
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        when (`object`) {
            is RoundFlyoverView -> {
                // Detaches the tutorial listener so a discarded flyover no longer holds it.
                `object`.unregisterTutorialListener()
            }
        }
        super.destroyItem(container, position, `object`)
    }

    companion object {
        /**
         * Exposed as a static field so Java callers can read it directly.
         */
        @JvmField
        val HOLE_COMPONENTS = listOf(FLYOVER)
    }
}
