/*
 * Tells a listener why the pager moved to a page. Callers announce a move through moveToHole,
 * moveToPreviousPage or moveToNextPage, which only record a pending HoleChangeType. The registered
 * OnPageChangeCallback then hands the selected position and that type to the listener and clears
 * it. A settling scroll with nothing pending is recorded as Swipe. The delegate keeps one callback
 * at a time.
 */
package com.dramebex.hole19.ui.rounds.common.adapters

import androidx.compose.runtime.internal.StabilityInferred
import androidx.viewpager2.widget.ViewPager2
import androidx.viewpager2.widget.ViewPager2.OnPageChangeCallback

@StabilityInferred(parameters = 0)
open class OnHoleChangeViewPagerDelegate {

    private var onPageChangeCallback: OnPageChangeCallback? = null
    private var holeChangeType: HoleChangeType? = null

    fun addOnHoleChangeCallback(viewPager2: ViewPager2, listener: (viewPosition: Int, HoleChangeType) -> Unit) {
        // Drops the previously stored callback first, so adding again on the same pager does not
        // leave two callbacks reporting each selection.
        unregisterOnHoleChangeCallback(viewPager2)

        val onPageChangeCallback = object : OnPageChangeCallback() {

            override fun onPageSelected(position: Int) {
                onPageSelected(position, listener)
            }

            override fun onPageScrollStateChanged(state: Int) {
                onPageStateChanged(state)
            }
        }
        this.onPageChangeCallback = onPageChangeCallback

        viewPager2.registerOnPageChangeCallback(onPageChangeCallback)
    }

    fun unregisterOnHoleChangeCallback(viewPager2: ViewPager2) {
        onPageChangeCallback?.let { viewPager2.unregisterOnPageChangeCallback(it) }
    }

    open fun moveToHole(holeSequence: Int, wear: Boolean = false) {
        holeChangeType = if (wear) HoleChangeType.Wear else HoleChangeType.HoleList
    }

    open fun moveToPreviousPage() {
        holeChangeType = HoleChangeType.Click
    }

    open fun moveToNextPage() {
        holeChangeType = HoleChangeType.Click
    }

    private fun onPageSelected(position: Int, listener: (Int, HoleChangeType) -> Unit) {
        // Selections with nothing pending are not reported, and clearing after the call ties each
        // recorded type to a single selection.
        if (holeChangeType != null) {
            listener(position, holeChangeType!!)
            holeChangeType = null
        }
    }

    // A settling scroll with no pending change type comes from the user swiping
    private fun onPageStateChanged(state: Int) {
        if (holeChangeType == null && state == ViewPager2.SCROLL_STATE_SETTLING) {
            holeChangeType = HoleChangeType.Swipe
        }
    }

}
