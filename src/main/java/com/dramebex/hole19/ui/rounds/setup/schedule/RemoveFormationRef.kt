/*
 * One-argument reference to PlayersSetupManager.removeFormation, adapted to return Unit even
 * though its listed signature returns a list.
 */
package com.dramebex.hole19.ui.rounds.setup.schedule

import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupManager
import kotlin.jvm.internal.AdaptedFunctionReference

private class RemoveFormationRef(
    private val playersSetupManager: PlayersSetupManager
) : AdaptedFunctionReference(
    1,
    playersSetupManager,
    PlayersSetupManager::class.java,
    "removeFormation",
    "removeFormation(Ljava/lang/String;)Ljava/util/List;",
    8
), Function1<String, Unit> {
    override fun invoke(p1: String) {
        // Passes the formation string straight through and discards any returned value.
        playersSetupManager.removeFormation(p1)
    }
}
