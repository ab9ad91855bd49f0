/*
 * Defines two stateless one-shot events that implement CreateAccountSideEffect: one for going to
 * login and one for going to the saved account. Each type has a shared INSTANCE and equality by
 * type alone, so a consumer can match on either the type or the singleton.
 */
package com.dramebex.hole19.ui.onboarding.signup;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CreateAccountSideEffect {
    @StabilityInferred(parameters = 1)
    final class NavigateToLogin implements CreateAccountSideEffect {
        public static final int $stable = 0;
        @NotNull
        public static final NavigateToLogin INSTANCE = new NavigateToLogin();

        public NavigateToLogin() {}

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            // The class has no fields, so equality depends only on type; an instance made through
            // the public constructor still equals INSTANCE.
            return o instanceof NavigateToLogin;
        }

        @Override
        public int hashCode() {
            // A fixed constant keeps hashCode consistent with the type-only equals, because every
            // equal instance must hash alike.
            return 1114710074;
        }

        @Override
        @NotNull
        public String toString() {
            return "NavigateToLogin";
        }
    }

    @StabilityInferred(parameters = 1)
    final class NavigateToSavedAccount implements CreateAccountSideEffect {
        public static final int $stable = 0;
        @NotNull
        public static final NavigateToSavedAccount INSTANCE = new NavigateToSavedAccount();

        public NavigateToSavedAccount() {}

        @Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            // Equal to any NavigateToSavedAccount, including ones built apart from INSTANCE, since
            // there is no state to compare.
            return o instanceof NavigateToSavedAccount;
        }

        @Override
        public int hashCode() {
            // Constant hash to match equality by type.
            return 434442165;
        }

        @Override
        @NotNull
        public String toString() {
            return "NavigateToSavedAccount";
        }
    }
}
