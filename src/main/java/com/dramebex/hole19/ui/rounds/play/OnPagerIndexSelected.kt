/*
 * Adapts an Int callback into a call to the activity's onPagerIndexSelected.
 */
package com.dramebex.hole19.ui.rounds.play

internal class OnPagerIndexSelected(private val activity: RoundPlayActivity) : Function1<Int, Unit> {
    override fun invoke(position: Int) {
        activity.onPagerIndexSelected(position)
    }
}
