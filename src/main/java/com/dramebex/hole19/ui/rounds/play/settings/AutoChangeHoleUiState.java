/*
 * Models the states of the auto change hole setting: loading, error, or loaded with its enabled
 * flag. Error and Loading carry no data, and each exposes a shared INSTANCE. Success holds the
 * flag.
 */
package com.dramebex.hole19.ui.rounds.play.settings;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface AutoChangeHoleUiState {
  public static final class Error implements AutoChangeHoleUiState {
    @NotNull
    public static final Error INSTANCE = new Error();

    public Error() {
    }

    /**
     * Error has no fields, so every Error equals every other Error, and a freshly constructed one
     * equals INSTANCE.
     */
    public boolean equals(@Nullable Object other) {
      if(this == other) {
        return true;
      } else if(!(other instanceof Error)) {
        return false;
      }

      return true;
    }

    /**
     * A fixed hash keeps hashCode consistent with equals across all instances.
     */
    public int hashCode() {
      return 1951216969;
    }

    @NotNull
    public String toString() {
      return "Error";
    }
  }

  public static final class Loading implements AutoChangeHoleUiState {
    @NotNull
    public static final Loading INSTANCE = new Loading();

    public Loading() {
    }

    /**
     * Like Error, any Loading equals any other Loading.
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
      return 34437181;
    }

    @NotNull
    public String toString() {
      return "Loading";
    }
  }

  /**
   * Unlike Error and Loading, Success does not override equals or hashCode. Two Success objects
   * with the same flag are therefore still compared by reference.
   */
  public static class Success implements AutoChangeHoleUiState {
    public final boolean autoChangeHoleEnabled;

    public Success(boolean autoChangeHoleEnabled) {
      super();
      this.autoChangeHoleEnabled = autoChangeHoleEnabled;
    }

    public final boolean getAutoChangeHoleEnabled() {
      return this.autoChangeHoleEnabled;
    }
  }
}
