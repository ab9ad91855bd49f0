/*
 * Models the club recommendation setting as either loading or loaded with its enabled flag. Unlike
 * AutoChangeHoleUiState, it has no error state.
 */
package com.dramebex.hole19.ui.rounds.play.settings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ClubRecommendationUiState {
  public static final class Loading implements ClubRecommendationUiState {
    @NotNull
    public static final Loading INSTANCE = new Loading();

    public Loading() {
    }

    /**
     * All Loading objects are equal, which matches the fixed hashCode, so a new instance behaves
     * like INSTANCE.
     */
    public boolean equals(@Nullable Object other) {
      if(this == other) {
        return true;
      } else if(!(other instanceof Loading)) {
        return false;
      }

      return true;
    }

    public int hashCode() {
      return 928173901;
    }

    @NotNull
    public String toString() {
      return "Loading";
    }
  }

  /**
   * Success does not override equals, so equality is by reference even when two flags match.
   */
  public static class Success implements ClubRecommendationUiState {
    public final boolean clubRecommendationEnabled;

    public Success(boolean clubRecommendationEnabled) {
      super();
      this.clubRecommendationEnabled = clubRecommendationEnabled;
    }

    public final boolean getClubRecommendationEnabled() {
      return this.clubRecommendationEnabled;
    }
  }
}
