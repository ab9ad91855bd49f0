/*
 * Exposes the manager's addNewFormation as a no-argument function value for callers that supply
 * nothing.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupManager

/**
 * Small named function class that adds an empty formation through the players setup manager.
 *
 * @property manager Manager used when this class is called like a function.
 */
class AddEmptyFormationFunction(
    private val manager: PlayersSetupManager,
) : () -> Unit {

    override fun invoke() {
        // Always passes null, so every call makes the same request to the manager.
        manager.addNewFormation(null)
    }
}
