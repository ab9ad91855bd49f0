/*
 * Creates a link on the server from a CreateLinkRequest body and reads a link back by id, and both
 * calls yield a Hole19LinkResponse.
 */
package com.dramebex.hole19.data.network.apis;

import com.dramebex.hole19.data.network.models.requests.h19links.CreateLinkRequest;
import com.dramebex.hole19.data.network.models.response.h19links.Hole19LinkResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface Hole19LinksApi {
    @POST("hole19_links")
    @Nullable
    Object createLink(
            @Body @NotNull CreateLinkRequest payload,
            @NotNull Continuation<? super @NotNull Hole19LinkResponse> continuation
    );

    /**
     * Retrofit percent-encodes the id when it inserts it into the path, so a slash in the id is
     * escaped instead of starting a new segment.
     */
    @GET("hole19_links/{id}")
    @Nullable
    Object getLink(
            @Path("id") @NotNull String id,
            @NotNull Continuation<? super @NotNull Hole19LinkResponse> continuation
    );
}
