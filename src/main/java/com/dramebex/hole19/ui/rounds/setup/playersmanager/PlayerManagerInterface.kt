package com.dramebex.hole19.ui.rounds.setup.playersmanager

/**
 * Implementations must never return null, as the type declares.
 */
interface PlayerManager {
    val playersSetupManager: PlayersSetupManager
}
