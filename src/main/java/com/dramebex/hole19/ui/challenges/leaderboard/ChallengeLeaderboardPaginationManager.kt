/*
 * Pages through one challenge's leaderboard by giving PaginationManagerV2 its fetch and mapping
 * steps, with the challenge id set once at init.
 */
package com.dramebex.hole19.ui.challenges.leaderboard

import com.dramebex.hole19.data.repository.ChallengesRepository
import com.dramebex.hole19.domain.challenges.models.ChallengeLeaderboard
import com.dramebex.hole19.domain.challenges.models.ChallengeLeaderboardItem
import com.dramebex.hole19.domain.pagination.v2.PaginationManagerV2
import javax.inject.Inject

class ChallengeLeaderboardPaginationManager @Inject constructor(
    private val challengesRepository: ChallengesRepository
) : PaginationManagerV2<String, ChallengeLeaderboard, ChallengeLeaderboardItem>() {

    lateinit var challengePublicId: String

    /**
     * init must run before any page is requested, since fetchPage reads the lateinit id and would
     * throw if it were unset.
     */
    suspend fun init(challengePublicId: String) {
        this.challengePublicId = challengePublicId

        requestFirstPage()
    }

    override suspend fun fetchPage(nextPageUrl: String?): ChallengeLeaderboard {
        // A null URL means the first page, requested by id with batchSize as the limit; any other
        // page is fetched directly from the given URL.
        return if (nextPageUrl == null) {
            challengesRepository.getLeaderboard(publicId = challengePublicId, limit = batchSize)
        } else {
            challengesRepository.getLeaderboardByUrl(url = nextPageUrl)
        }
    }

    /**
     * Items pass through unchanged, because the domain and UI item types are the same.
     */
    override fun mapDomainToUiItems(response: ChallengeLeaderboard): List<ChallengeLeaderboardItem> {
        return response.items
    }
}
