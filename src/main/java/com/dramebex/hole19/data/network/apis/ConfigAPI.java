/*
 * Retrofit declaration for one GET of the config path, suspending until the body is parsed into a
 * ConfigResponse.
 */
package com.dramebex.hole19.data.network.apis;

import com.dramebex.hole19.data.network.models.response.config.ConfigResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;

public interface ConfigAPI {

    @GET("config")
    @Nullable
    Object getConfig(@NotNull Continuation<? super @NotNull ConfigResponse> $completion);
}
