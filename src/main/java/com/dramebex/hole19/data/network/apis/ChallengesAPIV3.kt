/*
 * Declares the Retrofit contract for challenges: leaderboards, the current, promoted, featured and
 * joined lists, single challenges, and joining, leaving, editing, deleting, creating challenges
 * and removing participants. Retrofit builds the implementation, so each suspend method becomes
 * one HTTP call. @Path arguments fill the path placeholders, and non-null @Query arguments are
 * appended to the URL. The ...ByUrl variants skip the fixed path and request the URL the caller
 * passes, returning the same models as their path-based counterparts. Methods without a return
 * type do not read the response body into a model.
 */
package com.dramebex.hole19.data.network.apis

import com.dramebex.hole19.data.network.models.requests.challenges.CreateChallengeRequest
import com.dramebex.hole19.data.network.models.requests.challenges.EditChallengeRequest
import com.dramebex.hole19.data.network.models.requests.challenges.JoinFormRequest
import com.dramebex.hole19.data.network.models.response.challenges.ChallengeHeaderListResponse
import com.dramebex.hole19.data.network.models.response.challenges.ChallengeHeaderResponse
import com.dramebex.hole19.data.network.models.response.challenges.ChallengeLeaderboardResponse
import com.dramebex.hole19.data.network.models.response.challenges.ChallengeResponse
import com.dramebex.hole19.data.network.models.response.challenges.CurrentChallengeResponse
import com.dramebex.hole19.data.network.models.response.challenges.FeaturedChallengeResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface ChallengesAPIV3 {
    @GET("challenges/{public_id}/leaderboard")
    suspend fun getLeaderboard(
        @Path("public_id") publicId: String,
        @Query("count") count: Int? = null,
    ): ChallengeLeaderboardResponse

    /**
     * include_current_user defaults to false, so unlike count it is sent as
     * include_current_user=false unless the caller passes true; only an explicit null leaves it
     * off.
     */
    @GET("challenges/{public_id}/buddies_leaderboard")
    suspend fun getBuddiesLeaderboard(
        @Path("public_id") publicId: String,
        @Query("count") count: Int? = null,
        @Query("include_current_user") include_current_user: Boolean? = false,
    ): ChallengeLeaderboardResponse

    @GET("challenges/current")
    suspend fun getCurrent(): CurrentChallengeResponse

    @GET("challenges/promoted")
    suspend fun getPromoted(): ChallengeHeaderListResponse

    @GET("challenges/featured")
    suspend fun getFeatured(): FeaturedChallengeResponse

    @PATCH("challenges/{public_id}/leave")
    suspend fun leave(
        @Path("public_id") publicId: String,
    )

    /**
     * join and joinWithForm hit the same PATCH path; join adds no body of its own, while
     * joinWithForm serialises the JoinFormRequest as the request body.
     */
    @PATCH("challenges/{public_id}/join")
    suspend fun join(
        @Path("public_id") publicId: String,
    )

    @PATCH("challenges/{public_id}/join")
    suspend fun joinWithForm(
        @Path("public_id") publicId: String,
        @Body form: JoinFormRequest,
    )

    @GET("challenges/joined")
    suspend fun getJoinedChallengesByStatus(
        @Query("status") status: String,
        @Query("count") count: Int? = null,
    ): ChallengeHeaderListResponse

    @GET
    suspend fun getJoinedChallengesByUrl(
        @Url url: String,
    ): ChallengeHeaderListResponse

    @GET
    suspend fun getLeaderboardByUrl(
        @Url url: String,
    ): ChallengeLeaderboardResponse

    @GET
    suspend fun getBuddiesLeaderboardByUrl(
        @Url url: String,
    ): ChallengeLeaderboardResponse

    @GET("challenges/{public_id}")
    suspend fun getChallenge(
        @Path("public_id") publicId: String,
    ): ChallengeResponse

    @PATCH("challenges/{public_id}")
    suspend fun updateChallenge(
        @Path("public_id") publicId: String,
        @Body request: EditChallengeRequest,
    )

    @DELETE("challenges/{public_id}/participants/{user_id}")
    suspend fun deleteUserFromChallenge(
        @Path("public_id") publicId: String,
        @Path("user_id") userId: String,
    )

    @DELETE("challenges/{public_id}")
    suspend fun deleteChallenge(
        @Path("public_id") publicId: String,
    )

    @POST("challenges/")
    suspend fun createChallenge(
        @Body request: CreateChallengeRequest,
    ): ChallengeHeaderResponse
}
