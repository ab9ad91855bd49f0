/*
 * Models the note area of the course preview as one of two states. SetAsPremium records whether a
 * note exists, and SetAsNonPremium is a stateless shared singleton. Callers tell the states apart
 * by checking the concrete type.
 */
package com.dramebex.hole19.ui.courses.preview;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract interface NoteUiState {
    
    @StabilityInferred(parameters = 1)
    public static final class SetAsPremium implements com.dramebex.hole19.ui.courses.preview.NoteUiState {
        public final boolean hasNote;
        
        public static final int $stable = 0;
        
        public SetAsPremium(boolean hasNote) {
            super();
            this.hasNote = hasNote;
        }
        
        public final boolean getHasNote() {
            return hasNote;
        }
    }
    
    @StabilityInferred(parameters = 1)
    public static final class SetAsNonPremium implements com.dramebex.hole19.ui.courses.preview.NoteUiState {
        
        public static final int $stable = 0;
        
        /**
         * Shared instance. The public no-argument constructor can still create other instances,
         * and the equals and hashCode below treat them as the same value.
         */
        @NotNull
        public static final com.dramebex.hole19.ui.courses.preview.NoteUiState.SetAsNonPremium INSTANCE = new com.dramebex.hole19.ui.courses.preview.NoteUiState.SetAsNonPremium(0);
        
        public SetAsNonPremium() {
            super();
        }

        // Constructor used for the singleton instance
        public SetAsNonPremium(int unused) {
        }

        @java.lang.Override
        public boolean equals(@Nullable Object o) {
            if (this == o) {
                return true;
            }
            // Every SetAsNonPremium equals every other, since the class has no fields and is
            // final.
            if (!(o instanceof com.dramebex.hole19.ui.courses.preview.NoteUiState.SetAsNonPremium)) {
                return false;
            }
            return true;
        }

        @java.lang.Override
        public int hashCode() {
            // Returns the same constant for every instance, consistent with equals treating them
            // all as equal.
            return -1474197964;
        }

        @java.lang.Override
        @NotNull
        public String toString() {
            return "SetAsNonPremium";
        }
    }
}
