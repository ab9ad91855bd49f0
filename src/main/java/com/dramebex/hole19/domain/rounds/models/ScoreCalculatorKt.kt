package com.dramebex.hole19.domain.rounds.models

/**
 * Calculates the best ball score for a group of players for a single hole,
 * regarding the different score computations available (gross/net, stableford/strokeplay)
 * and returns the winner of the hole for each score computation.
 *
 * @param T The type of score calculator.
 * @return A map of [ScoringConfig] to the best ball score data for each score computation.
 */
fun <T : ScoreCalculator> List<PlayerScoreData<T>>.calculateBestBallHoleScores(): Map<ScoringConfig, PlayerScoreData<T>?> {
    // Unplayed holes are dropped first, so every entry is null when nobody played the hole.
    val scores = mapNotNull { if (it.score.isPlayed) it else null }

    // Each config picks its own winner, so different players can win gross and net. Stableford
    // takes the most points, and ties go to fewer gross strokes, then to the lower playing
    // handicap. Those tie comparators are negated because maxWithOrNull keeps the largest. Stroke
    // play takes the lowest score, and ties go to the lower handicap. On a full tie both keep the
    // earliest player in the list.
    return mapOf(
        ScoringConfig.StrokeplayGross to scores.bestStrokePlayScore { it.strokePlayGrossScore() },
        ScoringConfig.StrokeplayNet to scores.bestStrokePlayScore { it.strokePlayNetScore() },
        ScoringConfig.StablefordGross to scores.bestStablefordScore { it.stablefordGrossScore() },
        ScoringConfig.StablefordNet to scores.bestStablefordScore { it.stablefordNetScore() },
    )
}

/**
 * For stableford, the best ball score is the highest stableford score.
 * If there is a tie, we compare the gross scores and choose the one with the lowest gross score.
 * If there is another tie, we compare the playing handicaps and choose the one with the lowest playing handicap.
 */
private fun <T : ScoreCalculator> List<PlayerScoreData<T>>.bestStablefordScore(
    scoreSelector: (T) -> Int,
) = this.maxWithOrNull(
    // first compare the relevant points score (gross or net)
    compareBy<PlayerScoreData<T>> { scoreData -> scoreSelector(scoreData.score) }
        // if points are tied, prefer the player with lowest gross strokes
        .thenComparator { scoreData1, scoreData2 ->
            -scoreData1.score.strokePlayGrossScore().compareTo(scoreData2.score.strokePlayGrossScore())
        }
        // if still tied, prefer the player with the lowest playing handicap
        .thenComparator { scoreData1, scoreData2 ->
            -scoreData1.playingHandicap.compareTo(scoreData2.playingHandicap)
        },
)

/**
 * For stroke play, the best ball score is the lowest stroke play score.
 * If there is a tie, we compare the handicaps and choose the one with the lowest handicap.
 *
 * @param scoreSelector Selects the score to compare.
 * @return The best ball score data for the given score computation.
 */
private fun <T : ScoreCalculator> List<PlayerScoreData<T>>.bestStrokePlayScore(
    scoreSelector: (T) -> Int,
) = this.minWithOrNull(
    // first compare the relevant score (gross or net)
    compareBy<PlayerScoreData<T>> { scoreData -> scoreSelector(scoreData.score) }
        // if score is tied, prefer the player with the lowest handicap
        .thenComparator { scoreData1, scoreData2 -> scoreData1.playingHandicap.compareTo(scoreData2.playingHandicap) },
)
