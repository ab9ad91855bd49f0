/*
 * Bound reference of arity 2 that swaps two players by id through swapPlayers, on the
 * PlayersSetupManager given at construction.
 */
package com.dramebex.hole19.ui.rounds.setup.schedule

import com.dramebex.hole19.ui.rounds.setup.players.PlayerId
import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupManager
import kotlin.jvm.internal.FunctionReferenceImpl

private class SwapPlayersRef(
    private val playersSetupManager: PlayersSetupManager
) : FunctionReferenceImpl(
    2,
    playersSetupManager,
    PlayersSetupManager::class.java,
    "swapPlayers",
    "swapPlayers(Lcom/dramebex/hole19/ui/rounds/setup/players/PlayerId;Lcom/dramebex/hole19/ui/rounds/setup/players/PlayerId;)V",
    0
), Function2<PlayerId, PlayerId, Unit> {
    /**
     * Arguments pass in order, p1 then p2. What happens when both ids are equal is left to
     * swapPlayers.
     */
    override fun invoke(
        p1: PlayerId,
        p2: PlayerId
    ) = playersSetupManager.swapPlayers(
        p1,
        p2
    )
}
