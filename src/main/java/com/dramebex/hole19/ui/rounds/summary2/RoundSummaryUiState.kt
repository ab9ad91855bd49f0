package com.dramebex.hole19.ui.rounds.summary2

import com.dramebex.hole19.domain.aiassistant.OttoInsightState
import com.dramebex.hole19.domain.rounds.models.summary.RoundHighlights
import com.dramebex.hole19.domain.rounds.models.summary.RoundSummaryFitnessData
import com.dramebex.hole19.ui.performance.home.models.GameBreakdownCell
import com.dramebex.hole19.ui.rounds.play.widgets.LeaderboardUi
import com.dramebex.hole19.ui.rounds.summary.OldRoundStrokesGainedUiState
import com.dramebex.hole19.ui.rounds.summary.RoundStrokesGainedUiState
import com.dramebex.hole19.ui.rounds.summary.scorecard.RoundSummaryScorecardData

/**
 * State for the Round Summary screen.
 */
data class RoundSummaryUiState(
    val isLoading: Boolean = true,
    /** The round has hole scores that can be edited from the summary. */
    val canEditScore: Boolean = false,
    /** The course's images are being downloaded before round review opens. */
    val isDownloading: Boolean = false,
    val showStatsSwitch: Boolean = false,
    val excludeFromStats: Boolean = false,
    val scorecard: RoundSummaryScorecardData? = null,
    val leaderboardUi: LeaderboardUi? = null,
    val roundHighlights: RoundHighlights = RoundHighlights(),
    val fitnessData: RoundSummaryFitnessData? = null,
    val shouldShowScorecardTooltip: Boolean = false,
    val menuActions: Set<RoundSummaryAction> = setOf(),
    val gameBreakdown: GameBreakdownCell? = null,
    val oldStrokesGainedUiState: OldRoundStrokesGainedUiState? = null,
    val strokesGainedUiState: RoundStrokesGainedUiState? = null,
    val missingDataBanner: MissingDataBannerUi? = null,
    /** Otto insight; null by default. */
    val ottoInsightState: OttoInsightState? = null,
    val isIntelligence: Boolean = false,
)
