package com.dramebex.hole19.domain.rounds.models.breakdown;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Five states, each a final class with no fields. Equality is by class alone, so any two instances
 * of the same state are equal, and callers can compare with equals or instanceof instead of
 * identity.
 */
public interface RoundBreakdownIndicatorState {

    @StabilityInferred(parameters = 1)
    final class None implements RoundBreakdownIndicatorState {
        public static final int $stable = 0;
        @NotNull
        public static final None INSTANCE = new None(0);

        public None() {}

        /**
         * Both constructors give interchangeable objects; the int argument is ignored and serves
         * only to build INSTANCE.
         */
        public None(int unused) {}

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof None;
        }

        /**
         * A fixed constant keeps hashCode consistent with class-only equality. Each state uses its
         * own value.
         */
        @Override
        public int hashCode() {
            return 822200590;
        }

        @Override
        @NotNull
        public String toString() {
            return "None";
        }
    }

    /**
     * Same shape and equality rules as None.
     */
    @StabilityInferred(parameters = 1)
    final class Generating implements RoundBreakdownIndicatorState {
        public static final int $stable = 0;
        @NotNull
        public static final Generating INSTANCE = new Generating(0);

        public Generating() {}

        public Generating(int unused) {}

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Generating;
        }

        @Override
        public int hashCode() {
            return -1530557880;
        }

        @Override
        @NotNull
        public String toString() {
            return "Generating";
        }
    }

    @StabilityInferred(parameters = 1)
    final class NotEnoughData implements RoundBreakdownIndicatorState {
        public static final int $stable = 0;
        @NotNull
        public static final NotEnoughData INSTANCE = new NotEnoughData(0);

        public NotEnoughData() {}

        public NotEnoughData(int unused) {}

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof NotEnoughData;
        }

        @Override
        public int hashCode() {
            return -50141353;
        }

        @Override
        @NotNull
        public String toString() {
            return "NotEnoughData";
        }
    }

    @StabilityInferred(parameters = 1)
    final class Ready implements RoundBreakdownIndicatorState {
        public static final int $stable = 0;
        @NotNull
        public static final Ready INSTANCE = new Ready(0);

        public Ready() {}

        public Ready(int unused) {}

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Ready;
        }

        @Override
        public int hashCode() {
            return -278201715;
        }

        @Override
        @NotNull
        public String toString() {
            return "Ready";
        }
    }

    @StabilityInferred(parameters = 1)
    final class Failed implements RoundBreakdownIndicatorState {
        public static final int $stable = 0;
        @NotNull
        public static final Failed INSTANCE = new Failed(0);

        public Failed() {}

        public Failed(int unused) {}

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            return other instanceof Failed;
        }

        @Override
        public int hashCode() {
            return -381316973;
        }

        @Override
        @NotNull
        public String toString() {
            return "Failed";
        }
    }
}
