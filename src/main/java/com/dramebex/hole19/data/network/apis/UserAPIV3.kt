/*
 * Declares Retrofit suspend endpoints for a user's followed courses, highlights, friend
 * suggestions, friends lists, account deletion instructions, per-friend notifications and
 * comparison statistics. getUserFriends builds its request from filter parameters, while
 * getUserFriendsByUrl requests whatever URL it is given and decodes the same batch type. Null
 * query values are omitted, and non-2xx responses throw.
 */
package com.dramebex.hole19.data.network.apis

import com.dramebex.hole19.data.network.models.response.premium.HighlightsResponse
import com.dramebex.hole19.data.network.models.response.rounds.ComparisonStatisticsResponse
import com.dramebex.hole19.data.network.models.response.social.FollowingCoursesResponse
import com.dramebex.hole19.data.network.models.response.social.FriendSuggestionListResponse
import com.dramebex.hole19.data.network.models.response.social.UserPreviewBatchResponseV3
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

interface UserAPIV3 {

    @GET("users/{public_id}/course_identities_followed")
    suspend fun getFollowedCourseIdentities(
        @Path("public_id") publicId: String,
        @Query("before") before: Long?,
        @Query("since") since: Long?,
        @Query("count") count: Int?,
    ): FollowingCoursesResponse

    @GET("users/{public_id}/highlights")
    suspend fun getUserHighlights(
        @Path("public_id") publicId: String,
    ): HighlightsResponse

    @GET("users/suggestions")
    suspend fun getSuggestedFriends(): FriendSuggestionListResponse

    @DELETE("users/suggestions/{public_id}")
    suspend fun removeSuggestion(@Path("public_id") publicId: String)

    @PATCH("users/delete_account_instructions")
    suspend fun deleteUserAccount()

    /**
     * Every query value defaults to null, so getUserFriends(id) sends no paging, filter or sort.
     * categories[] repeats once per element.
     */
    @GET("users/{user_id}/friends")
    suspend fun getUserFriends(
        @Path("user_id") userId: String,
        @Query("before") before: Long? = null,
        @Query("after") after: Long? = null,
        @Query("count") count: Int? = null,
        @Query("categories[]") categories: List<String>? = null,
        @Query("sort_by") sortBy: String? = null,
    ): UserPreviewBatchResponseV3

    @GET
    suspend fun getUserFriendsByUrl(
        @Url nextUrl: String,
    ): UserPreviewBatchResponseV3

    /**
     * Both values are required and sent as query parameters, with the Boolean written as true or
     * false.
     */
    @PATCH("users/friend_notifications")
    suspend fun updateFriendNotifications(
        @Query("friend_public_id") friendPublicId: String,
        @Query("round_notifications") enabled: Boolean,
    )

    @GET("users/me/comparison_statistics")
    suspend fun fetchComparisonStatistics(
        @Query("course_id") courseIdentityPublicId: String?,
        @Query("handicap") handicap: Int?
    ): ComparisonStatisticsResponse

}
