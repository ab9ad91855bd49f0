package com.dramebex.hole19.ui.home.coursereview;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

/**
 * Screen states for adding a course review. No variant holds data, and each exposes one shared
 * INSTANCE. The constructors stay public, so identity checks only hold when callers use INSTANCE.
 */
public interface AddCourseReviewUiState {
    @StabilityInferred(parameters = 1)
    final class Error implements AddCourseReviewUiState {
        /**
         * Zero marks the class as stable for Compose.
         */
        public static final int $stable = 0;
        @NotNull
        public static final AddCourseReviewUiState.Error INSTANCE = new AddCourseReviewUiState.Error();

        public Error() {
        }
    }

    @StabilityInferred(parameters = 1)
    final class Initial implements AddCourseReviewUiState {
        public static final int $stable = 0;
        @NotNull
        public static final AddCourseReviewUiState.Initial INSTANCE = new AddCourseReviewUiState.Initial();

        public Initial() {
        }
    }

    @StabilityInferred(parameters = 1)
    final class Loading implements AddCourseReviewUiState {
        public static final int $stable = 0;
        @NotNull
        public static final AddCourseReviewUiState.Loading INSTANCE = new AddCourseReviewUiState.Loading();

        public Loading() {
        }
    }

    @StabilityInferred(parameters = 1)
    final class Success implements AddCourseReviewUiState {
        public static final int $stable = 0;
        @NotNull
        public static final AddCourseReviewUiState.Success INSTANCE = new AddCourseReviewUiState.Success();

        public Success() {
        }
    }
}
