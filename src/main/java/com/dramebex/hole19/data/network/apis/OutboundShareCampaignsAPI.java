/*
 * Fetches an outbound share campaign with a GET that carries no path or query values, and suspends
 * until an OutboundShareCampaignResponse is decoded.
 */
package com.dramebex.hole19.data.network.apis;

import com.dramebex.hole19.data.network.models.response.rounds.OutboundShareCampaignResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;

public interface OutboundShareCampaignsAPI {
    @GET("outbound_share_campaigns/fetch")
    @Nullable
    Object fetchOutboundShareCampaign(@NotNull Continuation<? super @NotNull OutboundShareCampaignResponse> continuation);
}
