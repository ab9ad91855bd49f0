/*
 * Declares Retrofit suspend endpoints for round invitations, round header listings and handicap
 * round updates. Each call returns the decoded body or throws on a non-2xx status. The calls share
 * no state and need no set order.
 */
package com.dramebex.hole19.data.network.apis

import com.dramebex.hole19.data.network.models.requests.rounds.HandicapRoundUpdateBundle
import com.dramebex.hole19.data.network.models.requests.rounds.HandicapScoreUpdateBundle
import com.dramebex.hole19.data.network.models.response.rounds.RoundCreationResponse
import com.dramebex.hole19.data.network.models.response.rounds.RoundGroupResponse
import com.dramebex.hole19.data.network.models.response.rounds.RoundHeadersResponse
import com.dramebex.hole19.data.network.models.response.rounds.RoundInvitationsResponse
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.PATCH
import retrofit2.http.Path
import retrofit2.http.Query

interface RoundsAPIV3 {

    @GET("round_invitations")
    suspend fun fetchRoundInvitations(): RoundInvitationsResponse

    /**
     * Both query values are nullable, and Retrofit leaves a null one off the URL, so private_mode
     * is sent only when the caller passes it. The reply is a JSON object whose values are decoded
     * as round groups.
     */
    @PATCH("round_invitations/{id}/accept")
    suspend fun acceptRoundInvitation(
        @Path("id") invitationId: String,
        @Query("creation_token") creationToken: String?,
        @Query("private_mode") private: Boolean? = null,
    ): Map<String, RoundGroupResponse>

    @DELETE("round_invitations/{id}")
    suspend fun declineRoundInvitation(@Path("id") invitationId: String)

    /**
     * Every filter defaults to null, so a null filter is dropped from the URL. status[] is
     * repeated once per element, so two statuses add two status[] parameters.
     */
    @GET("rounds/headers")
    suspend fun roundHeaders(
        @Query("before") before: String? = null,
        @Query("since") since: String? = null,
        @Query("status[]") status: List<String>? = null,
        @Query("count") count: Int? = null,
    ): RoundHeadersResponse

    @PATCH("rounds/batch/hcp_round")
    suspend fun hcpRounds(@Body bundle: HandicapRoundUpdateBundle)

    @PATCH("rounds/sync")
    suspend fun syncHcpScore(@Body bundle: HandicapScoreUpdateBundle): RoundCreationResponse
}
