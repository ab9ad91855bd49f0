/*
 * Requests a NewMedia for a media type and a content length in bytes, both sent as query
 * parameters on a GET.
 */
package com.dramebex.hole19.data.network.apis;

import com.dramebex.hole19.data.network.models.response.social.NewMedia;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Query;

public interface MediaAPI {
    @GET("media/new")
    @Nullable
    Object newMedia(
            @Query("type") @NotNull String type,
            @Query("content_length") int contentLength,
            @NotNull Continuation<? super @NotNull NewMedia> continuation
    );
}
