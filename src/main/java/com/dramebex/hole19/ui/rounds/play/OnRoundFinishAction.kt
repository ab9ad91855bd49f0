/*
 * Function object that calls the activity's onRoundFinish when it is invoked.
 */
package com.dramebex.hole19.ui.rounds.play

private class OnRoundFinishAction(
    private val activity: RoundPlayActivity
) : () -> Unit {
    override fun invoke() {
        activity.onRoundFinish()
    }
}
