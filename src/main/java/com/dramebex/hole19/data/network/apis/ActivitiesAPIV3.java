/*
 * Retrofit reads of activities: one round activity by share id, and paged lists for a user's
 * activities and for the home feed. Null before, since or count values are left out of the query.
 */
package com.dramebex.hole19.data.network.apis;

import com.dramebex.hole19.data.network.models.response.social.useractivity.UserActivitiesResponse;
import com.dramebex.hole19.data.network.models.response.social.useractivity.UserActivityResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface ActivitiesAPIV3 {

    /**
     * share_id is URL-encoded into the path, so reserved characters such as a slash stay inside
     * one segment.
     */
    @GET("activities/round/{share_id}")
    @Nullable
    Object getRoundActivity(@Path("share_id") @NotNull String share_id, @NotNull Continuation<? super @NotNull UserActivityResponse> $completion);

    /**
     * Both paged reads return UserActivitiesResponse, so one model serves a user's list and the
     * home feed.
     */
    @GET("activities/user/{public_id}")
    @Nullable
    Object userActivities(
            @Path("public_id") @NotNull String public_id,
            @Query("before") @Nullable Long before,
            @Query("since") @Nullable Long since,
            @Query("count") @Nullable Integer count,
            @NotNull Continuation<? super @NotNull UserActivitiesResponse> $completion
    );

    @GET("activities/home")
    @Nullable
    Object userHomeFeed(
            @Query("before") @Nullable Long before,
            @Query("since") @Nullable Long since,
            @Query("count") @Nullable Integer count,
            @NotNull Continuation<? super @NotNull UserActivitiesResponse> $completion
    );
}
