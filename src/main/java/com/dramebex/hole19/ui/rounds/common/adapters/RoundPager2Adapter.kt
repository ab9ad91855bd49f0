/*
 * Feeds ViewPager2 a flat list of pages made by crossing each hole with every component from
 * holeComponents(), holes outermost, and creates each page's fragment through createRoundFragment.
 * Positions are plain indexes into that list, so the hole lookups translate between a position and
 * a hole's sequence number, returning -1 when nothing matches.
 */
package com.dramebex.hole19.ui.rounds.common.adapters

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dramebex.hole19.domain.courses.models.HoleId
import com.dramebex.hole19.ui.rounds.play.RoundPage
import com.dramebex.hole19.ui.rounds.play.RoundViewType

@StabilityInferred(parameters = 0)
abstract class RoundPager2Adapter(
    holeIds: List<HoleId>,
    fragmentActivity: FragmentActivity
) : FragmentStateAdapter(fragmentActivity) {

    protected var roundPages: List<RoundPage>

    init {
        // Example: holes with sequences 1 and 2 and components [A, B] give pages (A,1), (B,1),
        // (A,2), (B,2), so itemCount is 4 and hole 2 starts at position 2.
        roundPages = holeIds.flatMap { holeId ->
            holeComponents().map { component -> RoundPage(component, holeId) }
        }
    }

    abstract fun createRoundFragment(route: RoundPage): Fragment

    abstract fun holeComponents(): List<RoundViewType>

    fun getPositionForHole(holeSequence: Int): Int {
        // The scan stops at the first match, so the result is the hole's first component page.
        for (i in roundPages.indices) {
            val page = roundPages[i]
            if (page.holeId.sequence == holeSequence) {
                return i
            }
        }
        return -1
    }

    fun getHoleForPosition(position: Int): Int {
        return getPageMappingForPosition(position)?.holeId?.sequence ?: -1
    }

    fun getPageMappingForPosition(position: Int): RoundPage? {
        return roundPages.getOrNull(position)
    }

    override fun getItemCount(): Int {
        return roundPages.size
    }

    override fun getItemViewType(position: Int): Int {
        // The view type is the component's enum ordinal, so all pages of one component share a
        // type whatever their hole.
        return roundPages[position].type.ordinal
    }

    override fun createFragment(position: Int): Fragment {
        val route = roundPages[position]
        return createRoundFragment(route)
    }

}
