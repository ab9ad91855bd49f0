package com.dramebex.hole19.data.network.apis

import com.dramebex.hole19.data.network.models.requests.UpdateRoundGroupRequest
import com.dramebex.hole19.data.network.models.requests.rounds.RoundSideGamesSyncRequest
import com.dramebex.hole19.data.network.models.requests.rounds.RoundSyncRequest
import com.dramebex.hole19.data.network.models.response.rounds.FriendsPlayingNowResponse
import com.dramebex.hole19.data.network.models.response.rounds.RoundDownloadResponse
import com.dramebex.hole19.data.network.models.response.rounds.RoundGroupResponse
import com.dramebex.hole19.data.network.models.response.rounds.RoundHeadersResponse
import com.dramebex.hole19.data.network.models.response.rounds.RoundLeaderboardResponse
import com.dramebex.hole19.data.network.models.response.rounds.RoundStrokesGainedV4Response
import com.dramebex.hole19.data.network.models.response.rounds.RoundSyncResponse
import hole19.core.utils.DateUtils
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Path

interface RoundsAPIV4 {

    @GET("rounds/{share_id}/summary")
    suspend fun downloadRound(@Path("share_id") shareId: String): RoundDownloadResponse

    @GET("rounds/{share_id}/round_group")
    suspend fun fetchRoundGroupByRoundPublicId(@Path("share_id") roundPublicId: String): RoundGroupResponse

    @GET("rounds/{share_id}/strokes_gained")
    suspend fun fetchStrokesGainedData(@Path("share_id") shareId: String): RoundStrokesGainedV4Response

    @GET("round_groups/friends_playing_now")
    suspend fun fetchFriendsPlayingNow(): FriendsPlayingNowResponse

    @DELETE("round_formations/{id}")
    suspend fun deleteFormation(@Path("id") formationPublicId: String)

    @GET("round_groups/{id}/leaderboard")
    suspend fun fetchLeaderboard(@Path("id") roundGroupPublicId: String): RoundLeaderboardResponse

    @GET("round_groups/{id}")
    suspend fun fetchRoundGroupById(@Path("id") roundGroupPublicId: String): RoundGroupResponse

    @PATCH("round_groups/{id}")
    suspend fun updateRoundGroup(
        @Path("id") roundGroupPublicId: String,
        @Body request: UpdateRoundGroupRequest,
    ): RoundGroupResponse

    @DELETE("round_groups/{id}")
    suspend fun deleteRoundGroup(@Path("id") roundGroupPublicId: String)

    /**
     * Two path values pick the group and the round inside it, and the POST sends no body.
     */
    @POST("round_groups/{id}/rounds/{creation_token}/detach")
    suspend fun detachRound(
        @Path("id") roundGroupPublicId: String,
        @Path("creation_token") roundCreationToken: String,
    )

    /**
     * Kotlin evaluates the default timestamp on each call that omits it, so each request carries
     * the time of that call. A caller can pass another value instead.
     */
    @PATCH("rounds/sync")
    suspend fun syncRound(
        @Body request: RoundSyncRequest,
        @Header("X-Device-Timestamp") deviceTimestamp: String = DateUtils.nowUtcAsString()
    ): RoundSyncResponse

    /**
     * Uses the same rounds/sync path and timestamp header as syncRound, and only the body type
     * differs. The serialized request therefore decides what the server receives.
     */
    @PATCH("rounds/sync")
    suspend fun syncSideGames(
        @Body request: RoundSideGamesSyncRequest,
        @Header("X-Device-Timestamp") deviceTimestamp: String = DateUtils.nowUtcAsString()
    ): RoundSyncResponse

    @DELETE("side_games/{id}")
    suspend fun deleteSideGame(@Path("id") sideGamePublicId: String)

    /**
     * Reuses the round headers response type but takes no paging or status filters.
     */
    @GET("rounds/scheduled")
    suspend fun fetchScheduledRounds(): RoundHeadersResponse

}
