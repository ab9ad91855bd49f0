/*
 * Replaces the leaderboard round state with a round group's name, course name, course path and
 * leaderboard URL.
 */
package com.dramebex.hole19.ui.livescoring

import com.dramebex.hole19.domain.rounds.models.groups.RoundGroup
import kotlinx.coroutines.flow.update

class LeaderboardRoundGroupUpdate(private val model: LeaderboardViewModel) {

    suspend fun update(roundGroup: RoundGroup) {
        // The previous state is ignored, so each call overwrites all four fields at once.
        model._leaderboardRoundState.update {
            LeaderboardRoundState(
                roundGroup.name,
                roundGroup.courseVersion.courseName,
                roundGroup.courseVersion.coursePath,
                roundGroup.leaderboardUrl
            )
        }
    }
}
