/*
 * Highlights screen state, which starts as loading, with no items, for someone else's profile.
 */
package com.dramebex.hole19.uilegacy.premium.highlights

data class HighlightsUiState(
    val isLoading: Boolean = true,
    val highlights: List<HighlightsAdapter.AdapterItem> = emptyList(),
    val isSelf: Boolean = false
)
