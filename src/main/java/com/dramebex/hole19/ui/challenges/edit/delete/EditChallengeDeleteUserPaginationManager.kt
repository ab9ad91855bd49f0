/*
 * Pages through a challenge's leaderboard and turns each entry's user into a row item for the
 * delete-user list. init must run first: it stores the challenge id that the first-page request
 * reads, then requests that page.
 */
package com.dramebex.hole19.ui.challenges.edit.delete

import com.dramebex.hole19.data.repository.ChallengesRepository
import com.dramebex.hole19.domain.challenges.models.ChallengeJoinedUserUi
import com.dramebex.hole19.domain.challenges.models.ChallengeLeaderboard
import com.dramebex.hole19.domain.challenges.models.toChallengeJoinedUser
import com.dramebex.hole19.domain.pagination.v2.PaginationManagerV2

import javax.inject.Inject

class EditChallengeDeleteUserPaginationManager @Inject constructor(
    private val challengesRepository: ChallengesRepository
) : PaginationManagerV2<String, ChallengeLeaderboard, ChallengeJoinedUserUi>() {

    /**
     * Unset until init; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var challengePublicId: String

    suspend fun init(challengePublicId: String) {
        this.challengePublicId = challengePublicId
        requestFirstPage()
    }

    override suspend fun fetchPage(key: String?): ChallengeLeaderboard {
        // The first page is requested by id, later pages by the url the previous page returned
        return if (key == null) {
            challengesRepository.getLeaderboard(challengePublicId, batchSize)
        } else {
            challengesRepository.getLeaderboardByUrl(key)
        }
    }

    override fun mapDomainToUiItems(response: ChallengeLeaderboard): List<ChallengeJoinedUserUi> {
        // One row per leaderboard entry, in the response's order.
        return response.items.map { it.user.toChallengeJoinedUser() }
    }
}
