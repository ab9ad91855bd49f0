package com.dramebex.hole19.ui.rounds.summary

/**
 * Loads the count of played rounds.
 */
suspend fun RoundSummaryOldViewModel.loadPlayedRoundsCount(): Int =
    userAccountRepository.getPlayedRoundsCount()
