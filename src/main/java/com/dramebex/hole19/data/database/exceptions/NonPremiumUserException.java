/*
 * Checked exception with no fields or messages of its own; callers distinguish it by type.
 */
package com.dramebex.hole19.data.database.exceptions;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class NonPremiumUserException extends Exception{
    public static final int $stable = 8;
}
