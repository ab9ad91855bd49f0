/*
 * Wraps the view model's time-left refresh as a () -> Unit callback.
 */
package com.dramebex.hole19.ui.playgolf

class UpdateRoundInvitationsTimeLeftAction(private val model: PlayGolfViewModel): () -> Unit {
    override fun invoke() {
        model.updateRoundInvitationsTimeLeft()
    }
}
