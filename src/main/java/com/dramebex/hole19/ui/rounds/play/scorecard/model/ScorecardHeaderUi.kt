/*
 * Collects the values a round's scorecard header displays: date, course name, par, holes played,
 * input and scoring modes, match-play result and team label, the two preformatted score strings,
 * and closed, stats-exclusion and handicap flags.
 */
package com.dramebex.hole19.ui.rounds.play.scorecard.model

import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.play.matchplay.MatchplayScore
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode
import java.util.Date

/**
 * Only score and secondaryScore lack defaults, so every caller must supply them.
 * isSecondaryScoreVisible defaults from the inputMode actually passed: HCP_SCORE gives false, the
 * default SIMPLE_INPUT gives true. isMatchPlay is a var, so it can change after construction and
 * still affects equals and copy.
 */
data class ScorecardHeaderUi(val date: Date = Date(),
                             val courseName: String = "",
                             val par: Int = 0,
                             val numPlayedHoles: Int = 0,
                             val inputMode: InputMode = InputMode.SIMPLE_INPUT,
                             val scoringMode: ScoringMode = ScoringMode.STROKEPLAY,
                             val roundGameMode: RoundGameMode? = null,
                             var isMatchPlay: Boolean = false,
                             val isMultiplayer: Boolean = false,
                             val matchplayFinalScore: MatchplayScore? = null,
                             val matchplayUserTeamLabel: TeamLabel? = null,
                             val score: String,
                             val secondaryScore: String,
                             val isSecondaryScoreVisible: Boolean = inputMode != InputMode.HCP_SCORE,
                             val isClosed: Boolean = false,
                             val excludeFromStats: Boolean = false,
                             val isHcp: Boolean = false)
