package com.dramebex.hole19.ui.rounds.scheduled.details

import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupManager

/**
 * Each call adds one more formation; nothing here limits repeated additions.
 */
internal class AddFormationAction(
    private val manager: PlayersSetupManager
) : () -> Unit {
    // The created formation is not needed here
    override fun invoke() {
        manager.addNewFormation(null)
    }
}
