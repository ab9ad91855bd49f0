/*
 * Builds fixed UI states and renders ClubStatisticsScreen with them in two design-time previews:
 * one where clubs have statistics and one where every club has none, with Putter closing each
 * list. A separate composable centres a progress spinner for the loading state. The previews only
 * read hard-coded values and pass empty callbacks, so nothing here changes state or navigates.
 */
package com.dramebex.hole19.ui.performance.clubs

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dramebex.hole19.ui.performance.home.models.ClubsOverviewCell
import com.dramebex.hole19.ui.performance.home.models.HighlightedClubUi
import com.dramebex.hole19.ui.performance.shared.models.StatsCellState
import hole19.design.compose.components.loading.H19CircularProgress
import hole19.sharedLegacy.domain.models.DistanceUnit

@Composable
@Preview(showBackground = true)
private fun ClubStatisticsPreviewWithData() {
    // Holds a highlighted driver and approach club, 14 tracked approaches and metric units in the
    // FullData case of StatsCellState.
    val clubsOverview = StatsCellState.FullData(
        ClubsOverviewCell(
            highlightedDriver = HighlightedClubUi("Driver", 67, 1),
            highlightedApproach = HighlightedClubUi("5 Hybrid", 61, 2),
            approachesTracked = 14,
            distanceUnit = DistanceUnit.METRIC,
            tourChipLabel = 245
        )
    )

    // Each previewClubStatistics entry becomes a StatsClub item, and Putter is appended after
    // them, so it is always last.
    val clubStatsItems = previewClubStatistics.map { ClubStatsItem.StatsClub(it) } + ClubStatsItem.Putter

    val state = ClubStatisticsUiState(
        clubsOverviewState = clubsOverview,
        clubStatisticsState = StatsCellState.FullData(ClubStatisticsOverall(clubStatsItems)),
        false
    )

    // Every callback is a no-op, so taps in the preview do nothing.
    ClubStatisticsScreen(
        state = state,
        onBackClicked = {},
        onGotoRanges = {},
        onGotoClubAnalytics = { },
        onHideClub = { _, _ -> }
    )
}


@Composable
@Preview(showBackground = true)
private fun ClubStatisticsPreviewNoStats() {
    // Relies entirely on ClubsOverviewCell's default argument values.
    val clubsOverview = StatsCellState.FullData(ClubsOverviewCell())
    // Three named clubs without statistics, with Putter last as in the other preview.
    val clubStatsItems = listOf(
        ClubStatsItem.NoStatsClub("Driver"),
        ClubStatsItem.NoStatsClub("3 Hybrid"),
        ClubStatsItem.NoStatsClub("5 Iron"),
        ClubStatsItem.Putter
    )

    val state = ClubStatisticsUiState(
        clubsOverviewState = clubsOverview,
        clubStatisticsState = StatsCellState.FullData(ClubStatisticsOverall(clubStatsItems)),
        false
    )

    ClubStatisticsScreen(
        state = state,
        onBackClicked = {},
        onGotoRanges = {},
        onGotoClubAnalytics = { },
        onHideClub = { _, _ -> }
    )
}

// Loading indicator shown as AnimatedVisibility content while club statistics load.
@Composable
internal fun AnimatedVisibilityScope.ClubStatisticsLoadingIndicator() {
    // The spinner is centred across the full width with 32dp of space above and below it.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(vertical = 32.dp),
        contentAlignment = Alignment.Center
    ) {
        H19CircularProgress()
    }
}
