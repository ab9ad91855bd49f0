/*
 * Marker interface whose only nested implementation, ApplyFilter, holds no state and offers a
 * shared INSTANCE.
 */
package com.dramebex.hole19.ui.performance.filters;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FiltersSideEffects {
  @StabilityInferred(parameters = 1)
  final class ApplyFilter implements FiltersSideEffects {
    public static final int $stable = 0;

    @NotNull
    public static final FiltersSideEffects.ApplyFilter INSTANCE = new FiltersSideEffects.ApplyFilter(0);

    public ApplyFilter() {
    }

    @Override
    @NotNull
    public String toString() {
      return "ApplyFilter";
    }

    @Override
    public int hashCode() {
      return 103052260;
    }

    @Override
    public boolean equals(@Nullable Object other) {
      // Equality depends on type alone, so an ApplyFilter built by either constructor equals
      // INSTANCE, which matches the constant hashCode.
      if (this == other) {
        return true;
      } else if (!(other instanceof FiltersSideEffects.ApplyFilter)) {
        return false;
      } else {
        return true;
      }
    }

    public ApplyFilter(int unused) {
    }
  }
}
