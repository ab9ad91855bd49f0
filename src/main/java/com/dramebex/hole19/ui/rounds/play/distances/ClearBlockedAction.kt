/*
 * Action that sets the interactor's isBlocked flag to false each time it is invoked.
 */
package com.dramebex.hole19.ui.rounds.play.distances

class ClearBlockedAction (
    private val interactor: RoundInteractor,
) : () -> Unit {

    override fun invoke() {
        interactor.isBlocked = false
    }
}
