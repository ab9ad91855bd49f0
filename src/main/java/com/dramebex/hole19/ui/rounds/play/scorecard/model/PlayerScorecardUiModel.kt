/*
 * Holds one player's scorecard for display, with in, out and total section sums, per-hole scores,
 * match-play label and handicaps. The secondary constructor builds it from a PlayerScorecard by
 * mapping each section sum and each hole score through the scorecard conversion extensions. The
 * caller supplies the scoring mode, distance unit and the optional label and game mode.
 */
package com.dramebex.hole19.ui.rounds.play.scorecard.model

import com.dramebex.hole19.common.util.StringUtils
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.ui.rounds.play.scorecard.toScorecardHoleScoreUi
import com.dramebex.hole19.ui.rounds.play.scorecard.toScorecardSectionSumUi
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.MatchplayPlayerLabel
import hole19.sharedLegacy.domain.models.RoundGameMode

/**
 * The defaults let callers omit the hole count, tee name and hole scores. If the distance unit is
 * also left out, the model reports METRIC.
 */
data class PlayerScorecardUiModel(
    val numHoles: Int = 0,
    val teeName: String = "",
    val distanceUnit: DistanceUnit = DistanceUnit.METRIC,
    val name: String,
    val avatarUrl: String?,
    val scoringMode: ScoringMode,
    val inScorecardSum: ScorecardSectionSumUi,
    val outScorecardSum: ScorecardSectionSumUi,
    val totalScorecardSum: ScorecardSectionSumUi,
    val holeScores: List<ScorecardHoleScoreUi> = emptyList(),
    val playerLabel: MatchplayPlayerLabel? = null,
    val roundGameMode: RoundGameMode? = null,
    val playerHandicap: Int,
    val matchplayHandicap: Int?,
) {
    /**
     * This is recomputed from name on every read. StringUtils splits the full name into a pair,
     * and only the first element is kept.
     */
    val firstName: String
        get() = StringUtils.convertFullNameToFirstAndLast(name).first

    /**
     * numHoles comes from the number of hole-score entries, so a scorecard with 9 entries gives 9.
     * holeScores keeps the source order because map preserves it. playingHandicap becomes
     * playerHandicap.
     */
    constructor(
        playerScorecard: PlayerScorecard,
        scoringMode: ScoringMode,
        distanceUnit: DistanceUnit,
        label: MatchplayPlayerLabel? = null,
        mode: RoundGameMode? = null,
    ) : this(
        numHoles = playerScorecard.holeScores.size,
        teeName = playerScorecard.teeName,
        distanceUnit = distanceUnit,
        name = playerScorecard.name,
        avatarUrl = playerScorecard.avatarUrl,
        scoringMode = scoringMode,
        inScorecardSum = playerScorecard.inScorecardSectionSum.toScorecardSectionSumUi(),
        outScorecardSum = playerScorecard.outScorecardSectionSum.toScorecardSectionSumUi(),
        totalScorecardSum = playerScorecard.totalScorecardSectionSum.toScorecardSectionSumUi(),
        holeScores = playerScorecard.holeScores.map { it.toScorecardHoleScoreUi() },
        playerLabel = label,
        roundGameMode = mode,
        playerHandicap = playerScorecard.playingHandicap,
        matchplayHandicap = playerScorecard.matchplayHandicap,
    )
}
