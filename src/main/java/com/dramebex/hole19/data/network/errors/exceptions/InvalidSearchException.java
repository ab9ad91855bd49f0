/*
 * Checked exception with no message or cause of its own; callers act on its type alone.
 */
package com.dramebex.hole19.data.network.errors.exceptions;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class InvalidSearchException extends Exception {
    public static final int $stable = 8;
}
