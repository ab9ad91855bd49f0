/*
 * Drives a round's ViewPager2, mapping page positions to hole numbers through its
 * RoundPlayAdapter. Each navigation method checks bounds or the current hole, calls the base
 * implementation first, then animates to the new page.
 */
package com.dramebex.hole19.ui.rounds.play

import androidx.viewpager2.widget.ViewPager2
import com.dramebex.hole19.ui.rounds.common.adapters.HoleChangeType
import com.dramebex.hole19.ui.rounds.common.adapters.OnHoleChangeViewPagerDelegate

class RoundPagerDelegate(val pager: ViewPager2) : OnHoleChangeViewPagerDelegate() {

    /**
     * Null when the pager has no adapter or one of another type; then hole listeners, flyover
     * checks and hole moves do nothing.
     */
    val adapter get() = pager.adapter as? RoundPlayAdapter

    private val currentItem: Int get() = pager.currentItem

    fun addOnHoleChangeListener(listener: (holeId: Int, holeChangeType: HoleChangeType) -> Unit) {
        addOnHoleChangeCallback(viewPager2 = pager) { position, holeChangeType ->
            adapter?.let { listener(it.getHoleForPosition(position), holeChangeType) }
        }
    }

    fun unregisterOnHoleChangeListener() {
        unregisterOnHoleChangeCallback(viewPager2 = pager)
    }

    // A null position checks the pager's current item.
    fun isOnFlyoverPosition(position: Int? = null): Boolean =
        adapter?.isFlyoverPosition(position ?: currentItem) == true

    override fun moveToNextPage() {
        // Uses the raw adapter count, so with 18 pages a current item of 17 stays put; with no
        // adapter the bound is -1 and nothing moves.
        if (currentItem < (pager.adapter?.itemCount ?: 0) - 1) {
            super.moveToNextPage()
            setCurrentItem(currentItem + 1)
        }
    }

    override fun moveToPreviousPage() {
        if (currentItem != 0) {
            super.moveToPreviousPage()
            setCurrentItem(currentItem - 1)
        }
    }

    override fun moveToHole(holeSequence: Int, wear: Boolean) {
        adapter?.let { adapter ->
            if (holeSequence != adapter.getHoleForPosition(currentItem)) {
                super.moveToHole(holeSequence, wear)
                adapter.getPositionForHole(holeSequence).let {
                    setCurrentItem(it)
                }
            }
        }
    }

    fun setCurrentItem(index: Int) {
        pager.setCurrentItem(index, true)
    }
}
