/*
 * Asks the server for the status of a list of feature keys with a form-encoded PUT and
 * caller-supplied headers. Each method takes a Continuation and returns Object, which is how a
 * Kotlin suspend function looks from Java.
 */
package com.dramebex.hole19.data.network.apis;

import com.dramebex.hole19.data.network.models.response.FeaturesStatusFormat;

import java.util.List;
import java.util.Map;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.HeaderMap;
import retrofit2.http.PUT;

public interface FeaturesApi {
    @PUT("features/status")
    @FormUrlEncoded
    @Nullable
    Object getFeaturesStatus(
            @HeaderMap @NotNull Map<String, String> headers,
            @Field("keys[]") @NotNull List<String> keys,
            @NotNull Continuation<? super @NotNull FeaturesStatusFormat> continuation
    );
}
