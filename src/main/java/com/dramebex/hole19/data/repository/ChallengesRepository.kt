/*
 * Wraps a challenges network API so callers work with domain models rather than request and
 * response types. Create and update turn one params object into two different request types. Every
 * read fetches from the API and maps the result using the signed-in user's public id from the
 * account repository, so the mapped output depends on who is logged in. Delete records an
 * analytics event before calling the API. A separate in-memory data source carries a refresh
 * signal: refreshChallenge pushes into it and observeRefreshChallenge exposes it as a Flow, with
 * no network call involved.
 */
package com.dramebex.hole19.data.repository

import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.data.memory.RefreshChallengesIndexInMemoryDataSource
import com.dramebex.hole19.data.network.apis.ChallengesAPIV3
import com.dramebex.hole19.data.network.models.requests.challenges.JoinFormRequest
import com.dramebex.hole19.domain.challenges.models.ChallengeHeader
import com.dramebex.hole19.domain.challenges.models.ChallengeHeaderInfo
import com.dramebex.hole19.domain.challenges.models.ChallengeLeaderboard
import com.dramebex.hole19.domain.challenges.models.ChallengeStatus
import com.dramebex.hole19.domain.challenges.models.CreateOrEditChallengeParams
import com.dramebex.hole19.domain.challenges.models.JoinableChallenge
import com.dramebex.hole19.domain.challenges.models.JoinableChallengeHeader
import com.dramebex.hole19.domain.challenges.models.PromotedChallengeModel
import com.dramebex.hole19.domain.challenges.models.toCreateChallengeRequest
import com.dramebex.hole19.domain.challenges.models.toDomainModel
import com.dramebex.hole19.domain.challenges.models.toEditChallengeApiRequest
import com.dramebex.hole19.domain.challenges.models.toJoinableChallenge
import kotlinx.coroutines.flow.Flow
import javax.inject.Inject

class ChallengesRepository @Inject constructor(
    private val challengesApi: ChallengesAPIV3,
    private val userAccountRepository: UserAccountRepository,
    private val refreshChallengesIndexInMemoryDataSource: RefreshChallengesIndexInMemoryDataSource,
    private val analyticsTracker: AnalyticsTracker
) {
    /**
     * Only the public id and title from the API response are kept. Any other response fields are
     * dropped here.
     */
    suspend fun create(createOrEditChallengeParams: CreateOrEditChallengeParams): ChallengeHeaderInfo {
        val apiResponse = challengesApi.createChallenge(createOrEditChallengeParams.toCreateChallengeRequest())
        return ChallengeHeaderInfo(
            apiResponse.publicId,
            apiResponse.title
        )
    }

    suspend fun update(publicId: String, createOrEditChallengeParams: CreateOrEditChallengeParams) {
        challengesApi.updateChallenge(publicId, createOrEditChallengeParams.toEditChallengeApiRequest())
    }

    suspend fun delete(publicId: String, origin: String) {
        // Tracking runs before the delete call, so the event is recorded even if the API call then
        // throws.
        analyticsTracker.trackChallengesDelete(publicId, origin)
        challengesApi.deleteChallenge(publicId)
    }

    suspend fun deleteUser(publicId: String, userPublicId: String) {
        challengesApi.deleteUserFromChallenge(publicId, userPublicId)
    }

    /**
     * Returns null when the response carries no current challenge. The safe call then skips the
     * user id lookup entirely.
     */
    suspend fun getCurrentChallenge(): JoinableChallenge? =
        challengesApi.getCurrent().challenge?.toJoinableChallenge(userAccountRepository.getUserPublicId())

    /**
     * getUserPublicId is called once per element inside map, not once per list. Three featured
     * challenges mean three lookups.
     */
    suspend fun getFeatured(): List<JoinableChallengeHeader> =
        challengesApi.getFeatured().challenges.map { it.toJoinableChallenge(userAccountRepository.getUserPublicId()) }

    suspend fun getPromoted(): List<PromotedChallengeModel> =
        challengesApi.getPromoted().items.map { PromotedChallengeModel(it.toJoinableChallenge(userAccountRepository.getUserPublicId())) }

    suspend fun getChallenge(challengePublicId: String): JoinableChallenge =
        challengesApi.getChallenge(challengePublicId).toJoinableChallenge(userAccountRepository.getUserPublicId())

    /**
     * A null limit is passed through to the API unchanged. The result has the same Pair shape as
     * getChallengeStatusByUrl, which takes a URL instead of a status and limit.
     */
    suspend fun getChallengeStatus(
        status: ChallengeStatus,
        limit: Int? = null
    ): Pair<List<ChallengeHeader>, String?> =
        challengesApi.getJoinedChallengesByStatus(status.status, limit).toDomainModel(userAccountRepository.getUserPublicId())

    suspend fun getChallengeStatusByUrl(url: String): Pair<List<ChallengeHeader>, String?> =
        challengesApi.getJoinedChallengesByUrl(url).toDomainModel(userAccountRepository.getUserPublicId())

    suspend fun joinChallenge(
        challengePublicId: String,
        withForm: Boolean,
        optInEmail: Boolean?,
        optInPush: Boolean?
    ) {
        // On the form path, both opt-in flags must be non-null. checkNotNull throws
        // IllegalStateException before any request is sent if either is null. On the plain path,
        // both flags are ignored.
        if (withForm) {
            challengesApi.joinWithForm(
                challengePublicId,
                JoinFormRequest(checkNotNull(optInEmail), checkNotNull(optInPush))
            )
        } else {
            challengesApi.join(challengePublicId)
        }
    }

    suspend fun leaveChallenge(challengePublicId: String) {
        challengesApi.leave(challengePublicId)
    }

    suspend fun getLeaderboard(
        publicId: String,
        limit: Int? = null
    ): ChallengeLeaderboard =
        challengesApi.getLeaderboard(publicId, limit).toDomainModel(userAccountRepository.getUserPublicId())

    suspend fun getLeaderboardByUrl(url: String): ChallengeLeaderboard =
        challengesApi.getLeaderboardByUrl(url).toDomainModel(userAccountRepository.getUserPublicId())

    /**
     * includeSelf defaults to false and, like limit, is passed straight to the API. The mapped
     * leaderboard uses the current user's id, as the other leaderboard reads do.
     */
    suspend fun getBuddiesLeaderboard(
        publicId: String,
        limit: Int? = null,
        includeSelf: Boolean = false
    ): ChallengeLeaderboard =
        challengesApi.getBuddiesLeaderboard(publicId, limit, includeSelf).toDomainModel(userAccountRepository.getUserPublicId())

    suspend fun getBuddiesLeaderboardByUrl(url: String): ChallengeLeaderboard =
        challengesApi.getBuddiesLeaderboardByUrl(url).toDomainModel(userAccountRepository.getUserPublicId())

    /**
     * Emissions come only from the in-memory source. This repository adds no network work to the
     * refresh signal.
     */
    fun observeRefreshChallenge(): Flow<Boolean> =
        refreshChallengesIndexInMemoryDataSource.refreshChallengeState

    /**
     * forceRefresh is forwarded unchanged. The data source decides how it affects what observers
     * of observeRefreshChallenge receive.
     */
    fun refreshChallenge(forceRefresh: Boolean) {
        refreshChallengesIndexInMemoryDataSource.refresh(forceRefresh)
    }
}
