/*
 * Builds the shared team score row for the current hole and writes it to _teamMatchupScores. Each
 * team's strokes, scratched strokes and label come from its hole score. The shown score comes from
 * the match play bundle in match play mode, or otherwise from the hole score once that hole is
 * played.
 */
package com.dramebex.hole19.ui.rounds.play.input

import com.dramebex.hole19.domain.rounds.models.rounds.matchup.TeamMatchupScores
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.play.input.models.SharedTeamScoresUi
import hole19.sharedLegacy.domain.models.isMatchPlayNew
import kotlinx.coroutines.flow.update

internal suspend fun ScoreInputViewModel.collectSharedMatchupScores(teamMatchupScores: TeamMatchupScores) {
    val isMatchPlayMode = args.gameMode.isMatchPlayNew
    // processMatchplayInput is called only in match play mode; in other modes the bundle stays
    // null.
    val matchplayScoreBundle = when {
        isMatchPlayMode -> roundInteractor.processMatchplayInput()
        else -> null
    }

    // With no matchup loaded, the user is treated as team A, so the bundle's team A score goes to
    // the user's row.
    val myTeamLabel = _teamMatchup.value?.teams?.myTeam?.teamLabel ?: TeamLabel.TEAM_A

    val myTeamHoleScore = teamMatchupScores.myTeamScore.getHoleScore(holeSequence)
    val myTeamDisplayValue = when {
        // For example, if my label is TEAM_B, my team shows teamBScore and the opponent shows
        // teamAScore.
        isMatchPlayMode -> matchplayScoreBundle?.let { bundle ->
            if (myTeamLabel == TeamLabel.TEAM_A) bundle.teamAScore else bundle.teamBScore
        }
        myTeamHoleScore.isPlayed -> myTeamHoleScore.getDisplayScore(teamMatchupScores.scoringMode)
        else -> null
    }

    val opponentTeamHoleScore = teamMatchupScores.opponentTeamScore?.getHoleScore(holeSequence)
    val opponentDisplayValue = when {
        isMatchPlayMode -> matchplayScoreBundle?.let { bundle ->
            if (myTeamLabel == TeamLabel.TEAM_A) bundle.teamBScore else bundle.teamAScore
        }
        opponentTeamHoleScore != null && opponentTeamHoleScore.isPlayed ->
            opponentTeamHoleScore.getDisplayScore(teamMatchupScores.scoringMode)
        else -> null
    }

    val myTeamScoreUi = SharedTeamScoresUi.TeamScore(
        strokes = myTeamHoleScore.rawStrokes,
        score = myTeamDisplayValue,
        scratchedStrokes = if (myTeamHoleScore.scratched) myTeamHoleScore.strokes else null,
        strokesLabel = myTeamHoleScore.toSimpleInputStrokesLabelUi()
    )

    // With no opponent score, the opponent row is null rather than an empty row.
    val opponentTeamScoreUi = opponentTeamHoleScore?.let {
        SharedTeamScoresUi.TeamScore(
            strokes = it.rawStrokes,
            score = opponentDisplayValue,
            scratchedStrokes = if (it.scratched) it.strokes else null,
            strokesLabel = it.toSimpleInputStrokesLabelUi()
        )
    }

    _teamMatchupScores.update {
        SharedTeamScoresUi(
            myTeam = myTeamScoreUi,
            opponentTeam = opponentTeamScoreUi
        )
    }
}
