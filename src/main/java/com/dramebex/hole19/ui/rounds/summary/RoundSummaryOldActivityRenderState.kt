/*
 * Renders one round summary UI state onto the activity's views. The shot tracker section is
 * updated on every state, while all other sections run only when the state carries round summary
 * data, so a state without data leaves those views as they were. The score type decides whether
 * the scorecard cell or the round post view is shown and which summary style applies. Optional
 * GPS-only and handicap data configure their views only when present. Player scores, club house
 * button, charts, fitness, round details, menu, check-in and premium cell then follow in that
 * order.
 */
package com.dramebex.hole19.ui.rounds.summary

import android.view.View.GONE
import android.view.View.VISIBLE
import hole19.ui.extensions.toGone

internal suspend fun RoundSummaryOldActivity.renderRoundSummaryState(state: RoundSummaryUiState) {
    // Hidden hides the play-by-play button in both the main layout and the matchplay score layout;
    // the other two cases show the premium teaser or the shot count instead.
    when (state.shotTrackerState) {
        is ShotTrackerState.Hidden -> {
            binding.playByPlayButton.toGone()
            binding.roundSummaryMatchplayScoreLayout.playByPlayButton.toGone()
        }
        is ShotTrackerState.ShowPremiumTeaser -> showShotTrackerPremiumLayout()
        is ShotTrackerState.ShowCount -> showShotTracker(state.shotTrackerState.count)
    }

    val roundSummaryData = state.roundSummaryData
    if (roundSummaryData != null) {
        val roundScore = roundSummaryData.roundScore

        // The scorecard cell and the round post view are mutually exclusive: a Scoring result
        // shows the cell, and any other result shows the post view.
        binding.scorecardCell.visibility = if (roundScore is RoundScore.Scoring) VISIBLE else GONE
        roundPostView.visibility = if (roundScore !is RoundScore.Scoring) VISIBLE else GONE

        when (roundScore) {
            is RoundScore.Scoring -> {
                setRoundScore(roundScore.scoreData, isCompactScorecardEnabled = state.isCompactScorecardEnabled)
            }
            is RoundScore.GpsOnly -> {
                roundPostView.bindGPSOnly(roundScore.data)
                setTotalScoreImage(roundScore.totalScore)
            }
        }
        // The style flag is false only for GpsOnly, so Scoring rounds get the full summary style.
        setRoundSummaryStyle(roundScore !is RoundScore.GpsOnly)

        roundSummaryData.gpsOnlyData?.let { gpsOnlyData ->
            setupGPSOnly(
                enableMissingScoreWarning = gpsOnlyData.inRound,
                missingScoreHoles = gpsOnlyData.totalHoles,
                selectedPlayedHoles = gpsOnlyData.totalStrokes,
                customCategoriesPar = gpsOnlyData.categoriesPar,
                isMultiMode = gpsOnlyData.hasAggregateScore,
            )
        }

        roundSummaryData.hcpRoundData?.let { hcpRoundData ->
            setHcpRoundViewStatus(
                canEnableHcpRound = hcpRoundData.isRoundOpen,
                premiumFeatureEnabled = hcpRoundData.hasAccess,
                enabled = hcpRoundData.canBeUsedToHcp,
                checked = hcpRoundData.checked,
            )
        }

        // None leaves the player score views untouched; legacy match play, leaderboard, team and
        // single player scores also get the play-by-play access flag to decide on the manual score
        // switch, while the match play ranking does not.
        when (val s = roundSummaryData.playersScore) {
            is PlayersScore.None -> Unit
            is PlayersScore.MatchPlayScoreLegacy -> {
                showLegacyMatchPlayScores(
                    matchPlayData = s.matchPlayData,
                    showManualScoreSwitch = state.hasPlayByPlayAccess,
                )
            }
            is PlayersScore.MatchPlayScore -> {
                showMatchPlayScores(matchplayRankingUi = s.ranking)
            }
            is PlayersScore.LeaderboardScore -> {
                showLeaderboardScores(
                    mainPlayerScores = s,
                    showManualScoreSwitch = state.hasPlayByPlayAccess,
                )
            }
            is PlayersScore.LeaderboardTeamScore -> {
                showLeaderboardTeamScores(
                    mainPlayerScores = s,
                    showManualScoreSwitch = state.hasPlayByPlayAccess,
                )
            }
            is PlayersScore.SinglePlayerScore -> {
                showSinglePlayerScore(
                    mainPlayerScores = s,
                    showManualScoreSwitch = state.hasPlayByPlayAccess,
                )
            }
        }

        binding.clubHouseButton.visibility = if (roundSummaryData.showClubHouse) VISIBLE else GONE

        // The excluded-from-stats flag drives both the charts and the post view's no-stats label,
        // so the two always agree.
        setupCharts(roundSummaryData.chartsData, roundSummaryData.isExcludedFromStats)
        roundPostView.setNoStatsLabelVisibility(roundSummaryData.isExcludedFromStats)

        roundSummaryData.fitnessData.let {
            setFitnessData(
                visible = it.show,
                steps = it.steps,
                distance = it.distance,
                calories = it.calories,
                distanceUnit = it.distanceUnit,
            )
        }

        roundSummaryData.roundDetails.let { details ->
            with(roundDetailsLayout) {
                // A missing best hole or putt total is shown as a dash rather than as empty text.
                bestHoleText.text = details.bestHole?.toString() ?: "-"
                puttsText.text = details.totalPutts?.toString() ?: "-"
                puttsContainer.visibility = if (details.showPutts) VISIBLE else GONE
                holesPlayedText.text = details.holesPlayed.toString()
                roundDurationText.text = details.duration
            }
            setLongestDrive(
                driveDistance = details.longestDrive.distance,
                distanceUnit = details.longestDrive.distanceUnit,
                inputMode = details.longestDrive.inputMode,
            )
        }

        updateMenu(roundSummaryData.menuBundle)

        setCheckInRound(roundSummaryData.isCheckInRound)
        binding.premiumFeaturesCell.visibility = if (roundSummaryData.showIndividualPremiumFeatures) VISIBLE else GONE
    }
}
