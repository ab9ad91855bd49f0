/*
 * Retrofit endpoint that fetches the signed-in user's strokes-gained statistics, with every filter
 * passed as an optional query parameter.
 */
package com.dramebex.hole19.data.network.apis

import com.dramebex.hole19.data.network.models.response.rounds.UserStrokesGainedResponse

import retrofit2.http.GET
import retrofit2.http.Query

interface UserAPIV5 {
    /**
     * Retrofit leaves null filters out of the URL, while the two Boolean flags are always sent and
     * default to completed holes only without incomplete club data.
     */
    @GET("users/me/strokes_gained/stats")
    suspend fun fetchStrokesGained(
        @Query("filter[started_at_from]") startDate: String? = null,
        @Query("filter[started_at_to]") endDate: String? = null,
        @Query("filter[number_of_rounds]") numberOfRounds: Int? = null,
        @Query("completed_holes_only") completedHolesOnly: Boolean = true,
        @Query("clubs_include_incomplete") clubsIncludeIncomplete: Boolean = false,
        @Query("course_public_id") coursePublicId: String? = null,
        @Query("game_mode") gameMode: String? = null,
    ): UserStrokesGainedResponse
}
