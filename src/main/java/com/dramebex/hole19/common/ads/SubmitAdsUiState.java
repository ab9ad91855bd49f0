/*
 * Two fixed states, Completed and Error, share the SubmitAdsUiState type; neither carries data, so
 * a value is fully described by which class it is.
 */
package com.dramebex.hole19.common.ads;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface SubmitAdsUiState {
  @StabilityInferred(parameters = 1)
  final class Completed implements SubmitAdsUiState {
    /**
     * Shared instance to use instead of the public constructor; extra instances made with new
     * still behave the same, since equals and hashCode ignore identity.
     */
    @NotNull
    public static final Completed INSTANCE = new Completed();

    public static final int $stable = 0;

    public Completed() {
    }

    @NotNull
    @Override
    public String toString() {
      return "Completed";
    }

    @Override
    public int hashCode() {
      return -482477580;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
      if (this == obj) {
        return true;
      }
      // Any other Completed counts as equal, which matches the fixed hashCode, so equal objects
      // always hash alike in sets and maps.
      if (!(obj instanceof Completed)) {
        return false;
      }
      return true;
    }
  }

  @StabilityInferred(parameters = 1)
  final class Error implements SubmitAdsUiState {
    @NotNull
    public static final Error INSTANCE = new Error();

    public static final int $stable = 0;

    public Error() {
    }

    @NotNull
    @Override
    public String toString() {
      return "Error";
    }

    @Override
    public int hashCode() {
      return 1241518641;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
      if (this == obj) {
        return true;
      }
      // Same rule as Completed: equality depends only on the class, so every Error equals every
      // other Error.
      if (!(obj instanceof Error)) {
        return false;
      }
      return true;
    }
  }
}
