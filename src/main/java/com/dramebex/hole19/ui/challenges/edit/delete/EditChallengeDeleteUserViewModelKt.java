/*
 * Exposes one compile-time constant, BATCH_SIZE, set to 20.
 */
package com.dramebex.hole19.ui.challenges.edit.delete;

public final class EditChallengeDeleteUserViewModelKt {
    public static final int BATCH_SIZE = 20;
}
