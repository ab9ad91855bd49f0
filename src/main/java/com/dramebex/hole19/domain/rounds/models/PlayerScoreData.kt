/*
 * Pairs one player's score, of any ScoreCalculator type, with their playing handicap.
 */
package com.dramebex.hole19.domain.rounds.models

data class PlayerScoreData<T : ScoreCalculator>(val score: T, val playingHandicap: Int)
