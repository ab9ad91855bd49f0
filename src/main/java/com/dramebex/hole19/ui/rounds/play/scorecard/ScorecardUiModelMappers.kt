/*
 * Converts scorecard domain models into the UI models the scorecard screen uses, with one
 * extension function per model that copies fields across by name. The header mapper flattens a
 * round together with its player's scores. The hole mapper copies fields unchanged except for the
 * conceding team, which it works out from several optional sources. The section-sum mapper copies
 * every field unchanged.
 */
package com.dramebex.hole19.ui.rounds.play.scorecard

import com.dramebex.hole19.ui.rounds.play.scorecard.model.HoleScore
import com.dramebex.hole19.ui.rounds.play.scorecard.model.RoundScorecard
import com.dramebex.hole19.ui.rounds.play.scorecard.model.ScorecardHeaderUi
import com.dramebex.hole19.ui.rounds.play.scorecard.model.ScorecardHoleScoreUi
import com.dramebex.hole19.ui.rounds.play.scorecard.model.ScorecardSectionSum
import com.dramebex.hole19.ui.rounds.play.scorecard.model.ScorecardSectionSumUi

import hole19.sharedLegacy.domain.models.MatchplayTeamLabel

/**
 * The round's score and secondaryScore are taken from the nested playerScorecard, not from the
 * round itself.
 */
fun RoundScorecard.toScoreCardHeaderUi() =
    ScorecardHeaderUi(
        date = date,
        courseName = courseName,
        par = par,
        numPlayedHoles = numPlayedHoles,
        inputMode = inputMode,
        scoringMode = scoringMode,
        roundGameMode = roundGameMode,
        isMatchPlay = isMatchplay,
        isMultiplayer = isMultiplayer,
        matchplayFinalScore = matchplayFinalScore,
        matchplayUserTeamLabel = matchplayUserTeamLabel,
        score = playerScorecard.score,
        secondaryScore = playerScorecard.secondaryScore,
        isClosed = isClosed,
        excludeFromStats = excludeFromStats,
        isHcp = isHcp
    )

/**
 * mpTeamLabel is consulted only when no team is recorded and conceded is true, so with the null
 * default such a hole maps to no conceding team.
 */
fun HoleScore.toScorecardHoleScoreUi(mpTeamLabel: MatchplayTeamLabel? = null) =
    ScorecardHoleScoreUi(
        par = par,
        strokeIndex = strokeIndex,
        extraShots = extraShots,
        distance = distance,
        grossScore = grossScore,
        netScore = netScore,
        strokeplayGrossScore = strokeplayGrossScore,
        strokeplayNetScore = strokeplayNetScore,
        scoreClass = scoreClass,
        putts = putts,
        gir = gir,
        fairways = fairways,
        scratched = scratched,
        isConcededByTeamA = isConcededByTeamA,
        isConcededByTeamB = isConcededByTeamB,
        // Falls back to the legacy per-team flags, then to the given team when only "conceded" is set
        concededByTeam = concededByTeam
            ?: if (isConcededByTeamA) {
                // Team A is checked before Team B, so a hole with both legacy flags set maps to
                // TEAM_A.
                MatchplayTeamLabel.TEAM_A
            } else if (isConcededByTeamB) {
                MatchplayTeamLabel.TEAM_B
            } else if (conceded == true) {
                // The comparison with true is needed because conceded is nullable, so both null
                // and false skip this branch.
                mpTeamLabel
            } else {
                // Example: concededByTeam null, both legacy flags false and conceded null give a
                // null team.
                null
            },
        isMatchplayHoleWinner = isMatchplayHoleWinner,
        penalties = penalties,
        sandShots = sandShots
    )

/**
 * Percentages such as girPct are passed through as given, not recomputed from hole data.
 */
fun ScorecardSectionSum.toScorecardSectionSumUi() =
    ScorecardSectionSumUi(
        grossScore = grossScore,
        netScore = netScore,
        distances = distances,
        par = par,
        putts = putts,
        girPct = girPct,
        fairwaysPct = fairwaysPct,
        strokePlayGrossScoreToPar = strokePlayGrossScoreToPar,
        penalties = penalties,
        sandShots = sandShots
    )
