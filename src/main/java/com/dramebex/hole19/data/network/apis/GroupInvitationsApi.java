/*
 * Fetches suggested members to invite into a group and sends a group invitation. Suggestions can
 * be read either by group id or from a full URL given at call time, and both return a
 * GroupSuggestedMembersInvitationResponse.
 */
package com.dramebex.hole19.data.network.apis;

import com.dramebex.hole19.data.network.models.requests.social.groups.GroupInviteRequest;
import com.dramebex.hole19.data.network.models.response.social.groups.GroupSuggestedMembersInvitationResponse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.Url;

public interface GroupInvitationsApi {

    @GET("group_invitations/suggested")
    @Nullable
    Object getGroupSuggestedInvitations(
            @Query("group_id") @NotNull String groupId,
            @NotNull Continuation<? super @NotNull GroupSuggestedMembersInvitationResponse> continuation
    );

    @GET
    @Nullable
    Object getGroupSuggestedInvitationsByUrl(
            @Url @NotNull String url,
            @NotNull Continuation<? super @NotNull GroupSuggestedMembersInvitationResponse> continuation
    );

    /**
     * This call resumes with Unit, so the response body is not mapped to a model and the caller
     * learns only whether it succeeded.
     */
    @POST("group_invitations")
    @Nullable
    Object sendGroupInvite(
            @Body @NotNull GroupInviteRequest body,
            @NotNull Continuation<? super Unit> continuation
    );
}
