/*
 * Draws one RoundSummaryUiState onto the round summary screen. The shot tracker is always updated
 * first. Every other view changes only when roundSummaryData is present. The score kind picks
 * which score layout shows. Optional GPS, handicap and player sections are drawn only when their
 * data exists. Charts, fitness, round details, menu and check-in come last.
 */
package com.dramebex.hole19.ui.rounds.summary

import androidx.core.view.isVisible
import hole19.ui.extensions.toGone

internal fun RoundSummaryActivity.renderUiState(uiState: RoundSummaryUiState) {
    when (val trackerState = uiState.shotTrackerState) {
        is ShotTrackerState.ShowCount -> showShotTracker(trackerState.count)
        is ShotTrackerState.ShowPremiumTeaser -> showShotTrackerPremiumLayout()
        ShotTrackerState.Hidden -> binding.premiumContainer.trackedShots.toGone()
    }

    // A null bundle skips everything below, so those views keep whatever the previous state drew.
    uiState.roundSummaryData?.let { dataBundle ->
        when (val roundScore = dataBundle.roundScore) {
            is RoundScore.Scoring -> {
                // Scoring and GPS-only rounds are exclusive: exactly one of scorecardCell and
                // roundPostView ends up visible.
                binding.scorecardCell.isVisible = true
                roundPostView.isVisible = false
                setRoundScore(roundScore.scoreData)
            }
            is RoundScore.GpsOnly -> {
                binding.scorecardCell.isVisible = false
                roundPostView.isVisible = true
                roundPostView.bindGPSOnly(roundScore.data)
                setTotalScoreImage(roundScore.totalScore)
            }
        }
        // The flag is true for every score kind except GpsOnly, so Scoring rounds get the scored
        // style.
        setRoundSummaryStyle(dataBundle.roundScore !is RoundScore.GpsOnly)

        // When gpsOnlyData or hcpRoundData is null, its views are left as they were set by an
        // earlier state.
        dataBundle.gpsOnlyData?.let { gpsData ->
            setupGPSOnly(
                inRoundToday = gpsData.inRound,
                totalHoles = gpsData.totalHoles,
                totalStrokes = gpsData.totalStrokes,
                categories = gpsData.categoriesPar,
                hasAggregateScore = gpsData.hasAggregateScore,
            )
        }

        dataBundle.hcpRoundData?.let { hcpData ->
            setHcpRoundViewStatus(
                isHighlighted = hcpData.isRoundOpen,
                hasAccess = hcpData.hasAccess,
                canBeUsedToHcp = hcpData.canBeUsedToHcp,
                checked = hcpData.checked,
            )
        }

        // Player-score variants other than the three named ones fall to the else branch and change
        // nothing.
        when (val playersScore = dataBundle.playersScore) {
            is PlayersScore.MatchPlayScore -> showMatchPlayScores(playersScore.matchPlayData)
            is PlayersScore.LeaderboardScore -> showLeaderboardScores(playersScore)
            is PlayersScore.SinglePlayerScore -> {
                // The scorecard button is hidden for manually entered scores and shown otherwise.
                binding.scorecardButton.isVisible = !playersScore.isManualScore
            }
            else -> Unit
        }

        binding.clubHouseButton.isVisible = dataBundle.showClubHouse

        with(dataBundle.chartsData) {
            setupCharts(roundStats, swipeFromScreen, dataBundle.isExcludedFromStats, hasScore)
        }
        // The no-stats label uses the same exclusion flag that was just passed to setupCharts.
        roundPostView.setNoStatsLabelVisibility(dataBundle.isExcludedFromStats)

        with(dataBundle.fitnessData) {
            setFitnessData(
                showFittnessData = show,
                steps = steps,
                distance = distance,
                calories = calories,
                distanceUnit = distanceUnit,
            )
        }

        with(dataBundle.roundDetails) {
            // A missing best hole or putt count shows a dash. For example, totalPutts null gives
            // "-" and 32 gives "32".
            roundDetailsLayout.bestHoleText.text = bestHole?.toString() ?: "-"
            roundDetailsLayout.puttsText.text = totalPutts?.toString() ?: "-"
            roundDetailsLayout.holesPlayedText.text = holesPlayed.toString()
            roundDetailsLayout.roundDurationText.text = duration
            setLongestDrive(
                longestHolePlayedDistance = longestDrive.distance,
                distanceUnit = longestDrive.distanceUnit,
                inputMode = longestDrive.inputMode,
            )
        }

        // The menu and check-in state are refreshed on every non-null bundle, after all content
        // views.
        updateMenu(dataBundle.menuBundle)
        setCheckInRound(dataBundle.isCheckInRound)
    }
}
