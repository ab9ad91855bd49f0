/*
 * Holds one shared constant, FORMATION_SIZE_TO_DISMISS_TOOLTIP, set to 3.
 */
package com.dramebex.hole19.ui.rounds.setup.players;

public final class RoundSetupPlayersFragmentKt {
    public static final int FORMATION_SIZE_TO_DISMISS_TOOLTIP = 3;
}
