/*
 * Defines the one-off effects the rounds screen can emit. Finish, the single variant declared
 * here, carries no state, and all of its instances compare equal.
 */
package com.dramebex.hole19.ui.handicapcalculator.rounds;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface HandicapCalculatorRoundsSideEffect {
    @StabilityInferred(parameters = 1)
    final class Finish implements HandicapCalculatorRoundsSideEffect {
        public static final int $stable = 0;
        @NotNull
        public static final Finish INSTANCE = new Finish(0);

        public Finish() {
        }

        public Finish(int i) {
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // Any Finish equals any other, so comparing against INSTANCE or against a new Finish
            // gives the same result.
            return other instanceof Finish;
        }

        @Override
        public int hashCode() {
            // A fixed hash stays consistent with equals, since every Finish is equal to every
            // other.
            return 211116890;
        }

        @Override
        @NotNull
        public String toString() {
            return "Finish";
        }
    }
}
