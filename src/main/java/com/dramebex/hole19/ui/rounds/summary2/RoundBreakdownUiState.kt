/*
 * Immutable screen state for a round breakdown view; the defaults describe a loading screen with
 * empty text, no sections or cards, and the header banner.
 */
package com.dramebex.hole19.ui.rounds.summary2

import com.dramebex.hole19.ui.rounds.summary.OldRoundStrokesGainedUiState

/**
 * All fields are vals, so an update builds a new instance, typically with copy().
 */
data class RoundBreakdownUiState(
    val isLoading: Boolean = true,
    val title: String = "",
    val subtitle: String? = null,
    val gameAreaSections: List<GameAreaSection> = emptyList(),
    val scoringCard: ScoringCard? = null,
    val strokesGainedUiState: OldRoundStrokesGainedUiState? = null,
    val keyTakeawayUiState: KeyTakeawayUiState = KeyTakeawayUiState(),
    val ottoBanner: OttoBreakdownBanner = OttoBreakdownBanner.OttoHeader,
)
