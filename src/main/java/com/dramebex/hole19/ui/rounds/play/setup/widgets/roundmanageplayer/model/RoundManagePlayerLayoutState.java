package com.dramebex.hole19.ui.rounds.play.setup.widgets.roundmanageplayer.model;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * These are the UI states of the manage-player widget. Each state carries no data, so states
 * compare equal by type alone.
 */
public interface RoundManagePlayerLayoutState {

    /**
     * The modes a layout can be given in XML (its playerMode attribute), read back by ordinal in from().
     */
    enum Mode { ADD, EDIT, HIDE, LOADING }

    @NotNull
    public static final Companion COMPANION = Companion.INSTANCE;

    @StabilityInferred(parameters = 1)
    public static final class AddPlayer implements RoundManagePlayerLayoutState {
        /**
         * This is the Compose stability flag, and 0 marks the class as stable.
         */
        public static final int $stable = 0;

        @NotNull
        public static final RoundManagePlayerLayoutState.AddPlayer INSTANCE = new RoundManagePlayerLayoutState.AddPlayer();

        /**
         * The public constructor allows instances besides INSTANCE. equals and hashCode keep every
         * instance interchangeable.
         */
        public AddPlayer() {
        }

        @Override
        public boolean isAddPlayer() {
            return true;
        }

        @Override
        public int hashCode() {
            // The hash is fixed so that every instance hashes alike, which matches equals
            // accepting any instance of this type.
            return 437673970;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            // Equality is by type only, because the class has no fields.
            if (!(other instanceof RoundManagePlayerLayoutState.AddPlayer)) {
                return false;
            }
            return true;
        }

        @Override
        @NotNull
        public String toString() {
            return "AddPlayer";
        }
    }

    public static final class Companion {

        public static final Companion INSTANCE = new Companion();

        public Companion() {
        }

        @NotNull
        public final RoundManagePlayerLayoutState from(int state) {
            if (state == Mode.ADD.ordinal()) {
                return RoundManagePlayerLayoutState.AddPlayer.INSTANCE;
            }
            if (state == Mode.EDIT.ordinal()) {
                return RoundManagePlayerLayoutState.EditPlayer.INSTANCE;
            }
            if (state == Mode.HIDE.ordinal()) {
                return RoundManagePlayerLayoutState.HidePlayer.INSTANCE;
            }
            if (state == Mode.LOADING.ordinal()) {
                return RoundManagePlayerLayoutState.Loading.INSTANCE;
            }
            throw new IllegalArgumentException("\ud83d\udca5 Unknown player mode: " + state);
        }
    }

    /**
     * These are static forms of the is* defaults. Each must stay the same instanceof check as its
     * matching default method.
     */
    public static final class DefaultImpls {
        @Deprecated
        public static boolean isAddPlayer(@NotNull RoundManagePlayerLayoutState $this) {
            return $this instanceof RoundManagePlayerLayoutState.AddPlayer;
        }

        @Deprecated
        public static boolean isEditPlayer(@NotNull RoundManagePlayerLayoutState $this) {
            return $this instanceof RoundManagePlayerLayoutState.EditPlayer;
        }

        @Deprecated
        public static boolean isLoading(@NotNull RoundManagePlayerLayoutState $this) {
            return $this instanceof RoundManagePlayerLayoutState.Loading;
        }

        @Deprecated
        public static boolean isHidePlayer(@NotNull RoundManagePlayerLayoutState $this) {
            return $this instanceof RoundManagePlayerLayoutState.HidePlayer;
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class EditPlayer implements RoundManagePlayerLayoutState {
        public static final int $stable = 0;

        @NotNull
        public static final RoundManagePlayerLayoutState.EditPlayer INSTANCE = new RoundManagePlayerLayoutState.EditPlayer();

        public EditPlayer() {
        }

        @Override
        public boolean isEditPlayer() {
            return true;
        }

        @Override
        public int hashCode() {
            return 1114262139;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RoundManagePlayerLayoutState.EditPlayer)) {
                return false;
            }
            return true;
        }

        @Override
        @NotNull
        public String toString() {
            return "EditPlayer";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class HidePlayer implements RoundManagePlayerLayoutState {
        public static final int $stable = 0;

        @NotNull
        public static final RoundManagePlayerLayoutState.HidePlayer INSTANCE = new RoundManagePlayerLayoutState.HidePlayer();

        public HidePlayer() {
        }

        @Override
        public boolean isHidePlayer() {
            return true;
        }

        @Override
        public int hashCode() {
            return -474386509;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RoundManagePlayerLayoutState.HidePlayer)) {
                return false;
            }
            return true;
        }

        @Override
        @NotNull
        public String toString() {
            return "HidePlayer";
        }
    }

    @StabilityInferred(parameters = 1)
    public static final class Loading implements RoundManagePlayerLayoutState {
        public static final int $stable = 0;

        @NotNull
        public static final RoundManagePlayerLayoutState.Loading INSTANCE = new RoundManagePlayerLayoutState.Loading();

        public Loading() {
        }

        @Override
        public boolean isLoading() {
            return true;
        }

        @Override
        public int hashCode() {
            return -1405812148;
        }

        @Override
        public boolean equals(@Nullable Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RoundManagePlayerLayoutState.Loading)) {
                return false;
            }
            return true;
        }

        @Override
        @NotNull
        public String toString() {
            return "Loading";
        }
    }

    /**
     * Each check is true only for its own subtype, so every state answers true to exactly one of
     * them.
     */
    default boolean isAddPlayer() {
        return this instanceof AddPlayer;
    }

    default boolean isEditPlayer() {
        return this instanceof EditPlayer;
    }

    default boolean isHidePlayer() {
        return this instanceof HidePlayer;
    }

    default boolean isLoading() {
        return this instanceof Loading;
    }
}
