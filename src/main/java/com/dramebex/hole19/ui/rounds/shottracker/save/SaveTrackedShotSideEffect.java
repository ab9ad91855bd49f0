/*
 * Closed set of one-off events the save-tracked-shot screen can emit: one to finish and one to
 * show an error. Both types hold no state. equals matches any instance of the same class, hashCode
 * is a constant and toString returns the class name, so a newly built instance compares equal to
 * INSTANCE.
 */
package com.dramebex.hole19.ui.rounds.shottracker.save;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SaveTrackedShotSideEffect {
    @StabilityInferred(parameters = 1)
    final class Finish implements SaveTrackedShotSideEffect {
        public static final int $stable = 0;
        @NotNull
        public static final Finish INSTANCE = new Finish(0);

        public Finish() {
        }

        public Finish(int i) {
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            // Any Finish equals any other, since the class holds no fields.
            if (!(o instanceof Finish)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed value, consistent with equals treating all instances as equal.
            return -1130981163;
        }

        @NotNull
        @Override
        public String toString() {
            return "Finish";
        }
    }

    @StabilityInferred(parameters = 1)
    final class ShowError implements SaveTrackedShotSideEffect {
        public static final int $stable = 0;
        @NotNull
        public static final ShowError INSTANCE = new ShowError(0);

        public ShowError() {
        }

        public ShowError(int i) {
        }

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) return true;
            if (!(o instanceof ShowError)) return false;
            return true;
        }

        @Override
        public int hashCode() {
            return -1560030839;
        }

        @NotNull
        @Override
        public String toString() {
            return "ShowError";
        }
    }
}
