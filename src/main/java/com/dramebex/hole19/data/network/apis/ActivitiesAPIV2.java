/*
 * Retrofit declarations for the social feed and friendships: posts, likes, comments and friend
 * requests. Every method takes a Kotlin Continuation last, the Java shape of a suspend function,
 * so Retrofit runs the request and resumes the caller with the parsed body, or with an exception
 * on failure. Paged lists take nullable before, since and count values, and Retrofit leaves any
 * null query parameter out of the URL.
 */
package com.dramebex.hole19.data.network.apis;

import com.dramebex.hole19.data.network.models.requests.social.CreateCommentFormat;
import com.dramebex.hole19.data.network.models.requests.social.CreatePostFormat;
import com.dramebex.hole19.data.network.models.response.social.CommentResponse;
import com.dramebex.hole19.data.network.models.response.social.FriendPreviewResponse;
import com.dramebex.hole19.data.network.models.response.social.FriendshipRequestsResponse;
import com.dramebex.hole19.data.network.models.response.social.PostCommentsResponse;
import com.dramebex.hole19.data.network.models.response.social.UserPreviewBatchResponse;
import com.dramebex.hole19.data.network.models.response.social.useractivity.UserActivityResponse;
import com.dramebex.hole19.data.network.models.response.user.UserProfileResponse;
import com.dramebex.hole19.ui.social.posts.common.RoundPostData;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ActivitiesAPIV2 {

    //region feed

    @POST("activities")
    @Nullable
    Object createPost(@Body @NotNull CreatePostFormat post, @NotNull Continuation<? super @NotNull UserActivityResponse> $completion);

    /**
     * Shares the activities path with createPost; the two differ only in the body object that gets
     * serialized.
     */
    @POST("activities")
    @Nullable
    Object createRoundPost(@Body @NotNull RoundPostData roundPost, @NotNull Continuation<? super @NotNull UserActivityResponse> $completion);

    /**
     * Liking and unliking share one path and differ only in HTTP verb, POST to add and DELETE to
     * remove; neither reads a response body.
     */
    @POST("activities/{public_id}/likes")
    @Nullable
    Object likePost(@Path("public_id") @NotNull String public_id, @NotNull Continuation<? super Unit> $completion);

    @DELETE("activities/{public_id}/likes")
    @Nullable
    Object unlikePost(@Path("public_id") @NotNull String public_id, @NotNull Continuation<? super Unit> $completion);

    /**
     * Returns a batch of user previews for the post's likes; before, since and count are sent only
     * when non-null.
     */
    @GET("activities/{public_id}/likes")
    @Nullable
    Object getPostLikes(
            @Path("public_id") @NotNull String public_id,
            @Query("before") @Nullable Long before,
            @Query("since") @Nullable Long since,
            @Query("count") @Nullable Integer count,
            @NotNull Continuation<? super @NotNull UserPreviewBatchResponse> $completion
    );

    @GET("activities/{public_id}")
    @Nullable
    Object getPostInfo(@Path("public_id") @NotNull String public_id, @NotNull Continuation<? super @NotNull UserActivityResponse> $completion);

    /**
     * The result is typed as Object, so no specific model is parsed for a deletion; deleteComment
     * and cancelFriendshipRequest do the same.
     */
    @DELETE("activities/{public_id}")
    @Nullable
    Object deletePost(@Path("public_id") @NotNull String public_id, @NotNull Continuation<Object> $completion);

    /**
     * Creating and listing comments use the path with a trailing slash, while deleteComment
     * addresses one comment below it without one.
     */
    @POST("activities/{public_id}/comments/")
    @Nullable
    Object createComment(@Path("public_id") @NotNull String public_id, @Body @NotNull CreateCommentFormat createCommentFormat, @NotNull Continuation<? super @NotNull CommentResponse> $completion);

    @DELETE("activities/{public_id}/comments/{comment_id}")
    @Nullable
    Object deleteComment(@Path("public_id") @NotNull String public_id, @Path("comment_id") @NotNull String comment_id, @NotNull Continuation<Object> $completion);

    @GET("activities/{public_id}/comments/")
    @Nullable
    Object getPostComments(
            @Path("public_id") @NotNull String public_id,
            @Query("before") @Nullable Long before,
            @Query("since") @Nullable Long since,
            @Query("count") @Nullable Integer count,
            @NotNull Continuation<? super @NotNull PostCommentsResponse> $completion
    );

    //endregion

    //region friendship requests

    @GET("friendship_requests")
    @Nullable
    Object getFriendshipRequests(
            @Query("before") @Nullable Long before,
            @Query("since") @Nullable Long since,
            @Query("count") @Nullable Integer count,
            @NotNull Continuation<? super @NotNull FriendshipRequestsResponse> $completion
    );

    /**
     * Sent as a form-encoded body, so friend_public_id travels as a field rather than in the URL;
     * the reply is a friend preview.
     */
    @FormUrlEncoded
    @POST("friendship_requests")
    @Nullable
    Object createFriendshipRequest(@Field("friend_public_id") @NotNull String friend_public_id, @NotNull Continuation<? super @NotNull FriendPreviewResponse> $completion);

    /**
     * Cancelling uses DELETE with the id as a query parameter, since this method declares no body,
     * unlike the form field used to create.
     */
    @DELETE("friendship_requests")
    @Nullable
    Object cancelFriendshipRequest(@Query("friend_public_id") @NotNull String friend_public_id, @NotNull Continuation<Object> $completion);

    /**
     * Accept and reject both send the other user's id as the form field user_public_id; accepting
     * returns a user profile, rejecting returns nothing.
     */
    @FormUrlEncoded
    @PUT("friendship_requests/accept")
    @Nullable
    Object acceptFriendshipRequest(@Field("user_public_id") @NotNull String user_public_id, @NotNull Continuation<? super @NotNull UserProfileResponse> $completion);

    @FormUrlEncoded
    @PUT("friendship_requests/reject")
    @Nullable
    Object rejectFriendshipRequest(@Field("user_public_id") @NotNull String user_public_id, @NotNull Continuation<? super Unit> $completion);

    //endregion
}
