/*
 * Holds two int bounds, 5 and 40, plus a shared INSTANCE built by the constructor that ignores its
 * int argument.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view;

import org.jetbrains.annotations.NotNull;

public final class TeeChangeSuggestion {
    public static final int MAX_DISTANCE = 40;
    public static final int MIN_DISTANCE = 5;
    @NotNull
    public static final TeeChangeSuggestion INSTANCE = new TeeChangeSuggestion(0);

    public TeeChangeSuggestion() {}

    public TeeChangeSuggestion(int i) {}
}
