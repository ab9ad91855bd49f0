/*
 * Unchecked exception that only wraps an optional cause; with a null cause both getCause and
 * getMessage return null.
 */
package com.dramebex.hole19.data.network.errors.exceptions;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.Nullable;

@StabilityInferred(parameters = 0)
public final class FailedPremiumBuyException extends RuntimeException {
    public static final int $stable = 8;

    public FailedPremiumBuyException(@Nullable Throwable cause) {
        super(cause);
    }
}
