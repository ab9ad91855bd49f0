/*
 * Renews an OAuth session by posting a grant type and a refresh token as form fields to the token
 * endpoint, and resumes with new OAuthTokenData.
 */
package com.dramebex.hole19.data.network.apis;

import com.dramebex.hole19.data.network.models.response.auth.OAuthTokenData;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface SessionAPI {
    @POST("users/oauth/token")
    @FormUrlEncoded
    @Nullable
    Object renewSession(
            @Field("grant_type") @NotNull String grantType,
            @Field("refresh_token") @NotNull String refreshToken,
            @NotNull Continuation<? super @NotNull OAuthTokenData> continuation
    );
}
