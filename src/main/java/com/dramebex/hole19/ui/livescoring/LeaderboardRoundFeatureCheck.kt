package com.dramebex.hole19.ui.livescoring

import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase
import com.dramebex.hole19.features.Feature

/**
 * If the `ROUND_UPDATES_WEB_SOCKET` feature is not available we fall back to
 * polling the round group for updates.
 */
class LeaderboardRoundFeatureCheck(
    private val isFeatureAvailableUseCase: IsServerFeatureAvailableUseCase,
    private val viewModel: LeaderboardViewModel
) {

    suspend fun run() {
        val hasWebSocketFeature = isFeatureAvailableUseCase(
            Feature.ROUND_UPDATES_WEB_SOCKET
        )
        // Polling starts only when the server reports the feature unavailable; otherwise run()
        // leaves the view model untouched.
        if (!hasWebSocketFeature) {
            viewModel.startRoundGroupPolling()
        }
    }
}
