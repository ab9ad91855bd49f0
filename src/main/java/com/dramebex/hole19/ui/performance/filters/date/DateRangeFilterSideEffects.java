/*
 * Defines the one-off effect the date-range filter can emit, a single FilterApplied value with no
 * fields. Equality depends on type alone, so every instance is equal and hashes alike, and the
 * shared INSTANCE spares callers an allocation.
 */
package com.dramebex.hole19.ui.performance.filters.date;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DateRangeFilterSideEffects {
    @StabilityInferred(parameters = 1)
    public static final class FilterApplied implements DateRangeFilterSideEffects {
        public static final int $stable = 0;
        @NotNull
        public static final DateRangeFilterSideEffects.FilterApplied INSTANCE = new DateRangeFilterSideEffects.FilterApplied();

        public FilterApplied() {
        }

        public FilterApplied(int i) {
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // Any FilterApplied counts as equal, including one built with either constructor
            // rather than taken from INSTANCE, because the class carries no state.
            return other instanceof DateRangeFilterSideEffects.FilterApplied;
        }

        @Override
        public int hashCode() {
            // A fixed constant keeps hashCode consistent with equals, since all instances are
            // equal.
            return -1088454849;
        }

        @Override
        @NotNull
        public String toString() {
            return "FilterApplied";
        }
    }
}
