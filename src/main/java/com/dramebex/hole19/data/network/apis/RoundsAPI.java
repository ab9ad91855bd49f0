/*
 * Acts on an existing round given by its id: it PUTs a MultiplayerPayload to send the scorecards,
 * or deletes the round. Both calls resume with Unit.
 */
package com.dramebex.hole19.data.network.apis;

import com.dramebex.hole19.data.network.models.requests.rounds.MultiplayerPayload;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.PUT;
import retrofit2.http.Path;

public interface RoundsAPI {
    @PUT("rounds/{id}/send_scorecards")
    @Nullable
    Object sendScorecards(
            @Path("id") @NotNull String id,
            @Body @NotNull MultiplayerPayload requestBody,
            @NotNull Continuation<? super Unit> continuation
    );

    /**
     * A successful delete returns no data. On an HTTP error status Retrofit throws HttpException
     * instead of resuming normally.
     */
    @DELETE("rounds/{id}")
    @Nullable
    Object deleteRound(
            @Path("id") @NotNull String id,
            @NotNull Continuation<? super Unit> continuation
    );
}
