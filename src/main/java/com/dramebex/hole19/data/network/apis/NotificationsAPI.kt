/*
 * Declares the Retrofit calls that page through the user's notifications and mark them as seen.
 */
package com.dramebex.hole19.data.network.apis

import com.dramebex.hole19.data.network.models.response.social.NotificationsListResponse
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.PUT
import retrofit2.http.Query

interface NotificationsAPI {
    @GET("notifications/all")
    suspend fun getUserNotifications(
        @Query("before") before: Long? = null,
        @Query("since") since: Long? = null,
        @Query("count") count: Int? = null,
    ): NotificationsListResponse

    @FormUrlEncoded
    @PUT("notifications/mark_as_seen")
    suspend fun markAsSeen(
        @Field("last_id") lastNotificationRead: Long,
    )
}
