/*
 * Function object that calls the activity's onViewScorecard when it is invoked.
 */
package com.dramebex.hole19.ui.rounds.play

private class ViewScorecardAction(
    private val activity: RoundPlayActivity
) : () -> Unit {
    override fun invoke() {
        activity.onViewScorecard()
    }
}
