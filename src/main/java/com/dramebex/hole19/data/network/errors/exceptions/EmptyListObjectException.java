package com.dramebex.hole19.data.network.errors.exceptions;

import androidx.compose.runtime.internal.StabilityInferred;

import com.dramebex.hole19.domain.exceptions.H19Exception;

/**
 * Unlike its neighbours it extends H19Exception, so handlers that catch H19Exception also catch
 * this one.
 */
@StabilityInferred(parameters = 0)
public final class EmptyListObjectException extends H19Exception {
    public static final int $stable = 8;

    // All three constructor arguments fall back to H19Exception's defaults (mask 7)
    public EmptyListObjectException() {
        super();
    }
}
