/*
 * Defines the navigation side effects of the splash flow: home, landing, welcome, saved account
 * and choosing an endpoint. Each one is a stateless final class with a shared INSTANCE. A consumer
 * can test for a case with instanceof or equals. Because none of the classes has fields, every
 * instance of a class equals every other instance of that class.
 */
package com.dramebex.hole19.ui.splash;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SplashNavigationSideEffect {
    /**
     * With $stable set to 0, the class is recorded as stable for Compose, which holds because it
     * has no state.
     */
    @StabilityInferred(parameters = 1)
    final class NavigateToHome implements SplashNavigationSideEffect {
        public static final int $stable = 0;
        @NotNull
        public static final NavigateToHome INSTANCE = new NavigateToHome(0);

        public NavigateToHome() {}

        public NavigateToHome(int i) {}

        @Override
        public boolean equals(@Nullable Object o) {
            // The identity check is a fast path; otherwise any object of this class is equal,
            // since there is no state to compare.
            if (this == o) {
                return true;
            }
            return o instanceof NavigateToHome;
        }

        @Override
        public int hashCode() {
            // A fixed hash keeps hashCode consistent with equals: all instances are equal, so they
            // must share one hash.
            return -789975078;
        }

        @Override
        @NotNull
        public String toString() {
            return "NavigateToHome";
        }
    }
    @StabilityInferred(parameters = 1)
    final class NavigateToLanding implements SplashNavigationSideEffect {
        public static final int $stable = 0;
        @NotNull
        public static final NavigateToLanding INSTANCE = new NavigateToLanding(0);

        /**
         * An instance made with this constructor still equals INSTANCE, because equals checks only
         * the type.
         */
        public NavigateToLanding() {}

        public NavigateToLanding(int i) {}

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof NavigateToLanding;
        }

        @Override
        public int hashCode() {
            // Constant hash, consistent with the type-only equals above.
            return 1128470844;
        }

        @Override
        @NotNull
        public String toString() {
            return "NavigateToLanding";
        }
    }
    @StabilityInferred(parameters = 1)
    final class NavigateToWelcome implements SplashNavigationSideEffect {
        public static final int $stable = 0;
        @NotNull
        public static final NavigateToWelcome INSTANCE = new NavigateToWelcome(0);

        public NavigateToWelcome() {}

        public NavigateToWelcome(int i) {}

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof NavigateToWelcome;
        }

        @Override
        public int hashCode() {
            // All instances share this hash because they are all equal.
            return -1881245049;
        }

        @Override
        @NotNull
        public String toString() {
            return "NavigateToWelcome";
        }
    }
    @StabilityInferred(parameters = 1)
    final class NavigateToSavedAccount implements SplashNavigationSideEffect {
        public static final int $stable = 0;
        @NotNull
        public static final NavigateToSavedAccount INSTANCE = new NavigateToSavedAccount(0);

        public NavigateToSavedAccount() {}

        public NavigateToSavedAccount(int i) {}

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof NavigateToSavedAccount;
        }

        @Override
        public int hashCode() {
            // Same fixed-hash rule: equal instances must report the same hash code.
            return 1971875233;
        }

        @Override
        @NotNull
        public String toString() {
            return "NavigateToSavedAccount";
        }
    }
    @StabilityInferred(parameters = 1)
    final class ChooseEndpoint implements SplashNavigationSideEffect {
        public static final int $stable = 0;
        @NotNull
        public static final ChooseEndpoint INSTANCE = new ChooseEndpoint(0);

        public ChooseEndpoint() {}

        public ChooseEndpoint(int i) {}

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            return o instanceof ChooseEndpoint;
        }

        @Override
        public int hashCode() {
            // A fixed hash matches the type-only equals.
            return -1826011685;
        }

        @Override
        @NotNull
        public String toString() {
            return "ChooseEndpoint";
        }
    }
}
