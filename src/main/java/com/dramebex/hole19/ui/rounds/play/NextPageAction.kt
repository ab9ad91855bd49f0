/*
 * Function object that moves the activity on by calling nextPage.
 */
package com.dramebex.hole19.ui.rounds.play

private class NextPageAction(
    private val activity: RoundPlayActivity
) : () -> Unit {
    override fun invoke() {
        activity.nextPage()
    }
}
