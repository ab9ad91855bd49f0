/*
 * Signs users in with email or with Facebook or Google social requests, registers them by email or
 * Google, and starts a password reset. Each sign-in and registration call suspends until a
 * LoginResponse arrives. The reset sits under v2 while the other calls use v3 paths.
 */
package com.dramebex.hole19.data.network.apis;

import com.dramebex.hole19.data.network.models.requests.auth.EmailLoginRequest;
import com.dramebex.hole19.data.network.models.requests.auth.EmailRegisterRequest;
import com.dramebex.hole19.data.network.models.requests.auth.SocialLoginRequest;
import com.dramebex.hole19.data.network.models.requests.auth.SocialRegisterRequest;
import com.dramebex.hole19.data.network.models.response.auth.LoginResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Query;

public interface LoginAPI {

    @POST("v3/users/sign_in")
    @Nullable
    Object loginWithEmail(
            @Body @NotNull EmailLoginRequest body,
            @NotNull Continuation<? super @NotNull LoginResponse> continuation
    );


    /**
     * This call shares SocialLoginRequest with the Google sign-in, so only the path tells the
     * server which provider to use.
     */
    @POST("v3/users/sign_in/facebook")
    @Nullable
    Object loginWithFacebook(
            @Body @NotNull SocialLoginRequest body,
            @NotNull Continuation<? super @NotNull LoginResponse> continuation
    );

    @POST("v3/users/sign_in/google_oauth2")
    @Nullable
    Object loginWithGoogle(
            @Body @NotNull SocialLoginRequest body,
            @NotNull Continuation<? super @NotNull LoginResponse> continuation
    );

    /**
     * The timezone goes as a query parameter next to the JSON body, and the trailing slash in the
     * path stays in the request URL.
     */
    @POST("v3/users/")
    @Nullable
    Object registerWithEmail(
            @Body @NotNull EmailRegisterRequest body,
            @Query("timezone") @NotNull String timezone,
            @NotNull Continuation<? super @NotNull LoginResponse> continuation
    );


    /**
     * Registration takes a SocialRegisterRequest rather than SocialLoginRequest, and the timezone
     * is added to the query as for email registration.
     */
    @POST("v3/users/register/google_oauth2")
    @Nullable
    Object registerWithGoogle(
            @Body @NotNull SocialRegisterRequest body,
            @Query("timezone") @NotNull String timezone,
            @NotNull Continuation<? super @NotNull LoginResponse> continuation
    );

    /**
     * This form-encoded PUT carries only the email field and resumes with Unit. A non-2xx status
     * makes Retrofit throw HttpException.
     */
    @FormUrlEncoded
    @PUT("v2/users/reset_password")
    @Nullable
    Object resetPassword(
            @Field("email") @NotNull String email,
            @NotNull Continuation<? super Unit> continuation
    );
}
