/*
 * Defines the one-off events the notes screen can emit: close, ask to confirm a discard, and show
 * an error. Each is a stateless final class with a shared INSTANCE, so receivers can match on the
 * type or compare with equals.
 */
package com.dramebex.hole19.ui.rounds.play.notes;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NotesSideEffect {
  @StabilityInferred(parameters = 1)
  final class Close implements NotesSideEffect {
    public static final int $stable = 0;
    @NotNull
    public static final NotesSideEffect.Close INSTANCE = new NotesSideEffect.Close(0);

    public Close() {
    }

    /**
     * The int argument is ignored, and INSTANCE is built through this constructor; instances made
     * with either constructor still equal INSTANCE.
     */
    public Close(int i) {
    }

    @Override
    public boolean equals(@Nullable Object o) {
      if (this == o) {
        return true;
      }
      // A null argument fails the instanceof check and gives false.
      return o instanceof NotesSideEffect.Close;
    }

    @Override
    public int hashCode() {
      // A fixed hash agrees with equals, which treats every Close as equal, so all instances land
      // in the same hash bucket.
      return 1249243402;
    }

    @Override
    @NotNull
    public String toString() {
      return "Close";
    }
  }

  @StabilityInferred(parameters = 1)
  final class ShowDiscardConfirmation implements NotesSideEffect {
    public static final int $stable = 0;
    @NotNull
    public static final NotesSideEffect.ShowDiscardConfirmation INSTANCE = new NotesSideEffect.ShowDiscardConfirmation(0);

    public ShowDiscardConfirmation() {
    }

    public ShowDiscardConfirmation(int i) {
    }

    @Override
    public boolean equals(@Nullable Object o) {
      if (this == o) {
        return true;
      }
      // Any ShowDiscardConfirmation equals any other because the class carries no fields.
      return o instanceof NotesSideEffect.ShowDiscardConfirmation;
    }

    @Override
    public int hashCode() {
      return -184309688;
    }

    @Override
    @NotNull
    public String toString() {
      return "ShowDiscardConfirmation";
    }
  }

  @StabilityInferred(parameters = 1)
  final class ShowError implements NotesSideEffect {
    public static final int $stable = 0;
    @NotNull
    public static final NotesSideEffect.ShowError INSTANCE = new NotesSideEffect.ShowError(0);

    public ShowError() {
    }

    public ShowError(int i) {
    }

    @Override
    public boolean equals(@Nullable Object o) {
      if (this == o) {
        return true;
      }
      return o instanceof NotesSideEffect.ShowError;
    }

    @Override
    public int hashCode() {
      // A constant hash is consistent with the type-only equals above.
      return -156592355;
    }

    @Override
    @NotNull
    public String toString() {
      return "ShowError";
    }
  }
}
