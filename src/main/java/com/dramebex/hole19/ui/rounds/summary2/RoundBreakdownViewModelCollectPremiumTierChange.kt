package com.dramebex.hole19.ui.rounds.summary2

/** Resets the key takeaway section and marks the breakdown as seen. */
internal suspend fun RoundBreakdownViewModel.collectPremiumTierChange() {
    // The key takeaway resets to defaults before the breakdown is marked seen.
    updateState { copy(keyTakeawayUiState = KeyTakeawayUiState()) }
    markBreakdownAsSeen()
}
