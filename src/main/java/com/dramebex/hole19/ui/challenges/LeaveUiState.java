package com.dramebex.hole19.ui.challenges;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Outcomes of leaving a challenge. States are compared by type, and a new instance equals
 * INSTANCE, so reference checks are not reliable.
 */
public interface LeaveUiState {
   @StabilityInferred(
      parameters = 1
   )
   public static final class Error implements LeaveUiState {
      public static final int $stable = 0;
      @NotNull
      public static final LeaveUiState.Error INSTANCE = new LeaveUiState.Error();

      public Error() {
      }

      /**
       * Every Error equals every other Error, so equality never depends on which instance is held.
       */
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof LeaveUiState.Error)) {
            return false;
         } else {
            return true;
         }
      }

      public int hashCode() {
         // A fixed hash keeps all equal instances hashing alike.
         return -2000235693;
      }

      @NotNull
      public String toString() {
         return "Error";
      }
   }

   @StabilityInferred(
      parameters = 1
   )
   public static final class Success implements LeaveUiState {
      public static final int $stable = 0;
      @NotNull
      public static final LeaveUiState.Success INSTANCE = new LeaveUiState.Success();

      public Success() {
      }

      /**
       * Every Success instance equals every other, as with Error.
       */
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof LeaveUiState.Success)) {
            return false;
         } else {
            return true;
         }
      }

      public int hashCode() {
         return 1530665614;
      }

      @NotNull
      public String toString() {
         return "Success";
      }
   }

   @StabilityInferred(
      parameters = 1
   )
   public static final class Loading implements LeaveUiState {
      public static final int $stable = 0;
      @NotNull
      public static final LeaveUiState.Loading INSTANCE = new LeaveUiState.Loading();

      public Loading() {
      }

      /**
       * Every Loading instance equals every other, as with Error.
       */
      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof LeaveUiState.Loading)) {
            return false;
         } else {
            return true;
         }
      }

      public int hashCode() {
         return -560481337;
      }

      @NotNull
      public String toString() {
         return "Loading";
      }
   }
}
