/*
 * Closeable view of a network response with a success flag and two body accessors in Kotlin
 * suspend form. Each accessor takes a Continuation and returns either the value or a suspension
 * marker.
 */
package com.dramebex.hole19.data.network.models.response;

import java.io.Closeable;
import java.io.InputStream;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NetworkResponse extends Closeable {

    boolean isSuccessful();

    @Nullable
    Object getResponseInputStream(@NotNull Continuation<? super InputStream> continuation);

    @Nullable
    Object getResponseBodyAsString(@NotNull Continuation<? super String> continuation);

}
