/*
 * Suspend helper that returns the played-rounds count from the user account repository.
 */
package com.dramebex.hole19.ui.rounds.summary2

internal suspend fun RoundSummaryViewModel.startRoundReviewPlayedRounds(): Int = userAccountRepository.getPlayedRoundsCount()
