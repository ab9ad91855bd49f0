/*
 * Function object that moves the activity back by calling previousPage.
 */
package com.dramebex.hole19.ui.rounds.play

private class PreviousPageAction(
    private val activity: RoundPlayActivity
) : () -> Unit {
    override fun invoke() {
        activity.previousPage()
    }
}
