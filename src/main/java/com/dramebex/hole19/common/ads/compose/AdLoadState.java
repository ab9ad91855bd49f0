/*
 * Two data-free states, Idle and Loaded, implement AdLoadState; each is identified only by its
 * class, with a shared INSTANCE and type-based equality.
 */
package com.dramebex.hole19.common.ads.compose;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AdLoadState {
  @StabilityInferred(parameters = 1)
  final class Idle implements AdLoadState {
    @NotNull
    public static final Idle INSTANCE = new Idle();

    public static final int $stable = 0;

    public Idle() {
    }

    @NotNull
    @Override
    public String toString() {
      return "Idle";
    }

    @Override
    public int hashCode() {
      return 1582025160;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
      if (this == obj) {
        return true;
      }
      // Equality checks only the class, so any two Idle objects are equal and return the same
      // fixed value from hashCode.
      if (!(obj instanceof Idle)) {
        return false;
      }
      return true;
    }
  }

  @StabilityInferred(parameters = 1)
  final class Loaded implements AdLoadState {
    @NotNull
    public static final Loaded INSTANCE = new Loaded();

    public static final int $stable = 0;

    public Loaded() {
    }

    @NotNull
    @Override
    public String toString() {
      return "Loaded";
    }

    @Override
    public int hashCode() {
      return 3476729;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
      if (this == obj) {
        return true;
      }
      // Any Loaded equals any other Loaded, and never an Idle, since the instanceof check fails
      // across the two classes.
      if (!(obj instanceof Loaded)) {
        return false;
      }
      return true;
    }
  }
}
