/*
 * Bound reference of arity 2 that forwards a player id and a nullable string to movePlayer on the
 * PlayersSetupManager passed in.
 */
package com.dramebex.hole19.ui.rounds.setup.schedule

import com.dramebex.hole19.ui.rounds.setup.players.PlayerId
import com.dramebex.hole19.ui.rounds.setup.playersmanager.PlayersSetupManager
import kotlin.jvm.internal.FunctionReferenceImpl

private class MovePlayerRef(
    private val playersSetupManager: PlayersSetupManager
) : FunctionReferenceImpl(
    2,
    playersSetupManager,
    PlayersSetupManager::class.java,
    "movePlayer",
    "movePlayer(Lcom/dramebex/hole19/ui/rounds/setup/players/PlayerId;Ljava/lang/String;)V",
    0
), Function2<PlayerId, String?, Unit> {
    /**
     * Calls the stored manager field directly rather than receiver, though both were given the
     * same instance at construction.
     */
    override fun invoke(
        p1: PlayerId,
        p2: String?
    ) = playersSetupManager.movePlayer(
        p1,
        p2
    )
}
