/*
 * Effects that the login screen emits. NavigateToHome carries no data, and its shared INSTANCE can
 * be used wherever the effect is needed.
 */
package com.dramebex.hole19.ui.onboarding.signin;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface LoginSideEffect {

    @StabilityInferred(parameters = 1)
    public final class NavigateToHome implements LoginSideEffect {
        public static final int $stable = 0;

        @NotNull
        public static final NavigateToHome INSTANCE = new NavigateToHome();

        public NavigateToHome() {
        }

        public NavigateToHome(int i) {
        }

        /**
         * Any two NavigateToHome objects are equal, so a separately built instance matches
         * INSTANCE. hashCode returns one fixed value to stay consistent with that.
         */
        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            } else {
                if (!(other instanceof NavigateToHome)) {
                    return false;
                } else {
                    return true;
                }
            }
        }

        @Override
        public int hashCode() {
            return 1009591628;
        }

        @Override
        @NotNull
        public String toString() {
            return "NavigateToHome";
        }
    }
}
