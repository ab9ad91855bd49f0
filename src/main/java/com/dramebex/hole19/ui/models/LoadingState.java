package com.dramebex.hole19.ui.models;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Loading states in the UI
 */
public interface LoadingState {
    /**
     * No active loading
     */
    @StabilityInferred(parameters = 1)
    final class Idle implements LoadingState {
        public static final int $stable = 0;
        /**
         * Shared instance. The class has no fields and equals accepts any Idle, so comparing with
         * INSTANCE or with a new Idle() gives the same result.
         */
        @NotNull
        public static final Idle INSTANCE = new Idle(0);

        public Idle() {
        }

        public Idle(int i) {
        }

        @Override
        @NotNull
        public String toString() {
            return "Idle";
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // Any Idle equals any other Idle, since there is no state to compare.
            if (!(other instanceof LoadingState.Idle)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Constant hash, so all Idle instances hash alike, as their equality requires.
            return -166261132;
        }

        /**
         * Each state overrides all four checks with constants, and exactly one of them is true per
         * state.
         */
        @Override
        public boolean isFooterLoading() {
            return false;
        }

        @Override
        public boolean isIdle() {
            return true;
        }

        @Override
        public boolean isLoading() {
            return false;
        }

        @Override
        public boolean isRefreshing() {
            return false;
        }
    }

    /**
     * These static bridges mirror the default methods. Because instanceof is used, a null state
     * yields false instead of throwing.
     */
    static boolean _access$isFooterLoading$jd(LoadingState state) {
        return state instanceof FooterLoading;
    }

    static boolean _access$isIdle$jd(LoadingState state) {
        return state instanceof Idle;
    }

    static boolean _access$isLoading$jd(LoadingState state) {
        return state instanceof Loading;
    }

    static boolean _access$isRefreshing$jd(LoadingState state) {
        return state instanceof Refreshing;
    }

    /**
     * The four states override these defaults. Any other implementation inherits them and answers
     * false to all four checks.
     */
    default boolean isLoading() {
        return this instanceof Loading;
    }

    default boolean isRefreshing() {
        return this instanceof Refreshing;
    }

    default boolean isIdle() {
        return this instanceof Idle;
    }

    default boolean isFooterLoading() {
        return this instanceof FooterLoading;
    }

    /**
     * Initial loading state
     */
    @StabilityInferred(parameters = 1)
    final class Loading implements LoadingState {
        public static final int $stable = 0;
        /**
         * Shared instance. All Loading objects compare equal regardless of identity.
         */
        @NotNull
        public static final Loading INSTANCE = new Loading(0);

        public Loading() {
        }

        public Loading(int i) {
        }

        @Override
        @NotNull
        public String toString() {
            return "Loading";
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoadingState.Loading)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Constant hash, consistent with equals treating every Loading as equal.
            return 1979256476;
        }

        @Override
        public boolean isFooterLoading() {
            return false;
        }

        @Override
        public boolean isIdle() {
            return false;
        }

        @Override
        public boolean isLoading() {
            return true;
        }

        @Override
        public boolean isRefreshing() {
            return false;
        }
    }

    /**
     * Refreshing state
     */
    @StabilityInferred(parameters = 1)
    final class Refreshing implements LoadingState {
        public static final int $stable = 0;
        /**
         * Shared instance. equals accepts any Refreshing, so identity does not matter.
         */
        @NotNull
        public static final Refreshing INSTANCE = new Refreshing(0);

        public Refreshing() {
        }

        public Refreshing(int i) {
        }

        @Override
        @NotNull
        public String toString() {
            return "Refreshing";
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoadingState.Refreshing)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Constant hash, consistent with equals treating every Refreshing as equal.
            return 1988733383;
        }

        @Override
        public boolean isFooterLoading() {
            return false;
        }

        @Override
        public boolean isIdle() {
            return false;
        }

        @Override
        public boolean isLoading() {
            return false;
        }

        @Override
        public boolean isRefreshing() {
            return true;
        }
    }

    /**
     * Loading more items at the footer
     */
    @StabilityInferred(parameters = 1)
    final class FooterLoading implements LoadingState {
        public static final int $stable = 0;
        /**
         * Shared instance. equals accepts any FooterLoading, so identity does not matter.
         */
        @NotNull
        public static final FooterLoading INSTANCE = new FooterLoading(0);

        public FooterLoading() {
        }

        public FooterLoading(int i) {
        }

        @Override
        @NotNull
        public String toString() {
            return "FooterLoading";
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof LoadingState.FooterLoading)) {
                return false;
            }
            return true;
        }

        @Override
        public int hashCode() {
            // Constant hash, consistent with equals treating every FooterLoading as equal.
            return 2044982401;
        }

        @Override
        public boolean isFooterLoading() {
            return true;
        }

        @Override
        public boolean isIdle() {
            return false;
        }

        @Override
        public boolean isLoading() {
            return false;
        }

        @Override
        public boolean isRefreshing() {
            return false;
        }
    }

    /**
     * These are the same type checks as the default methods, taking the state as an explicit
     * argument.
     */
    final class DefaultImpls {
        @Deprecated
        public static boolean isLoading(@NotNull LoadingState $this) {
            // $this is declared non-null, but instanceof returns false for null rather than
            // throwing.
            return $this instanceof Loading;
        }

        @Deprecated
        public static boolean isRefreshing(@NotNull LoadingState $this) {
            return $this instanceof Refreshing;
        }

        @Deprecated
        public static boolean isIdle(@NotNull LoadingState $this) {
            return $this instanceof Idle;
        }

        @Deprecated
        public static boolean isFooterLoading(@NotNull LoadingState $this) {
            return $this instanceof FooterLoading;
        }
    }
}
