/*
 * Models course rating side effects as stateless singleton classes that implement this interface:
 * OnCourseRated and ShowError. Each class exposes a shared INSTANCE built in its static
 * initializer. Equality is decided by type alone, so any two objects of one class compare equal.
 */
package com.dramebex.hole19.uilegacy.courses.rating;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CourseRatingSideEffect {
    @StabilityInferred(parameters = 1)
    public static final class OnCourseRated implements CourseRatingSideEffect {
        /**
         * A $stable value of 0 marks the class as stable for Compose, and the class has no fields
         * that could change.
         */
        public static final int $stable = 0;

        @NotNull
        public static final OnCourseRated INSTANCE;

        public OnCourseRated() {
        }

        public OnCourseRated(int i) {
        }

        @Override
        public boolean equals(@Nullable Object other) {
            // Any OnCourseRated, including one built with a public constructor instead of
            // INSTANCE, equals any other, which keeps it consistent with the fixed hash code.
            if (this == other) return true;
            else if (!(other instanceof OnCourseRated)) return false;
            else return true;
        }

        @Override
        public int hashCode() {
            return -500394507;
        }

        @NotNull
        @Override
        public String toString() {
            return "OnCourseRated";
        }

        static {
            OnCourseRated instance = new OnCourseRated(0);
            INSTANCE = instance;
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class ShowError implements CourseRatingSideEffect {
        public static final int $stable = 0;

        @NotNull
        public static final ShowError INSTANCE;

        public ShowError() {
        }

        public ShowError(int i) {
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) return true;
            else if (!(other instanceof ShowError)) return false;
            else return true;
        }

        @Override
        public int hashCode() {
            return -824811594;
        }

        @NotNull
        @Override
        public String toString() {
            return "ShowError";
        }

        static {
            // The static initializer sets INSTANCE through the int constructor, which ignores its
            // argument.
            ShowError instance = new ShowError(0);
            INSTANCE = instance;
        }
    }
}
