/*
 * Declares the side effects the courses-played filter can emit. The only one shown, FilterApplied,
 * is a stateless singleton whose equality depends only on its type.
 */
package com.dramebex.hole19.ui.performance.filters.coursesplayed;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CoursesPlayedFilterSideEffects {
  @StabilityInferred(
      parameters = 1
  )
  public static final class FilterApplied implements CoursesPlayedFilterSideEffects {
    @NotNull
    public static final CoursesPlayedFilterSideEffects.FilterApplied INSTANCE;
    public static final int $stable = 0;

    public FilterApplied() {
    }

    @NotNull
    public String toString() {
      return "FilterApplied";
    }

    /**
     * A fixed hash means every instance hashes alike, which matches equals treating any
     * FilterApplied as equal to any other.
     */
    public int hashCode() {
      return -1495366594;
    }

    public boolean equals(@Nullable Object other) {
      if (this != other) {
         if (!(other instanceof CoursesPlayedFilterSideEffects.FilterApplied)) {
            return false;
         }

         return true;
      } else {
         return true;
      }
    }

    static {
      // The static initializer builds the shared INSTANCE when the class loads. The public
      // constructor still allows more instances, and those compare equal to it.
      CoursesPlayedFilterSideEffects.FilterApplied instance = new CoursesPlayedFilterSideEffects.FilterApplied();
      INSTANCE = instance;
    }
  }
}
