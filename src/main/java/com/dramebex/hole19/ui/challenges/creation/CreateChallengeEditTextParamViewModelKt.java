/*
 * Holds the 50 and 200 length limits as compile-time constants, so Java callers inline them and
 * must be recompiled if they change.
 */
package com.dramebex.hole19.ui.challenges.creation;

public final class CreateChallengeEditTextParamViewModelKt {
    public static final int TITLE_MAX_LENGTH_SIZE = 50;
    public static final int DESCRIPTION_MAX_LENGTH_SIZE = 200;
}
