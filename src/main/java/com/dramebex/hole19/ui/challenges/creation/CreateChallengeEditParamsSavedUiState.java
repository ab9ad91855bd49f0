package com.dramebex.hole19.ui.challenges.creation;

import androidx.annotation.StringRes;
import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Save outcome for the parameter edit screen. NotSaved is compared by type; Saved carries a
 * message.
 */
public interface CreateChallengeEditParamsSavedUiState {
   @StabilityInferred(
      parameters = 1
   )
   public static final class NotSaved implements CreateChallengeEditParamsSavedUiState {
      public static final int $stable = 0;
      @NotNull
      public static final CreateChallengeEditParamsSavedUiState.NotSaved INSTANCE = new CreateChallengeEditParamsSavedUiState.NotSaved();

      public NotSaved() {
      }

      public boolean equals(@Nullable Object other) {
         if (this == other) {
            return true;
         } else if (!(other instanceof CreateChallengeEditParamsSavedUiState.NotSaved)) {
            return false;
         } else {
            return true;
         }
      }

      public int hashCode() {
         return -1873947663;
      }

      @NotNull
      public String toString() {
         return "NotSaved";
      }
   }

   @StabilityInferred(
      parameters = 1
   )
   public static final class Saved implements CreateChallengeEditParamsSavedUiState {
      public final int message;

      /**
       * message must be a string resource id, not literal text.
       */
      public Saved(@StringRes int message) {
         this.message = message;
      }

      public final int getMessage() {
         return this.message;
      }
   }
}
