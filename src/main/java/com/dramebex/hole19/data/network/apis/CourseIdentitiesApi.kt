/*
 * Declares the Retrofit contract for course identities: fetching one identity with optional
 * expansions, paging its followers, community photos and reviews, text and geographic search,
 * rating, reading the user's own review, following, unfollowing and getting an elevation map URL.
 * Each suspend method is one HTTP request built by Retrofit, and nullable @Query arguments are
 * left off the URL when null. The paged list calls share one scheme of before, since and count
 * parameters.
 */
package com.dramebex.hole19.data.network.apis

import com.dramebex.hole19.data.network.models.requests.course.CourseRatingFormat
import com.dramebex.hole19.data.network.models.response.course.CourseFollowResponse
import com.dramebex.hole19.data.network.models.response.course.CourseFollowersResponse
import com.dramebex.hole19.data.network.models.response.course.CoursePhotosResponse
import com.dramebex.hole19.data.network.models.response.course.CourseReviewsResponse
import com.dramebex.hole19.data.network.models.response.course.ElevationMapUrlResponse
import com.dramebex.hole19.data.network.models.response.courseidentity.CourseIdentityResponse
import com.dramebex.hole19.data.network.models.response.courseidentity.CourseIdentitySearchResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface CourseIdentitiesApi {
    /**
     * Each element of expand becomes its own expand[] query parameter; a null list adds none.
     */
    @GET("course_identities/{public_id}")
    suspend fun getCourseIdentity(
        @Path("public_id") publicId: String,
        @Query("expand[]") expand: List<String>? = null,
    ): CourseIdentityResponse

    /**
     * before, since and count have no defaults here, so every caller must pass them, and null
     * leaves a parameter off the request.
     */
    @GET("course_identities/{public_id}/followers")
    suspend fun getCourseFollowers(
        @Path("public_id") publicId: String,
        @Query("before") before: Long?,
        @Query("since") since: Long?,
        @Query("count") count: Int?,
    ): CourseFollowersResponse

    @GET("course_identities/{public_id}/community_photos")
    suspend fun getCourseCommunityPhotos(
        @Path("public_id") publicId: String,
        @Query("before") before: Long?,
        @Query("since") since: Long?,
        @Query("count") count: Int?,
    ): CoursePhotosResponse

    @GET("course_identities/{public_id}/reviews")
    suspend fun getCourseReviews(
        @Path("public_id") publicId: String,
        @Query("include_user_review") includeUserReview: Boolean = false,
        @Query("before") before: Long? = null,
        @Query("since") since: Long? = null,
        @Query("count") count: Int? = null,
    ): CourseReviewsResponse

    @GET("course_identities/search")
    suspend fun searchCoursesByText(
        @Query("query") searchName: String?,
        @Query("count") count: Int? = null,
    ): CourseIdentitySearchResponse

    /**
     * latitude, longitude and radius are nullable and omitted when null, while auto_location is
     * non-null and always sent, as false unless the caller sets it.
     */
    @GET("course_identities/geo_search")
    suspend fun searchCoursesByGeography(
        @Query("latitude") latitude: Double?,
        @Query("longitude") longitude: Double?,
        @Query("radius") radius: Int?,
        @Query("page") page: Int? = null,
        @Query("count") count: Int? = null,
        @Query("auto_location") autoLocation: Boolean = false,
    ): CourseIdentitySearchResponse

    /**
     * The same CourseRatingFormat model is sent here with PUT and returned by getUserCourseReview,
     * so changing it affects both directions.
     */
    @PUT("course_identities/{public_id}/reviews")
    suspend fun rateCourse(
        @Path("public_id") courseId: String,
        @Body rating: CourseRatingFormat,
    )

    @GET("course_identities/{public_id}/reviews/me")
    suspend fun getUserCourseReview(
        @Path("public_id") courseId: String,
    ): CourseRatingFormat


    /**
     * followCourse uses POST and unfollowCourse uses DELETE on different paths, but both parse the
     * reply as CourseFollowResponse.
     */
    @POST("course_identities/{public_id}/follow")
    suspend fun followCourse(
        @Path("public_id") publicId: String,
    ): CourseFollowResponse

    @DELETE("course_identities/{public_id}/unfollow")
    suspend fun unfollowCourse(
        @Path("public_id") publicId: String,
    ): CourseFollowResponse

    @GET("course_identities/{public_id}/elevation_map")
    suspend fun getElevationMapUrl(
        @Path("public_id") publicId: String
    ): ElevationMapUrlResponse
}
