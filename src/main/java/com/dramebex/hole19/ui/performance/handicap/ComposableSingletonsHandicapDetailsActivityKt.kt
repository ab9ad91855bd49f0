/*
 * Holds two composable lambdas that draw HandicapDetailsScreen from fixed state, with every
 * callback a no-op. The first builds sample state: current and previous values of 5.4 and 3.2, the
 * current time, the score-differential sample history as full data, and advanced stats allowed.
 * The second uses a default HandicapDetailsUiState. Neither lambda touches a view model or
 * navigation.
 */
package com.dramebex.hole19.ui.performance.handicap

import androidx.compose.runtime.Composable
import com.dramebex.hole19.ui.performance.shared.models.HistoricalDataUi
import com.dramebex.hole19.ui.performance.shared.models.StatsCellState
import java.time.LocalDateTime

object `ComposableSingletons$HandicapDetailsActivityKt` {
    // Screen filled with sample handicap data
    internal val `lambda$552697556`: @Composable () -> Unit = {
        val mockUi = HandicapDetailsUi(
            currentHandicapDynamic = 5.4f,
            previousHandicapDynamic = 3.2f,
            time = LocalDateTime.now(),
        )
        val mockState = HandicapDetailsUiState(
            handicapDetailsUi = mockUi,
            advancedStats = StatsCellState.FullData(HistoricalDataUi.ScoreDiffSample),
            inUserEligibleForAdvancedStats = true,
        )

        HandicapDetailsScreen(
            mockState,
            { _, _ -> },
            {},
            onPremiumFeatureClick = { _ -> },
        )
    }

    // Screen with the default, empty state
    internal val `lambda$-729980581`: @Composable () -> Unit = {
        val mockState = HandicapDetailsUiState()

        HandicapDetailsScreen(
            mockState,
            { _, _ -> },
            {},
            onPremiumFeatureClick = { _ -> },
        )
    }
}
