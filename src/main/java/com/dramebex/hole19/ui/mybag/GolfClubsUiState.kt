/*
 * Immutable screen state holding the golf club list items and a loading flag.
 */
package com.dramebex.hole19.ui.mybag

import hole19.sharedLegacy.GenericAdapterItem

data class GolfClubsUiState(
    val golfClubs: List<GenericAdapterItem> = emptyList(),
    val isLoading: Boolean = false,
) {
    companion object {
        /**
         * Shared instance built from the defaults, so it has no clubs and is not loading.
         */
        val Empty = GolfClubsUiState()
    }
}
