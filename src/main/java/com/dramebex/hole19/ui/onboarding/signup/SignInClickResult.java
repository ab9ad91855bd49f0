/*
 * Outcomes of a sign-in click, either going to login or going to a saved account. Neither outcome
 * carries data, so each class offers a shared INSTANCE and treats every object of its own class as
 * equal.
 */
package com.dramebex.hole19.ui.onboarding.signup;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SignInClickResult {

  public static final class NavigateToLogin implements SignInClickResult {
    @NotNull
    public static final SignInClickResult.NavigateToLogin INSTANCE = new SignInClickResult.NavigateToLogin(0);

    public NavigateToLogin() {
    }

    public NavigateToLogin(int i) {
    }

    /**
     * Any two NavigateToLogin objects are equal, including ones built with the public
     * constructors, so callers can compare with equals instead of identity.
     */
    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof SignInClickResult.NavigateToLogin)) {
        return false;
      }
      return true;
    }

    /**
     * A fixed constant keeps hashCode consistent with equals, because all instances are equal.
     */
    @Override
    public int hashCode() {
      return 1836168740;
    }

    @Override
    @NotNull
    public String toString() {
      return "NavigateToLogin";
    }
  }

  public static final class NavigateToSavedAccount implements SignInClickResult {
    @NotNull
    public static final SignInClickResult.NavigateToSavedAccount INSTANCE = new SignInClickResult.NavigateToSavedAccount(0);

    public NavigateToSavedAccount() {
    }

    public NavigateToSavedAccount(int i) {
    }

    /**
     * Same rule as NavigateToLogin: equal to any NavigateToSavedAccount and to nothing else.
     */
    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof SignInClickResult.NavigateToSavedAccount)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return -1848254837;
    }

    @Override
    @NotNull
    public String toString() {
      return "NavigateToSavedAccount";
    }
  }
}
