package com.dramebex.hole19.ui.rounds.setup.players;

import androidx.compose.runtime.internal.StabilityInferred;

/**
 * State of the start-round button. Both variants carry no data, so any two instances of one
 * variant are interchangeable.
 */
public interface StartRoundButtonState {

    @StabilityInferred(parameters = 1)
    public static final class Default implements StartRoundButtonState {
        public static final int $stable = 0;
        @org.jetbrains.annotations.NotNull()
        public static final com.dramebex.hole19.ui.rounds.setup.players.StartRoundButtonState.Default INSTANCE = new com.dramebex.hole19.ui.rounds.setup.players.StartRoundButtonState.Default(0);
        
        public Default() {
            super();
        }
        
        public Default(int i) {
            super();
        }
        
        @java.lang.Override()
        public boolean equals(@org.jetbrains.annotations.Nullable()
        java.lang.Object other) {
            // The identity check is only a shortcut. Any Default reaches true below because the
            // class has no fields to compare.
            if (this == other) {
                return true;
            }
            if (!(other instanceof com.dramebex.hole19.ui.rounds.setup.players.StartRoundButtonState.Default)) {
                return false;
            }
            return true;
        }
        
        @java.lang.Override()
        public int hashCode() {
            // Constant hash, which stays consistent with every Default being equal.
            return -514262085;
        }
        
        @org.jetbrains.annotations.NotNull()
        @java.lang.Override()
        public java.lang.String toString() {
            return "Default";
        }
    }
    
    @StabilityInferred(parameters = 1)
    public static final class StartingRound implements StartRoundButtonState {
        public static final int $stable = 0;
        @org.jetbrains.annotations.NotNull()
        public static final com.dramebex.hole19.ui.rounds.setup.players.StartRoundButtonState.StartingRound INSTANCE = new com.dramebex.hole19.ui.rounds.setup.players.StartRoundButtonState.StartingRound(0);
        
        public StartingRound() {
            super();
        }
        
        public StartingRound(int i) {
            super();
        }
        
        @java.lang.Override()
        public boolean equals(@org.jetbrains.annotations.Nullable()
        java.lang.Object other) {
            // The identity check is only a shortcut. Any StartingRound reaches true below because
            // the class has no fields to compare.
            if (this == other) {
                return true;
            }
            if (!(other instanceof com.dramebex.hole19.ui.rounds.setup.players.StartRoundButtonState.StartingRound)) {
                return false;
            }
            return true;
        }
        
        @java.lang.Override()
        public int hashCode() {
            // Constant hash, which stays consistent with every StartingRound being equal.
            return 1212853032;
        }
        
        @org.jetbrains.annotations.NotNull()
        @java.lang.Override()
        public java.lang.String toString() {
            return "StartingRound";
        }
    }
}
