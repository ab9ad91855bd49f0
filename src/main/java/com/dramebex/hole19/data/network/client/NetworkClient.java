/*
 * Abstracts a client that fetches a URL into a NetworkResponse and uploads raw bytes with a
 * content type, reporting upload success as a Boolean. Both are suspend-style calls that take a
 * Continuation.
 */
package com.dramebex.hole19.data.network.client;

import com.dramebex.hole19.data.network.models.response.NetworkResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface NetworkClient {
    @Nullable
    Object executeRequest(@NotNull String url, @NotNull Continuation<? super @NotNull NetworkResponse> continuation);
    @Nullable
    Object executeMediaRequest(@NotNull String url, @NotNull String contentType, @NotNull byte[] content, @NotNull Continuation<? super Boolean> continuation);
}
