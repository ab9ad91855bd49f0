/*
 * Function object that calls the activity's onMyBagClicked when it is invoked.
 */
package com.dramebex.hole19.ui.rounds.play

private class MyBagClickedAction(
    private val activity: RoundPlayActivity
) : () -> Unit {
    override fun invoke() {
        activity.onMyBagClicked()
    }
}
