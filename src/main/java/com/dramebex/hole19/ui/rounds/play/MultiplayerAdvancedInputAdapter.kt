/*
 * Supplies the hole pages for a multiplayer round, two per hole: a flyover in advanced mode, then
 * a multiplayer input view. The base adapter lays pages out hole by hole in HOLE_COMPONENTS order,
 * so holes 1 to 3 give six pages, with hole 2's flyover at index 2 and its input at index 3. Only
 * flyover pages need cleanup when they are destroyed.
 */
package com.dramebex.hole19.ui.rounds.play

import android.content.Context
import android.view.View
import android.view.ViewGroup

import com.dramebex.hole19.domain.courses.models.HoleId
import com.dramebex.hole19.ui.rounds.play.RoundViewType.FLYOVER
import com.dramebex.hole19.ui.rounds.play.RoundViewType.INPUT
import com.dramebex.hole19.ui.rounds.play.flyover.RoundFlyoverView
import com.dramebex.hole19.ui.rounds.play.multiplayer.input.MultiplayerSimpleInputView
import com.dramebex.hole19.ui.rounds.play.tooltips.TutorialManagerListener

class MultiplayerAdvancedInputAdapter(
    holeIds: List<HoleId>,
    private val context: Context,
    private val tutorialListener: TutorialManagerListener?
) : RoundPagerAdapter(holeIds) {
    // No backing field: the base constructor reads this before subclass fields are set
    override val holeComponents: List<RoundViewType>
        get() = HOLE_COMPONENTS

    override fun instantiateRoundItem(page: RoundPage): View = when (page.type) {
        FLYOVER -> RoundFlyoverView(context).apply {
            setup(page.holeId)
            registerTutorialListener(tutorialListener)
            setIsSimpleInput(false)
        }

        // The input view gets only the hole id and no tutorial listener, so destroyItem has
        // nothing to detach for it.
        INPUT -> MultiplayerSimpleInputView(context).apply { setup(page.holeId) }
        else -> throw RuntimeException("Unsupported type ${page.type}")
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        when (`object`) {
            is RoundFlyoverView -> {
                // Releases the tutorial listener given to the flyover in instantiateRoundItem.
                `object`.unregisterTutorialListener()
            }
        }
        super.destroyItem(container, position, `object`)
    }

    companion object {
        @JvmField
        val HOLE_COMPONENTS = listOf(FLYOVER, INPUT)
    }
}
