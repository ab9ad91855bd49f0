/*
 * Holds one player's scorecard data: identity, handicap, tee, per-hole scores, and the in, out and
 * total section sums.
 */
package com.dramebex.hole19.ui.rounds.play.scorecard.model

/**
 * The score and secondaryScore are kept as text, and matchplayHandicap may be null while
 * playingHandicap is always set.
 */
data class PlayerScorecard(
    val name: String,
    val avatarUrl: String?,
    val playingHandicap: Int,
    val teeName: String,
    val inScorecardSectionSum: ScorecardSectionSum,
    val outScorecardSectionSum: ScorecardSectionSum,
    val totalScorecardSectionSum: ScorecardSectionSum,
    val holeScores: List<HoleScore>,
    val score: String,
    val secondaryScore: String,
    val matchplayHandicap: Int?
)
