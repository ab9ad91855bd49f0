package com.dramebex.hole19.ui.courses.picker;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * UI state for the course picker. Initial and Loading carry no data and each has a shared
 * INSTANCE. isLoading() is true only for Loading.
 */
public interface CoursePickerUiState {

    @StabilityInferred(parameters = 1)
    public static final class Initial implements com.dramebex.hole19.ui.courses.picker.CoursePickerUiState {

        public static final int $stable = 0;

        @NotNull
        public static final com.dramebex.hole19.ui.courses.picker.CoursePickerUiState.Initial INSTANCE = new com.dramebex.hole19.ui.courses.picker.CoursePickerUiState.Initial(0);

        public Initial() {
            super();
        }

        // Constructor used for the singleton instance
        public Initial(int unused) {
        }

        /**
         * Every Initial equals every other Initial, so a freshly constructed one compares equal to
         * INSTANCE.
         */
        @java.lang.Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof com.dramebex.hole19.ui.courses.picker.CoursePickerUiState.Initial)) {
                return false;
            }
            return true;
        }

        /**
         * The hash is a fixed constant because all instances are equal, and equal objects must
         * share a hash.
         */
        @java.lang.Override
        public int hashCode() {
            return -1035383797;
        }

        /**
         * This explicit override gives the same result as the default, since Initial is not a
         * Loading.
         */
        @java.lang.Override
        public boolean isLoading() {
            return false;
        }

        @java.lang.Override
        @NotNull
        public String toString() {
            return "Initial";
        }
    }

    /**
     * Same equality and hash rules as Initial. isLoading() is the one state that returns true.
     */
    @StabilityInferred(parameters = 1)
    public static final class Loading implements com.dramebex.hole19.ui.courses.picker.CoursePickerUiState {

        public static final int $stable = 0;

        @NotNull
        public static final com.dramebex.hole19.ui.courses.picker.CoursePickerUiState.Loading INSTANCE = new com.dramebex.hole19.ui.courses.picker.CoursePickerUiState.Loading(0);

        public Loading() {
            super();
        }

        // Constructor used for the singleton instance
        public Loading(int unused) {
        }

        @java.lang.Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            if (!(o instanceof com.dramebex.hole19.ui.courses.picker.CoursePickerUiState.Loading)) {
                return false;
            }
            return true;
        }

        @java.lang.Override
        public int hashCode() {
            return 1647891971;
        }

        @java.lang.Override
        public boolean isLoading() {
            return true;
        }

        @java.lang.Override
        @NotNull
        public String toString() {
            return "Loading";
        }
    }

    static boolean _access$isLoading$jd(CoursePickerUiState state) {
        return state instanceof Loading;
    }

    /**
     * The default method, the static helper above and DefaultImpls all test instanceof Loading.
     * Keep them in step if the loading states ever change.
     */
    public default boolean isLoading() {
        return this instanceof Loading;
    }

    public static final class DefaultImpls {
        @Deprecated
        public static boolean isLoading(@NotNull CoursePickerUiState state) {
            return state instanceof Loading;
        }
    }
}
