/*
 * Models the state of a join action as three stateless singletons, Initial, Joined and Error, each
 * exposed as INSTANCE. None of them carries data, so equals treats any two objects of the same
 * class as equal. hashCode returns one fixed constant per class, and toString returns the bare
 * state name. States can therefore be compared, used as keys or logged directly.
 */
package com.dramebex.hole19.ui.challenges;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface JoinUiState {
   @StabilityInferred(
      parameters = 1
   )
   public static final class Error implements JoinUiState {
      public static final int $stable = 0;
      @NotNull
      public static final JoinUiState.Error INSTANCE = new JoinUiState.Error();

      public Error() {
      }

      /**
       * Any Error equals any other, including one built through the public constructor rather than
       * INSTANCE.
       */
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof JoinUiState.Error)) {
            return false;
         } else {
            return true;
         }
      }

      /**
       * A constant hash stays consistent with equals, since all Error objects compare equal.
       */
      public int hashCode() {
         return 973218298;
      }

      @NotNull
      public String toString() {
         return "Error";
      }
   }

   @StabilityInferred(
      parameters = 1
   )
   public static final class Joined implements JoinUiState {
      public static final int $stable = 0;
      @NotNull
      public static final JoinUiState.Joined INSTANCE = new JoinUiState.Joined();

      public Joined() {
      }

      /**
       * Same rules as Error: every Joined equals every other Joined and never an Error or Initial.
       */
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof JoinUiState.Joined)) {
            return false;
         } else {
            return true;
         }
      }

      public int hashCode() {
         return 245101975;
      }

      @NotNull
      public String toString() {
         return "Joined";
      }
   }

   @StabilityInferred(
      parameters = 1
   )
   public static final class Initial implements JoinUiState {
      public static final int $stable = 0;
      @NotNull
      public static final JoinUiState.Initial INSTANCE = new JoinUiState.Initial();

      public Initial() {
      }

      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof JoinUiState.Initial)) {
            return false;
         } else {
            return true;
         }
      }

      public int hashCode() {
         return -1907723594;
      }

      @NotNull
      public String toString() {
         return "Initial";
      }
   }
}
