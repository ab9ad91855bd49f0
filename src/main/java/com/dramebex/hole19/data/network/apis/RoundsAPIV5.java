/*
 * Loads strokes-gained data for a round, keyed by a share_id path segment, and returns a
 * RoundStrokesGainedResponse.
 */
package com.dramebex.hole19.data.network.apis;

import com.dramebex.hole19.data.network.models.response.rounds.RoundStrokesGainedResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface RoundsAPIV5 {

    @GET("rounds/{share_id}/strokes_gained")
    @Nullable
    Object fetchStrokesGained(
            @Path("share_id") @NotNull String shareId,
            @NotNull Continuation<? super @NotNull RoundStrokesGainedResponse> continuation
    );
}
