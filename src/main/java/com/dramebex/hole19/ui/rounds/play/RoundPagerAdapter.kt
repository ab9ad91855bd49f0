/*
 * Lays out the pages of a round for a ViewPager as a flat list of (type, hole) pages, built from
 * the holeComponents each subclass gives for every hole. Position lookups map a pager index back
 * to its hole and page type. Ad pages come from views handed in through insertAd, and every other
 * page from the subclass's instantiateRoundItem. The page object is the view itself.
 */
package com.dramebex.hole19.ui.rounds.play

import android.view.View
import android.view.ViewGroup

import androidx.viewpager.widget.PagerAdapter

import com.dramebex.hole19.domain.courses.models.HoleId
import com.dramebex.hole19.ui.rounds.play.RoundViewType.AD
import com.dramebex.hole19.ui.rounds.play.RoundViewType.FLYOVER
import com.dramebex.hole19.ui.rounds.play.RoundViewType.INPUT
import com.dramebex.hole19.ui.rounds.play.ads.RoundAdView

abstract class RoundPagerAdapter(holeIds: List<HoleId>) : PagerAdapter() {
    /**
     * Runs during base construction, so holeComponents must not depend on subclass fields. With
     * holes 1 and 2 and components [FLYOVER, INPUT], this gives (FLYOVER,1), (INPUT,1),
     * (FLYOVER,2), (INPUT,2).
     */
    private val pageMappings = holeIds
        .map { id -> holeComponents.map { RoundPage(it, id) } }
        .flatten()
        .toMutableList()

    /**
     * Keyed by hole sequence; insertAd must fill a hole's entry before its ad page is
     * instantiated.
     */
    private val adViewsByHole = mutableMapOf<Int, RoundAdView>()

    abstract val holeComponents: List<RoundViewType>

    abstract fun instantiateRoundItem(page: RoundPage): View

    override fun getCount(): Int = pageMappings.size

    /**
     * Identity works because instantiateItem returns the view itself as the page key.
     */
    override fun isViewFromObject(view: View, any: Any): Boolean = view === any

    /**
     * Returns -1 for a position past the end of the list.
     */
    fun getHoleForPosition(position: Int): Int = getPageMappingForPosition(position)?.holeId?.sequence ?: -1

    fun isFlyoverPosition(position: Int): Boolean = getTypeForPosition(position) == FLYOVER

    fun isAdPosition(position: Int): Boolean = getTypeForPosition(position) == AD

    fun isInputPosition(position: Int): Boolean = getTypeForPosition(position) == INPUT

    /**
     * Gives the first page of the hole, usually its first component; -1 if no page has that
     * sequence.
     */
    fun getPositionForHole(holeSequence: Int): Int = pageMappings
        .mapIndexed { index, roundPage -> index to roundPage.holeId.sequence }
        .firstOrNull { it.second == holeSequence }
        ?.first ?: -1

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val item = getPageMappingForPosition(position)!!
        val view = when (item.type) {
            // Ad pages reuse the stored view instead of creating a new one.
            AD -> adViewsByHole[getHoleForPosition(position)]!!
            else -> instantiateRoundItem(item)
        }

        val parent = view.parent
        // A reused ad view may still be attached to a parent, and adding a view that already has a
        // parent throws, so it is detached first.
        if (parent != null) {
            (parent as ViewGroup).removeView(view)
        }
        container.addView(view)
        return view
    }

    fun insertAd(holeSequence: Int, adView: RoundAdView) {
        adViewsByHole[holeSequence] = adView
        // Places the ad page straight after the hole's last page. For holes 1 and 2 with two
        // components each, insertAd(1, v) inserts it at index 2, ahead of hole 2's flyover. This
        // throws NoSuchElementException when no page has that sequence.
        pageMappings.last { it.holeId.sequence == holeSequence }.also {
            pageMappings.add(pageMappings.indexOf(it) + 1, RoundPage(AD, it.holeId))
            notifyDataSetChanged()
        }
    }

    fun hasAds(): Boolean = pageMappings.any { it.type == AD }

    /**
     * Only the upper bound is checked, so a position at or past the end gives null.
     */
    fun getPageMappingForPosition(position: Int): RoundPage? = if (position < pageMappings.size) {
        pageMappings[position]
    } else {
        null
    }

    fun getTypeForPosition(position: Int): RoundViewType? = getPageMappingForPosition(position)?.type
}
