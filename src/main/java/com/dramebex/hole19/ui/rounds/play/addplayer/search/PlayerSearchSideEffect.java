/*
 * Defines the one-off events the player search screen can emit: finishing the player selection and
 * showing a dialog that the maximum number of players is reached. Neither event carries data. Each
 * exposes a shared INSTANCE and compares equal to any other instance of the same class.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.search;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PlayerSearchSideEffect {

    @StabilityInferred(parameters = 1)
    final class FinishPlayerSelection implements PlayerSearchSideEffect {
        public static final int $stable = 0;
        @NotNull
        public static final FinishPlayerSelection INSTANCE = new FinishPlayerSelection();

        public FinishPlayerSelection() {}

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof FinishPlayerSelection)) return false;

            // With no fields, every FinishPlayerSelection equals every other, even ones built
            // through the public constructor instead of INSTANCE.
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed value keeps hashCode consistent with equals, since all instances are equal.
            return -1843577639;
        }

        @NotNull
        @Override
        public String toString() {
            return "FinishPlayerSelection";
        }
    }

    @StabilityInferred(parameters = 1)
    final class ShowMaxPlayersReachedDialog implements PlayerSearchSideEffect {
        public static final int $stable = 0;
        @NotNull
        public static final ShowMaxPlayersReachedDialog INSTANCE = new ShowMaxPlayersReachedDialog();

        public ShowMaxPlayersReachedDialog() {}

        @Override
        public boolean equals(@Nullable Object obj) {
            if (this == obj) return true;
            if (!(obj instanceof ShowMaxPlayersReachedDialog)) return false;

            // Same type-only equality as FinishPlayerSelection.
            return true;
        }

        @Override
        public int hashCode() {
            return 1632500208;
        }

        @NotNull
        @Override
        public String toString() {
            return "ShowMaxPlayersReachedDialog";
        }
    }

}
