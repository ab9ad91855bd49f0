/*
 * UI states for picking a challenge goal: loading, a failure carrying the exception, or the goal
 * list with an optional current selection.
 */
package com.dramebex.hole19.ui.challenges.creation

import com.dramebex.hole19.domain.challenges.models.ChallengeGoal
import com.dramebex.hole19.domain.exceptions.H19Exception

sealed interface CreateChallengeGoalParamUiState {
    data object Loading : CreateChallengeGoalParamUiState
    class Error(val error: H19Exception) : CreateChallengeGoalParamUiState
    class Success(val selectedGoal: ChallengeGoal?, val goals: List<ChallengeGoal>) : CreateChallengeGoalParamUiState
}
