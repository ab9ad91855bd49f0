/*
 * Declares the Retrofit calls that check which course versions have updates, download or
 * redownload a course as a CourseEncryptedResponse, and fetch a course's statistics.
 */
package com.dramebex.hole19.data.network.apis

import com.dramebex.hole19.data.network.models.response.course.CourseEncryptedResponse
import com.dramebex.hole19.data.network.models.response.course.CourseUpdateListResponse
import com.dramebex.hole19.data.network.models.response.course.statistics.CourseStatsResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface CoursesApiV3 {
    /**
     * Every version string becomes a separate course_versions[] query parameter, so an empty list
     * sends the request with none.
     */
    @GET("courses/update_list")
    suspend fun getCourseUpdateList(
        @Query("course_versions[]") courseVersions: List<String>,
    ): CourseUpdateListResponse

    /**
     * The download uses POST with only query parameters and no body; a null courseVersionId leaves
     * course_version_id off the URL.
     */
    @POST("courses/{public_id}/download")
    suspend fun getCourse(
        @Path("public_id") publicId: String,
        @Query("course_version_id") courseVersionId: String?,
        @Query("expand[]") expand: List<String>? = null,
    ): CourseEncryptedResponse

    @POST("courses/{public_id}/redownload")
    suspend fun getPreviouslyDownloadedCourse(
        @Path("public_id") courseId: String,
        @Query("course_version_id") courseVersionId: String?,
        @Query("expand[]") expand: List<String>? = null,
    ): CourseEncryptedResponse

    @GET("courses/{public_id}/stats")
    suspend fun getCourseStats(
        @Path("public_id") courseId: String
    ): CourseStatsResponse
}
