/*
 * Draws a compact row comparing a statistic with a handicap benchmark: an optional arrow icon,
 * then the benchmark value followed by the handicap abbreviation. HandicapComparisonLabel reads
 * everything from a HandicapComparisonRowUi. It draws nothing when that row's comparison is
 * Unavailable, takes the arrow from getArrowIconRes, and formats the number according to whether
 * the row type is a percentage. The preview renders two sample rows inside the app theme.
 */
package com.dramebex.hole19.ui.performance.shared.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.performance.home.models.BenchmarkComparison
import com.dramebex.hole19.ui.performance.shared.models.HandicapComparisonRowUi
import com.dramebex.hole19.ui.performance.shared.models.StatisticsRowType
import hole19.core.extensions.toPercentageString
import hole19.core.extensions.withOneDecimalPlace
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview

@Composable
fun HandicapComparisonLabel(
    comparison: HandicapComparisonRowUi,
    modifier: Modifier = Modifier,
    showBenchmark: Boolean = true,
) {
    // Returning here emits no Row at all, so the caller's modifier is not applied either and the
    // label takes up no space.
    if (comparison.comparison is BenchmarkComparison.Unavailable) return

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(HandicapComparisonLabelDefaults.Spacing.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null resource skips only the arrow, and the benchmark text can still appear alone.
        comparison.getArrowIconRes()?.let { icon ->
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.size(HandicapComparisonLabelDefaults.IconSize.dp),
                tint = colors.unspecified,
            )
        }
        // takeIf turns a present benchmark into null when showBenchmark is false, so a hidden
        // value and a missing value both fall through the same null check below.
        val benchmark = comparison.benchmarkValue?.takeIf { showBenchmark }
        if (benchmark != null) {
            // Percentage row types are formatted with toPercentageString and all other types with
            // one decimal place, and the abbreviation is appended after a space.
            val benchmarkText = if (comparison.type.isPercentage) {
                benchmark.toPercentageString()
            } else {
                benchmark.withOneDecimalPlace()
            }
            Text(
                text = "$benchmarkText ${stringResource(R.string.golf_handicapAbbreviation)}",
                color = colors.greySolid3,
                style = typography.caption2.semiBold,
            )
        }
    }
}

@Preview
@Composable
fun ComparisonLabelPreview() = H19ThemePreview {
    // Both samples keep the default showBenchmark of true, so each shows its text whenever its row
    // supplies a benchmark value.
    Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
        HandicapComparisonLabel(
            comparison = HandicapComparisonRowUi(StatisticsRowType.GIR, 40.71f, null, 47f),
        )
        HandicapComparisonLabel(
            comparison = HandicapComparisonRowUi(StatisticsRowType.PUTTS_PER_HOLE, 2f, null, 1.8f),
        )
    }
}
