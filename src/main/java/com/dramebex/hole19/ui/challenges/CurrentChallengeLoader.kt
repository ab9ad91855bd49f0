/*
 * Loads the challenge for the view model's challenge id and publishes each step to its UI state
 * flow: Loading or Refreshing first, then Success with the result, or Empty when none is found.
 */
package com.dramebex.hole19.ui.challenges

import kotlinx.coroutines.flow.update

private class CurrentChallengeLoader(private val showLoader: Boolean, private val model: ChallengeViewModel) {

    suspend operator fun invoke() {
        val newState: ChallengeUiState = if (showLoader) ChallengeUiState.Loading else ChallengeUiState.Refreshing
        model._currentChallengeUiState.update { newState }

        // The literal id "current" selects the current-challenge call. If either repository call
        // throws, the state stays at Loading or Refreshing.
        val challenge = when {
            model.challengeId == "current" ->
                model.challengesRepository.getCurrentChallenge()
            else ->
                model.challengesRepository.getChallenge(model.challengeId)
        }

        if (challenge != null) {
            model._currentChallengeUiState.update { ChallengeUiState.Success(challenge) }
        } else {
            model._currentChallengeUiState.update { ChallengeUiState.Empty }
        }
    }

}
