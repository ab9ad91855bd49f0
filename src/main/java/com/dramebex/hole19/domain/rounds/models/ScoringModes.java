/*
 * Converts a round's scoring mode between its stored string ("stroke_play" or "stableford"), a
 * boolean flag and a spinner index (0 or 1). Every check compares against "stableford" only, so
 * null or any other string counts as stroke play.
 */
package com.dramebex.hole19.domain.rounds.models;

import android.widget.Spinner;

public final class ScoringModes {

    /**
     * setSpinnerSelection uses these values as item indexes, so the spinner must list stroke play
     * first and stableford second.
     */
    public static final int STROKEPLAY_POSITION = 0;
    public static final int STABLEFORD_POSITION = 1;

    public static String getDefault() {
        return "stroke_play";
    }

    public static String getScoringMode(boolean isStableford) {
        return isStableford ? "stableford"
                : "stroke_play";
    }

    public static int getScoringModePosition(boolean isStableford) {
        return isStableford ? STABLEFORD_POSITION : STROKEPLAY_POSITION;
    }

    /**
     * Any position other than 1, including negative numbers, is read as stroke play.
     */
    public static boolean isStableford(int position) {
        return position == STABLEFORD_POSITION;
    }

    public static boolean isStableford(String roundMode) {
        // Calling equals on the literal keeps a null roundMode from throwing; null simply returns
        // false.
        return "stableford".equals(roundMode);
    }

    public static void setSpinnerSelection(Spinner spinner, boolean isStableford) {
        spinner.setSelection(isStableford ? STABLEFORD_POSITION : STROKEPLAY_POSITION);
    }

    public static void setSpinnerSelection(Spinner spinner, String roundMode) {
        spinner.setSelection("stableford".equals(roundMode) ? STABLEFORD_POSITION : STROKEPLAY_POSITION);
    }
}
