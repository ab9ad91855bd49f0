/*
 * Holds a process-wide singleton whose default HTTP logging level is NONE, so an OkHttp
 * HttpLoggingInterceptor set from it logs nothing. The getter returns the same static constant on
 * every call.
 */
package com.dramebex.hole19.utils;

import androidx.compose.runtime.internal.StabilityInferred;

import okhttp3.logging.HttpLoggingInterceptor;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 1)
public final class DevHelper {
    public static final int $stable = 0;

    @NotNull
    public static final DevHelper INSTANCE = new DevHelper();

    @NotNull
    public static final HttpLoggingInterceptor.Level defaultLogLevel = HttpLoggingInterceptor.Level.NONE;

    public DevHelper() {
    }

    @NotNull
    public final HttpLoggingInterceptor.Level getDefaultLogLevel() {
        return defaultLogLevel;
    }
}
