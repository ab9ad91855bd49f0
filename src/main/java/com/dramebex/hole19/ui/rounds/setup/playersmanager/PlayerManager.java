package com.dramebex.hole19.ui.rounds.setup.playersmanager;

import org.jetbrains.annotations.NotNull;

/**
 * Implementations must never return null, as the annotation declares.
 */
public interface PlayerManager {
    @NotNull
    PlayersSetupManager getPlayersSetupManager();
}
