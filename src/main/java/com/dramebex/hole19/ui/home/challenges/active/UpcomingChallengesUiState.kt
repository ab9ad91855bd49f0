/*
 * Mirrors the ongoing challenges states as a separate sealed type, so one list's state cannot be
 * passed where the other is expected.
 */
package com.dramebex.hole19.ui.home.challenges.active

import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.ui.home.challenges.ChallengeCardUiModel

sealed interface UpcomingChallengesUiState {

    data object Loading : UpcomingChallengesUiState

    class Error(val error: H19Exception) : UpcomingChallengesUiState

    class Success(
        val items: List<ChallengeCardUiModel>
    ) : UpcomingChallengesUiState

    data object Empty : UpcomingChallengesUiState
}
