/*
 * Builds the game breakdown card as a two-by-two statistics grid with tee shots, approach, short
 * game and putting cells. Each cell takes its value and comparison row from the one
 * GameBreakdownCell in the state, and has its own click callback. A cell shows the focus area
 * indicator only when data.focusArea equals that cell's game area. The header click, and a display
 * mode derived from the state with the GameBreakdown unlock message, go to GridStatisticsCard
 * together with the premium unlock callback.
 */
package com.dramebex.hole19.ui.performance.shared.components

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource

import com.dramebex.hole19.R
import com.dramebex.hole19.ui.performance.gamebreakdown.models.PerformanceGameArea
import com.dramebex.hole19.ui.performance.home.models.GameBreakdownCell
import com.dramebex.hole19.ui.performance.shared.models.StatsCellState
import com.dramebex.hole19.uilegacy.premium.PremiumTier

/**
 * The title and subtitle default to the game breakdown strings, and either can be overridden by a
 * caller.
 */
@Composable
internal fun GameBreakdownCard(
    state: StatsCellState<GameBreakdownCell>,
    onHeaderClick: () -> Unit,
    onDrivingAccuracyClick: () -> Unit,
    onGirClick: () -> Unit,
    onRecoveryClick: () -> Unit,
    onPuttingClick: () -> Unit,
    onPremiumUnlockClick: (PremiumTier, UnlockPremiumMessage) -> Unit,
    @StringRes titleRes: Int = R.string.performance_gameBreakdown_card_title,
    @StringRes subtitleRes: Int? = R.string.performance_gameBreakdown_card_subtitle,
) {
    // All four cells read from this single snapshot, while the mode passed below is derived
    // separately from the same state.
    val data = state.data
    val title = stringResource(titleRes)
    // If subtitleRes is null, the header subtitle is null rather than an empty string, so no
    // subtitle text is supplied.
    val subtitle = subtitleRes?.let { stringResource(it) }

    // The short game cell's subtitle comes from its stat type's text resource, resolved through
    // LocalResources, so it changes with the short game stat reported. The other three cells use
    // fixed strings.
    GridStatisticsCard(
        headerTitle = title,
        topLeft = StatisticsGridItem(
            title = stringResource(PerformanceGameArea.TeeShots.titleResId),
            value = data.drivingAccuracy.value,
            subtitle = stringResource(R.string.performance_fairwayHit),
            onClick = onDrivingAccuracyClick,
            comparisonRow = data.drivingAccuracy.comparisonRow,
            showFocusAreaIndicator = data.focusArea == PerformanceGameArea.TeeShots,
        ),
        topRight = StatisticsGridItem(
            title = stringResource(PerformanceGameArea.Approach.titleResId),
            value = data.greensInRegulation.value,
            subtitle = stringResource(R.string.performance_greensInRegulation),
            onClick = onGirClick,
            comparisonRow = data.greensInRegulation.comparisonRow,
            showFocusAreaIndicator = data.focusArea == PerformanceGameArea.Approach,
        ),
        bottomLeft = StatisticsGridItem(
            title = stringResource(PerformanceGameArea.ShortGame.titleResId),
            value = data.shortGame.stat.value,
            subtitle = data.shortGame.statType.titleTextResource.asString(LocalResources.current),
            onClick = onRecoveryClick,
            comparisonRow = data.shortGame.stat.comparisonRow,
            showFocusAreaIndicator = data.focusArea == PerformanceGameArea.ShortGame,
        ),
        bottomRight = StatisticsGridItem(
            title = stringResource(PerformanceGameArea.Putting.titleResId),
            value = data.putting.value,
            subtitle = stringResource(R.string.performance_gameBreakdown_putting_description),
            onClick = onPuttingClick,
            comparisonRow = data.putting.comparisonRow,
            showFocusAreaIndicator = data.focusArea == PerformanceGameArea.Putting,
        ),
        headerSubtitle = subtitle,
        clickBehavior = StatisticsCardClickBehavior.Header(onClick = onHeaderClick),
        mode = StatisticsCardMode.fromState(state, UnlockPremiumMessage.GameBreakdown),
        onPremiumUnlockClick = onPremiumUnlockClick,
    )
}
