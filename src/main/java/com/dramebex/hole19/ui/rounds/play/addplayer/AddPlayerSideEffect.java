/*
 * Lists one-shot effects the add-player screen can emit; the one shown signals that no more
 * players can be added.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AddPlayerSideEffect {

    @StabilityInferred(parameters = 1)
    final class ShowMaxPlayersReached implements AddPlayerSideEffect {
        public static final int $stable = 0;
        /**
         * Shared singleton, but equals still accepts any instance of the class because the public
         * constructor lets other instances exist.
         */
        public static final @NotNull ShowMaxPlayersReached INSTANCE = new ShowMaxPlayersReached();

        public ShowMaxPlayersReached() {}

        @Override
        public boolean equals(@Nullable Object other) {
            return this == other || other instanceof ShowMaxPlayersReached;
        }

        @Override
        public int hashCode() {
            return -787238725;
        }

        @Override
        public @NotNull String toString() {
            return "ShowMaxPlayersReached";
        }
    }
}
