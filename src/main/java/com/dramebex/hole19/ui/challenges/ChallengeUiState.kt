/*
 * Models the states of a challenge screen, where only Success and ShowPreemptivePrompt carry data
 * and the rest are singletons.
 */
package com.dramebex.hole19.ui.challenges

import com.dramebex.hole19.common.util.premium.PreemptivePrompt
import com.dramebex.hole19.domain.challenges.models.JoinableChallenge

sealed interface ChallengeUiState {
    data class Success(
        val joinableChallenge: JoinableChallenge
    ) : ChallengeUiState
    data class ShowPreemptivePrompt(val preemptivePrompt: PreemptivePrompt) : ChallengeUiState
    data object Refreshing : ChallengeUiState
    data object Loading : ChallengeUiState
    data object Empty : ChallengeUiState
    data object Error : ChallengeUiState
    /**
     * Returns true only for states missing from this list, so Success and ShowPreemptivePrompt
     * give true and Loading gives false; a new singleton state counts as content unless it is
     * added here.
     */
    fun isContent(): Boolean = listOf(Refreshing, Loading, Empty, Error).contains(this).not()
}
