package com.dramebex.hole19.ui.rounds.common.adapters

import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewpager2.widget.ViewPager2

@StabilityInferred(parameters = 0)
class RoundPager2Delegate(
    private val pager: ViewPager2
) : OnHoleChangeViewPagerDelegate() {

    val currentItem: Int
        get() = pager.currentItem

    val currentHoleSequence: Int
        get() = adapter.getHoleForPosition(pager.currentItem)

    /**
     * Throws IllegalStateException if the pager has no adapter or the adapter is not a
     * RoundPager2Adapter.
     */
    val adapter: RoundPager2Adapter
        get() = pager.adapter as? RoundPager2Adapter ?: error("Adapter not set")

    fun addOnHoleChangeListener(listener: (viewPosition: Int, HoleChangeType) -> Unit) {
        addOnHoleChangeCallback(pager, listener)
    }

    fun unregisterOnHoleChangeListener() {
        unregisterOnHoleChangeCallback(pager)
    }

    override fun moveToHole(holeSequence: Int, wear: Boolean) {
        // The type is recorded only when a jump follows, so none is left pending.
        // Already on that hole: no jump. Otherwise the jump is made without animation.
        if (holeSequence != currentHoleSequence) {
            super.moveToHole(holeSequence, wear)
            val pos = adapter.getPositionForHole(holeSequence)
            setCurrentItem(pos, false)
        }
    }

    override fun moveToPreviousPage() {
        // On the first page nothing is recorded, so no type is left pending.
        if (pager.currentItem != 0) {
            super.moveToPreviousPage()
            setCurrentItem(pager.currentItem - 1, true)
        }
    }

    override fun moveToNextPage() {
        // On the last page nothing is recorded, so no type is left pending.
        if (pager.currentItem < (pager.adapter?.itemCount ?: 0) - 1) {
            super.moveToNextPage()
            setCurrentItem(pager.currentItem + 1, true)
        }
    }

    fun lastIndex(): Int {
        return adapter.itemCount - 1
    }

    fun setCurrentItem(item: Int, smoothScroll: Boolean) {
        pager.setCurrentItem(item, smoothScroll)
    }

}
