/*
 * Zero-argument reference named addEmptyFormation on PlayersSetupManager, whose listed signature
 * returns a formation. It is adapted to a function that returns Unit.
 */
package com.dramebex.hole19.ui.rounds.setup.schedule

import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupManager
import kotlin.jvm.internal.AdaptedFunctionReference

private class AddEmptyFormationRef(
    private val playersSetupManager: PlayersSetupManager
) : AdaptedFunctionReference(
    0,
    playersSetupManager,
    PlayersSetupManager::class.java,
    "addEmptyFormation",
    "addEmptyFormation()Lcom/dramebex/hole19/ui/rounds/setup/playersmanager/PlayersSetupState\$Formations\$Formation;",
    8
), Function0<Unit> {
    /**
     * Calls addNewFormation with null, and callers get nothing back from it.
     */
    override fun invoke() {
        playersSetupManager.addNewFormation(null)
    }
}
