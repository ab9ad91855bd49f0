/*
 * Requests a handicap figure from the simulator endpoint with no parameters and suspends until a
 * HandicapSimulatorResponse is decoded.
 */
package com.dramebex.hole19.data.network.apis;

import com.dramebex.hole19.data.network.models.response.handicapsimulator.HandicapSimulatorResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;

public interface HandicapAPI {
    @GET("handicap_simulator/whs_handicap")
    @Nullable
    Object calculateHandicap(@NotNull Continuation<? super @NotNull HandicapSimulatorResponse> continuation);
}
