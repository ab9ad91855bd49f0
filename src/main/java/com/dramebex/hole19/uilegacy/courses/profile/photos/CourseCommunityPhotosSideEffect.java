/*
 * One-off events for the community photos screen, modelled as four field-less types that implement
 * this interface. Each type has a shared INSTANCE, a toString that returns its simple name, an
 * equals that holds for any two objects of the same class, and a fixed hashCode. Callers can
 * therefore compare events by equality or branch on their type, and get the same result either
 * way.
 */
package com.dramebex.hole19.uilegacy.courses.profile.photos;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface CourseCommunityPhotosSideEffect {
  @StabilityInferred(
      parameters = 1
  )
  public static final class AlertOfflineConnection implements CourseCommunityPhotosSideEffect {
    public static final int $stable = 0;

    @NotNull
    public static final CourseCommunityPhotosSideEffect.AlertOfflineConnection INSTANCE = new CourseCommunityPhotosSideEffect.AlertOfflineConnection();

    public AlertOfflineConnection() {
    }

    @NotNull
    public String toString() {
      return "AlertOfflineConnection";
    }

    @Override
    public boolean equals(@Nullable Object other) {
      // The reference check is only a shortcut. The instanceof test below decides the result, so
      // any two AlertOfflineConnection objects are equal.
      if (this == other) {
        return true;
      }
      if (!(other instanceof CourseCommunityPhotosSideEffect.AlertOfflineConnection)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // A fixed constant keeps hashCode consistent with equals: every instance is equal to every
      // other, so each must hash the same.
      return 1383040972;
    }
  }

  @StabilityInferred(
      parameters = 1
  )
  public static final class AlertUnknownProblem implements CourseCommunityPhotosSideEffect {
    public static final int $stable = 0;

    @NotNull
    public static final CourseCommunityPhotosSideEffect.AlertUnknownProblem INSTANCE = new CourseCommunityPhotosSideEffect.AlertUnknownProblem();

    public AlertUnknownProblem() {
    }

    @NotNull
    public String toString() {
      return "AlertUnknownProblem";
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      // instanceof is false for null, so equals(null) returns false.
      if (!(other instanceof CourseCommunityPhotosSideEffect.AlertUnknownProblem)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return 851034154;
    }
  }

  @StabilityInferred(
      parameters = 1
  )
  public static final class Clear implements CourseCommunityPhotosSideEffect {
    public static final int $stable = 0;

    @NotNull
    public static final CourseCommunityPhotosSideEffect.Clear INSTANCE = new CourseCommunityPhotosSideEffect.Clear();

    public Clear() {
    }

    @NotNull
    public String toString() {
      return "Clear";
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      if (!(other instanceof CourseCommunityPhotosSideEffect.Clear)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      // The constants differ from type to type, but correctness does not depend on that, because
      // equals already separates the types by class.
      return -662220090;
    }
  }

  @StabilityInferred(
      parameters = 1
  )
  public static final class PageLoadFinished implements CourseCommunityPhotosSideEffect {
    public static final int $stable = 0;

    @NotNull
    public static final CourseCommunityPhotosSideEffect.PageLoadFinished INSTANCE = new CourseCommunityPhotosSideEffect.PageLoadFinished();

    public PageLoadFinished() {
    }

    /**
     * With no fields to show, toString returns only the type name.
     */
    @NotNull
    public String toString() {
      return "PageLoadFinished";
    }

    @Override
    public boolean equals(@Nullable Object other) {
      if (this == other) {
        return true;
      }
      // A PageLoadFinished never equals an event of another type, even though none of the types
      // have fields.
      if (!(other instanceof CourseCommunityPhotosSideEffect.PageLoadFinished)) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      return 239536526;
    }
  }
}
