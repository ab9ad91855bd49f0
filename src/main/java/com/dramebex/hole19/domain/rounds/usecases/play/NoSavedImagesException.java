package com.dramebex.hole19.domain.rounds.usecases.play;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.domain.exceptions.H19Exception;

/**
 * Exception used when a hole does not have images saved
 */
@StabilityInferred(parameters = 0)
public final class NoSavedImagesException extends H19Exception {
    public static final int $stable = 8;

    /**
     * The hole number is printed in decimal. For example, hole 7 gives "Hole 7 does not have
     * images saved".
     */
    public NoSavedImagesException(final short holeNumber) {
        super(null, "Hole " + holeNumber + " does not have images saved", null);
    }
}
