/*
 * Holds the values a scorecard header shows for a round: course, date, holes played, input and
 * scoring modes, match-play state and score texts. Only score and secondaryScore have no default.
 */
package com.dramebex.hole19.ui.rounds.play.scorecard.model

import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.ui.rounds.play.matchplay.MatchplayScore
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode
import java.util.Date

/**
 * isSecondaryScoreVisible is worked out from inputMode at construction and is false only for
 * HCP_SCORE. copy() with a new inputMode keeps the old visibility unless it is passed as well.
 * isMatchPlay is a var and does not follow scoringMode or roundGameMode.
 */
data class ScorecardHeaderUiModel(
    val date: Date = Date(),
    val courseName: String = "",
    val numPlayedHoles: Int = 0,
    val inputMode: InputMode = InputMode.SIMPLE_INPUT,
    val scoringMode: ScoringMode = ScoringMode.STROKEPLAY,
    val roundGameMode: RoundGameMode? = null,
    var isMatchPlay: Boolean = false,
    val isMultiplayer: Boolean = false,
    val matchplayFinalScore: MatchplayScore? = null,
    val score: String,
    val secondaryScore: String,
    val isSecondaryScoreVisible: Boolean = (inputMode != InputMode.HCP_SCORE),
    val isClosed: Boolean = false,
    val excludeFromStats: Boolean = false,
    val isHcp: Boolean = false
)
