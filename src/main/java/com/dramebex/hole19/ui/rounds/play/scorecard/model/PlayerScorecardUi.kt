/*
 * Turns one player's domain scorecard into a display model for the scorecard screen. The secondary
 * constructor copies the player's fields, counts the holes and converts each section sum and hole
 * score with the shared mapper extensions. It passes the matchplay team label into every
 * hole-score mapping. `displayName` is then derived from the name and game mode.
 */
package com.dramebex.hole19.ui.rounds.play.scorecard.model

import com.dramebex.hole19.common.util.StringUtils
import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.ui.rounds.play.scorecard.toScorecardHoleScoreUi
import com.dramebex.hole19.ui.rounds.play.scorecard.toScorecardSectionSumUi
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.MatchplayPlayerLabel
import hole19.sharedLegacy.domain.models.MatchplayTeamLabel
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.isTeamBasedSharedPlay

/**
 * Name, avatar, scoring mode, the three section sums and both handicaps have no defaults, so every
 * caller must supply them.
 */
data class PlayerScorecardUi(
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
    val teamLabel: MatchplayTeamLabel? = null,
    val roundGameMode: RoundGameMode? = null,
    val playerHandicap: Int,
    val matchplayHandicap: Int?,
) {
    /**
     * `numHoles` is the size of `holeScores`, so 18 hole scores give 18. A null `label` leaves
     * both labels null and sends a null team label to each hole mapping.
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
        holeScores = playerScorecard.holeScores.map { it.toScorecardHoleScoreUi(label?.teamLabel) },
        playerLabel = label,
        teamLabel = label?.teamLabel,
        roundGameMode = mode,
        playerHandicap = playerScorecard.playingHandicap,
        matchplayHandicap = playerScorecard.matchplayHandicap,
    )

    /**
     * This is a body property, so it is left out of `equals`, `hashCode` and `toString`, but
     * `copy` computes it again.
     */
    val displayName = if (!roundGameMode.isTeamBasedSharedPlay) {
        // Uses only the first element of the pair that the utility returns for the name.
        StringUtils.convertFullNameToFirstAndLast(name).first
    } else {
        // In team-based shared play the name is shown unchanged.
        name
    }
}
