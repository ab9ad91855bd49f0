/*
 * Defines the one-off effect the game-modes filter can emit, a single fieldless FilterApplied
 * value. Any two instances are equal and share one hash code, and INSTANCE gives callers a shared
 * value to emit.
 */
package com.dramebex.hole19.ui.performance.filters.gamemodes;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FilterGameModesSideEffects {
    @StabilityInferred(parameters = 1)
    public static final class FilterApplied implements FilterGameModesSideEffects {
        public static final int $stable = 0;
        @NotNull
        public static final FilterGameModesSideEffects.FilterApplied INSTANCE = new FilterGameModesSideEffects.FilterApplied();

        public FilterApplied() {
        }

        public FilterApplied(int i) {
        }

        @Override
        @NotNull
        public String toString() {
            return "FilterApplied";
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // Type alone decides equality, so an instance built with either constructor still
            // equals INSTANCE.
            return other instanceof FilterGameModesSideEffects.FilterApplied;
        }

        @Override
        public int hashCode() {
            // Returning one constant for all instances keeps hashCode in step with the type-only
            // equals.
            return 618401992;
        }
    }
}
