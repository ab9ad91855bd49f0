/*
 * Names the numeric HTTP status codes 400, 404 and 422 as static constants on an object reached
 * through a single INSTANCE, with a private constructor.
 */
package com.dramebex.hole19.data.exceptions;

import androidx.compose.runtime.internal.StabilityInferred;

import org.jetbrains.annotations.NotNull;

/**
 * Contains error codes
 * for HTTP requests
 */
@StabilityInferred(parameters = 1)
public final class HttpErrorCodes {

    public static final int $stable = 0;

    public static final int ERROR_BAD_REQUEST = 400;
    public static final int NOT_FOUND = 404;
    public static final int ERROR_UNPROCESSABLE_ENTITY = 422;

    @NotNull
    public static final HttpErrorCodes INSTANCE = new HttpErrorCodes();

    private HttpErrorCodes() {}

}
