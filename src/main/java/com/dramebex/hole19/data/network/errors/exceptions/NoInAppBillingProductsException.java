/*
 * Checked exception whose getMessage is overridden to return a fixed text, so the superclass
 * message, which the implicit no-arg constructor leaves null, is never seen.
 */
package com.dramebex.hole19.data.network.errors.exceptions;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class NoInAppBillingProductsException extends Exception {
    public static final int $stable = 8;

    @NotNull
    private final String message = "Billing service returned zero products";

    @Override
    @NotNull
    public String getMessage() {
        return this.message;
    }
}
