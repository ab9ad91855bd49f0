package com.dramebex.hole19.ui.challenges

import com.dramebex.hole19.domain.challenges.usecases.SetPromotedChallengeJoinedUseCase

/**
 * Runs the use case with the current challenge id and false as its two parameters, suspending
 * until the use case returns.
 */
internal suspend fun ChallengeViewModel.setPromotedChallengeJoinedOnLeave() {
    val params = SetPromotedChallengeJoinedUseCase.Params(
        currentChallengeId,
        false,
    )
    setPromotedChallengeJoinedUseCase.invoke(params)
}
