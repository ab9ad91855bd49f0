/*
 * Four exclusive states for the ongoing challenges list; because the type is sealed, a when over
 * it needs no else branch.
 */
package com.dramebex.hole19.ui.home.challenges.active

import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.ui.home.challenges.ChallengeCardUiModel

sealed interface OngoingChallengesUiState {

    data object Loading : OngoingChallengesUiState

    /**
     * A plain class rather than a data class, so its instances compare by identity.
     */
    class Error(val error: H19Exception) : OngoingChallengesUiState

    class Success(
        val items: List<ChallengeCardUiModel>
    ) : OngoingChallengesUiState

    data object Empty : OngoingChallengesUiState
}
