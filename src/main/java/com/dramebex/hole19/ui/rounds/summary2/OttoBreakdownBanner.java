package com.dramebex.hole19.ui.rounds.summary2;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Banner states, each a field-less class with a shared INSTANCE. Any two objects of the same class
 * are equal, so objects made through the public constructor still match INSTANCE.
 */
public interface OttoBreakdownBanner {

    @StabilityInferred(
            parameters = 1
    )
    public static final class GenerateReport implements OttoBreakdownBanner {

        /**
         * Zero marks the type as stable to Compose.
         */
        public static final int $stable = 0;
        @NotNull
        public static final OttoBreakdownBanner.GenerateReport INSTANCE = new OttoBreakdownBanner.GenerateReport();

        public GenerateReport() {
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else {
                // Equality is by class alone, since there is no state to compare.
                return !(other instanceof OttoBreakdownBanner.GenerateReport) ? false : true;
            }
        }

        @Override
        public int hashCode() {
            // Constant hash, so equal objects always hash alike. Keep it fixed when changing the
            // class.
            return -920549938;
        }

        @Override
        @NotNull
        public String toString() {
            // Only the simple name is returned; there is no state to show.
            return "GenerateReport";
        }
    }

    /**
     * Same equality, hash and stability rules as GenerateReport.
     */
    @StabilityInferred(
            parameters = 1
    )
    public static final class OttoHeader implements OttoBreakdownBanner {

        public static final int $stable = 0;
        @NotNull
        public static final OttoBreakdownBanner.OttoHeader INSTANCE = new OttoBreakdownBanner.OttoHeader();

        public OttoHeader() {
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else {
                return !(other instanceof OttoBreakdownBanner.OttoHeader) ? false : true;
            }
        }

        @Override
        public int hashCode() {
            return -587123950;
        }

        @Override
        @NotNull
        public String toString() {
            return "OttoHeader";
        }
    }

    /**
     * Same equality, hash and stability rules as GenerateReport.
     */
    @StabilityInferred(
            parameters = 1
    )
    public static final class Upgrade implements OttoBreakdownBanner {

        public static final int $stable = 0;
        @NotNull
        public static final OttoBreakdownBanner.Upgrade INSTANCE = new OttoBreakdownBanner.Upgrade();

        public Upgrade() {
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else {
                return !(other instanceof OttoBreakdownBanner.Upgrade) ? false : true;
            }
        }

        @Override
        public int hashCode() {
            return -627170569;
        }

        @Override
        @NotNull
        public String toString() {
            return "Upgrade";
        }
    }

    /**
     * Same equality, hash and stability rules as GenerateReport.
     */
    @StabilityInferred(
            parameters = 1
    )
    public static final class Generating implements OttoBreakdownBanner {

        public static final int $stable = 0;
        @NotNull
        public static final OttoBreakdownBanner.Generating INSTANCE = new OttoBreakdownBanner.Generating();

        public Generating() {
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else {
                return !(other instanceof OttoBreakdownBanner.Generating) ? false : true;
            }
        }

        @Override
        public int hashCode() {
            return 1374268983;
        }

        @Override
        @NotNull
        public String toString() {
            return "Generating";
        }
    }
}
