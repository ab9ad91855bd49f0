package com.dramebex.hole19.ui.performance.scoring

import androidx.compose.runtime.Composable

/**
 * Holds one lambda instance, so the preview content is created only once rather than on every use.
 */
object ComposableSingletonsScoringDetailsActivityKt {
    // Scoring screen with a default state and no-op callbacks.
    internal val previewContent: @Composable () -> Unit = {
        ScoringDetailsScreen(
            ScoringDetailsUiState(),
            { _, _ -> },
            {},
            {},
        )
    }
}
