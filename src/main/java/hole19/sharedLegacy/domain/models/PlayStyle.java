/*
 * Models a play style as one of two variants, Shared or Individual, each with a static INSTANCE.
 * Equality is by class, not identity, so separately constructed objects of the same variant
 * compare equal.
 */
package hole19.sharedLegacy.domain.models;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface PlayStyle {
    public static final class Shared implements PlayStyle {
        @NotNull
        public static final PlayStyle.Shared INSTANCE = new PlayStyle.Shared();
        public Shared() {

        }

        @Override
        public boolean equals(@Nullable Object other) {
            // Any Shared object equals any other, which matches the fixed hash code below, so
            // hashed collections treat them as one key.
            return this == other || other instanceof PlayStyle.Shared;
        }

        @Override
        public int hashCode() {
            return -470464502;
        }

        @Override
        @NotNull
        public String toString() {
            return "Shared";
        }
    }
    public static final class Individual implements PlayStyle {
        @NotNull
        public static final PlayStyle.Individual INSTANCE = new PlayStyle.Individual();
        public Individual() {

        }

        @Override
        public boolean equals(@Nullable Object other) {
            return this == other || other instanceof PlayStyle.Individual;
        }

        @Override
        public int hashCode() {
            // A fixed constant keeps hashCode consistent with the class-based equals.
            return 1079894974;
        }

        @Override
        @NotNull
        public String toString() {
            return "Individual";
        }
    }
}
