/*
 * Holds a shared singleton instance and two int constants. Both constructors are empty and keep no
 * state.
 */
package com.dramebex.hole19.domain.rounds.usecases.play;

import org.jetbrains.annotations.NotNull;

public final class Deduplication {
    @NotNull
    public static final Deduplication INSTANCE = new Deduplication(0);

    public static final int REPEAT = 3;
    public static final int PROXIMITY_METERS = 8;

    public Deduplication() {}

    public Deduplication(int i) {}
}
