/*
 * Handles a user's subscriptions on the server, always under subscriptions/{user_id}: creating one
 * from a receipt, redeeming a code, or transferring one. Receipt and transfer bodies are raw Gson
 * JsonObjects built by the caller and yield a SubscriptionResponse, while redeem resumes with
 * Unit.
 */
package com.dramebex.hole19.data.network.apis;

import com.google.gson.JsonObject;
import com.dramebex.hole19.data.network.models.requests.premium.RedeemCodeRequest;
import com.dramebex.hole19.data.network.models.response.premium.SubscriptionResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface SubscriptionsAPI {
    /**
     * The long userId is written into the path as a decimal string, so 42 gives
     * subscriptions/42/receipt.
     */
    @POST("subscriptions/{user_id}/receipt")
    @Nullable
    Object createWithReceipt(
            @Path("user_id") long userId,
            @Body @NotNull JsonObject payload,
            @NotNull Continuation<? super @NotNull SubscriptionResponse> continuation
    );

    @POST("subscriptions/{user_id}/redeem")
    @Nullable
    Object redeem(
            @Path("user_id") long userId,
            @Body @NotNull RedeemCodeRequest body,
            @NotNull Continuation<? super Unit> continuation
    );

    @POST("subscriptions/{user_id}/transfer")
    @Nullable
    Object transfer(
            @Path("user_id") long userId,
            @Body @NotNull JsonObject body,
            @NotNull Continuation<? super @NotNull SubscriptionResponse> continuation
    );
}
