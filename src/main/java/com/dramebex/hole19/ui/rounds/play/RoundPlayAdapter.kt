/*
 * Backs a ViewPager2 with one page per hole component. Every hole gets a flyover page, followed by
 * a score input page in simple input mode. The page list is built once at construction, so a
 * position maps to its hole by index. The helpers translate between pager positions, hole
 * sequences and page types, returning -1 or null when out of range.
 */
package com.dramebex.hole19.ui.rounds.play

import androidx.compose.runtime.internal.StabilityInferred
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.dramebex.hole19.domain.courses.models.HoleId
import com.dramebex.hole19.ui.rounds.play.RoundViewType.FLYOVER
import com.dramebex.hole19.ui.rounds.play.RoundViewType.INPUT
import com.dramebex.hole19.ui.rounds.play.RoundViewType.AD
import com.dramebex.hole19.ui.rounds.play.flyover.RoundFlyoverFragment
import com.dramebex.hole19.ui.rounds.play.input.ScoreInputFragment

import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode

@StabilityInferred(parameters = 0)
class RoundPlayAdapter(
    holeIds: List<HoleId>,
    val inputMode: InputMode,
    val isReviewRound: Boolean,
    val gameMode: RoundGameMode,
    fragmentActivity: FragmentActivity,
) : FragmentStateAdapter(fragmentActivity) {

    // one page per hole component - flyover, plus input in simple input mode - for each hole
    val pageMappings: List<RoundPage> = holeIds.flatMap { id ->
        getHoleComponents().map { type -> RoundPage(type, id) }
    }

    /**
     * Returns null for positions at or past the page count instead of throwing.
     */
    private fun getPageMappingForPosition(position: Int): RoundPage? {
        return if (position < pageMappings.size) {
            pageMappings[position]
        } else null
    }

    override fun getItemCount(): Int {
        return pageMappings.size
    }

    override fun createFragment(position: Int): Fragment {
        // An out-of-range position makes this throw.
        val page = getPageMappingForPosition(position)!!
        return when (page.type) {
            FLYOVER -> RoundFlyoverFragment.newInstance(
                page.holeId,
                isReviewRound,
                inputMode,
                gameMode,
            )
            INPUT -> ScoreInputFragment.newInstance(page.holeId, gameMode)
            // This adapter's pages are only flyovers and inputs (getHoleComponents); ads are
            // RoundPagerAdapter's.
            AD -> throw IllegalStateException("No ad page in RoundPlayAdapter")
        }
    }

    /**
     * With SIMPLE_INPUT, 18 holes give 36 pages, flyovers at even and inputs at odd positions; any
     * other mode gives 18 flyover pages.
     */
    fun getHoleComponents(): List<RoundViewType> = when (inputMode) {
        InputMode.SIMPLE_INPUT -> listOf(
            FLYOVER,
            INPUT,
        )
        else -> listOf(
            FLYOVER,
        )
    }

    /**
     * In simple input mode, positions 0 and 1 both give the first hole's sequence.
     */
    fun getHoleForPosition(position: Int) = getPageMappingForPosition(position)?.holeId?.sequence
        ?: -1

    /**
     * Finds the hole's flyover page, since it comes first, or -1 if no hole has that sequence.
     */
    fun getPositionForHole(hole: Int) = pageMappings.indexOfFirst { it.holeId.sequence == hole }

    fun getTypeForPosition(position: Int) = getPageMappingForPosition(position)?.type

    fun isFlyoverPosition(position: Int) = getTypeForPosition(position) == FLYOVER

    fun isInputPosition(position: Int) = getTypeForPosition(position) == INPUT
}
