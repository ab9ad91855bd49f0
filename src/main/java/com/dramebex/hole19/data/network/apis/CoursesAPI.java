/*
 * Retrofit reads of a course profile by public id: its scorecard and its leaderboards. Each takes
 * a Kotlin Continuation last and resumes with the parsed response.
 */
package com.dramebex.hole19.data.network.apis;

import com.dramebex.hole19.data.network.models.response.course.LeaderboardResponse;
import com.dramebex.hole19.data.network.models.response.course.scorecard.CourseProfileScorecardResponse;

import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import retrofit2.http.GET;
import retrofit2.http.Path;

public interface CoursesAPI {

    /**
     * public_id is URL-encoded into the path, so reserved characters stay inside one segment.
     */
    @GET("courses/{public_id}/profile/scorecard")
    @Nullable
    Object getScorecardByPublicId(
            @Path("public_id") @NotNull String public_id,
            @NotNull Continuation<? super @NotNull CourseProfileScorecardResponse> $completion
    );

    @GET("courses/{public_id}/profile/leaderboards")
    @Nullable
    Object getLeaderboards(@Path("public_id") @NotNull String public_id, @NotNull Continuation<? super @NotNull LeaderboardResponse> $completion);
}
