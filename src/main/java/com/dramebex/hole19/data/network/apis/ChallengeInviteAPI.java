/*
 * Retrofit calls for challenge invitations: listing, suggested buddies, accepting with or without
 * a join form, rejecting and sending. Two of the lists can also be fetched by a full URL, so a
 * caller can follow a URL it already holds instead of rebuilding the query.
 */
package com.dramebex.hole19.data.network.apis;

import com.dramebex.hole19.data.network.models.requests.challenges.ChallengeInvitationJoinFormRequest;
import com.dramebex.hole19.data.network.models.requests.challenges.ChallengeInviteRequest;
import com.dramebex.hole19.data.network.models.response.challenges.ChallengeInvitationsResponse;
import com.dramebex.hole19.data.network.models.response.challenges.ChallengeSuggestedBuddiesResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.PATCH;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface ChallengeInviteAPI {

    @GET("challenge_invitations/")
    @Nullable
    Object getChallengeInvitationList(@NotNull Continuation<? super @NotNull ChallengeInvitationsResponse> $completion);

    /**
     * challenge_id is a non-null query parameter, so it is always sent.
     */
    @GET("challenge_invitations/suggested")
    @Nullable
    Object getChallengeSuggestedBuddies(@Query("challenge_id") @NotNull String challenge_id, @NotNull Continuation<? super @NotNull ChallengeSuggestedBuddiesResponse> $completion);

    /**
     * Both accept methods PATCH the same path; this one adds a join form as the body, the other
     * sends none. The int id becomes its decimal text in the path, so 42 gives
     * challenge_invitations/42/accept.
     */
    @Nullable
    @PATCH("challenge_invitations/{id}/accept")
    Object acceptChallengeInvitationWithJoinForm(@Path("id") int id, @Body @NotNull ChallengeInvitationJoinFormRequest data, @NotNull Continuation<? super Unit> $completion);

    @PATCH("challenge_invitations/{id}/accept")
    @Nullable
    Object acceptChallengeInvitation(@Path("id") int id, @NotNull Continuation<? super Unit> $completion);

    @PATCH("challenge_invitations/{id}/reject")
    @Nullable
    Object rejectChallengeInvitation(@Path("id") int id, @NotNull Continuation<? super Unit> $completion);

    @POST("challenge_invitations/")
    @Nullable
    Object sendChallengeInvite(@Body @NotNull ChallengeInviteRequest data, @NotNull Continuation<? super Unit> $completion);

    @GET
    @Nullable
    Object getChallengeInvitationListByUrl(
            @NotNull @Url String url,
            @NotNull Continuation<? super @NotNull ChallengeInvitationsResponse> $completion
    );
    @GET
    @Nullable
    Object getChallengeSuggestedBuddiesByUrl(
            @NotNull @Url String url,
            @NotNull Continuation<? super @NotNull ChallengeSuggestedBuddiesResponse> $completion
    );
}
