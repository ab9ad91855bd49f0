/*
 * Declares Retrofit suspend endpoints for user profiles, clubs, course notes, device registration,
 * handicap and email, following and blocking, follower and user lookups, and club or advanced
 * statistics. Retrofit builds each request from the annotations and decodes the reply, throwing on
 * a non-2xx status. Methods returning Unit discard any body, and nullable query values are left
 * off the URL when null.
 */
package com.dramebex.hole19.data.network.apis

import com.dramebex.hole19.data.network.models.requests.UserHandicapFormat
import com.dramebex.hole19.data.network.models.requests.club.GolfClubsUpdateFormat
import com.dramebex.hole19.data.network.models.response.ConnectDeviceInfo
import com.dramebex.hole19.data.network.models.response.course.statistics.UserCourseStatsResponse
import com.dramebex.hole19.data.network.models.response.premium.AdvancedStatsResponse
import com.dramebex.hole19.data.network.models.response.premium.ClubStatisticsResponse
import com.dramebex.hole19.data.network.models.response.rounds.CourseNoteResponse
import com.dramebex.hole19.data.network.models.response.rounds.CourseNotesResponse
import com.dramebex.hole19.data.network.models.response.social.FriendPreviewResponse
import com.dramebex.hole19.data.network.models.response.social.UserPreviewBatchResponse
import com.dramebex.hole19.data.network.models.response.social.UserSuggestionsBatch
import com.dramebex.hole19.data.network.models.response.user.FriendshipCountersResponse
import com.dramebex.hole19.data.network.models.response.user.GolfClubsResponse
import com.dramebex.hole19.data.network.models.response.user.UserProfileResponse
import com.dramebex.hole19.data.network.models.response.user.UserResponse
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query

interface UserAPIV2 {

    @GET("users/{id}")
    suspend fun userInfo(@Path("id") id: String): UserProfileResponse

    @GET("users/me")
    suspend fun currentUserInfo(): UserProfileResponse

    @GET("user_clubs/")
    suspend fun userClubs(): GolfClubsResponse

    /**
     * Uses the same PUT users/me as update but sends no body, so the id travels only in the query
     * string.
     */
    @PUT("users/me")
    suspend fun updateKochavaId(
        @Query("kochava_device_id") kochavaId: String
    ) : UserResponse

    @Multipart
    @PUT("users/me")
    suspend fun update(
        @PartMap map: Map<String, @JvmSuppressWildcards RequestBody>,
        @Part file: MultipartBody.Part?
    ) : UserResponse

    @PATCH("users/me/course_notes")
    suspend fun updateCourseNote(@Body note: CourseNoteResponse)

    /**
     * Either filter may be null and is then dropped, so with both null this is a bare GET
     * users/me/course_notes.
     */
    @GET("users/me/course_notes")
    suspend fun getCourseNotes(
        @Query("course_id") courseId: String?,
        @Query("hole_sequence") holeSequence: Int?
    ): CourseNotesResponse

    @POST("user_clubs/")
    suspend fun updateUserClubs(@Body format: GolfClubsUpdateFormat)

    @POST("users/devices/wear_companion")
    suspend fun connectWearDevice(@Body format: ConnectDeviceInfo) : Unit

    @POST("users/devices/android")
    suspend fun connectDevice(@Body format: ConnectDeviceInfo) : Unit

    @PUT("users/me/handicap")
    suspend fun updateHandicap(@Body handicap: UserHandicapFormat) : Unit

    @PUT("users/me/email")
    suspend fun updateEmail(@Query("email") email: String) : Unit

    @POST("users/confirmations")
    suspend fun sendEmailConfirmation() : Unit

    /**
     * Confirmation is a GET with the token in the query string, and success shows only as the call
     * returning without throwing.
     */
    @GET("users/confirmations")
    suspend fun verifyEmail(@Query("confirmation_token") token: String) : Unit

    @GET("users/me/stats/course_hole_by_hole/{course_id}")
    suspend fun getUserCourseStats(
        @Path("course_id") courseIdentityPublicId: String
    ) : UserCourseStatsResponse

    /**
     * Sends friend_public_id as a form-encoded body field, whereas unfollow and block put the id
     * in the DELETE query string.
     */
    @FormUrlEncoded
    @POST("users/follow")
    suspend fun followUser(@Field("friend_public_id") publicId: String): FriendPreviewResponse

    @DELETE("users/unfollow")
    suspend fun unfollowUser(@Query("friend_public_id") publicId: String): FriendshipCountersResponse

    @DELETE("users/block")
    suspend fun blockUser(@Query("user_public_id") publicId: String): FriendshipCountersResponse

    /**
     * before, since and count are Longs and Ints here and are omitted when null. The round header
     * listing, by contrast, takes string cursors.
     */
    @GET("users/{user_id}/followers")
    suspend fun getUserFollowers(
        @Path("user_id") userPublicId: String,
        @Query("before") before: Long?,
        @Query("since") since: Long?,
        @Query("count") count: Int?,
    ): UserPreviewBatchResponse

    @GET("users/lookup")
    suspend fun lookupUser(
        @Query("query") query: String,
        @Query("categories[]") categories: List<String>?,
    ): UserPreviewBatchResponse

    /**
     * Each list is sent as a repeated bracketed key, one per element, so two course ids add
     * filter[course_id][] twice. A null or empty list adds nothing.
     */
    @GET("users/me/stats/clubs")
    suspend fun getClubStatistics(
        @Query("filter[course_id][]") courseIds: List<String>? = null,
        @Query("filter[game_mode][]") gameModes: List<String>? = null,
        @Query("filter[started_at_from]") startedAtFrom: String? = null,
        @Query("filter[started_at_to]") startedAtTo: String? = null,
        @Query("expand[]") expand: List<String>? = null
    ): ClubStatisticsResponse

    /**
     * Here the course filter takes a single id without brackets, and there is no game mode or
     * expand option.
     */
    @GET("users/me/stats/advanced")
    suspend fun getAdvancedStatistics(
        @Query("filter[course_id]") courseId: String? = null,
        @Query("filter[started_at_from]") startedAtFrom: String? = null,
        @Query("filter[started_at_to]") startedAtTo: String? = null
    ): AdvancedStatsResponse

    @GET("users/lookup/mentions")
    suspend fun getMentions(
        @Query("name") name: String
    ): UserSuggestionsBatch

}
