/*
 * Describes who has joined a challenge, with a joined-user count and, in some cases, a list of
 * buddies. Each richer case subclasses Others, so it always carries a count.
 */
package com.dramebex.hole19.ui.challenges

import com.dramebex.hole19.domain.challenges.models.ChallengeLeaderboardItemUser

sealed interface JoinedUsersUiState {
    data object Empty : JoinedUsersUiState

    /**
     * MeAndOthers, BuddyAndOthers and MeBuddyAndOthers all pass an is-check for Others, so a when
     * must test the subclasses before Others.
     */
    open class Others(val count: Int) : JoinedUsersUiState
    open class BuddyAndOthers(
        val buddies: List<ChallengeLeaderboardItemUser>,
        count: Int
    ) : Others(count)

    open class MeAndOthers(count: Int) : Others(count)
    class MeBuddyAndOthers(
        buddies: List<ChallengeLeaderboardItemUser>,
        count: Int,
    ) : BuddyAndOthers(buddies, count)
}
