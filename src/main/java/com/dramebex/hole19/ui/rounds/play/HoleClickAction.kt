/*
 * Function object that passes a hole index on to the activity's onHoleClick.
 */
package com.dramebex.hole19.ui.rounds.play

private class HoleClickAction(
    private val activity: RoundPlayActivity
) : (Int) -> Unit {
    override fun invoke(holeIndex: Int) {
        activity.onHoleClick(holeIndex)
    }
}
