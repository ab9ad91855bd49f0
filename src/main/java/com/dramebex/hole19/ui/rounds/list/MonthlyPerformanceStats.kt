/*
 * Draws one row of four monthly golf stats from a RoundsMonthlyStatsUi: score, fairways, GIR and
 * putts. Each stat is drawn by MonthlyStatItem as a large value, a smaller suffix beside it and a
 * caption below. Score and putts are split by splitDecimalParts into an integer part and a decimal
 * suffix. Fairways and GIR go through withOneDecimalPlace and get a "%" suffix. A null stat stays
 * null all the way down, and the item then shows a dash instead.
 */
package com.dramebex.hole19.ui.rounds.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dramebex.hole19.R

import hole19.core.extensions.splitDecimalParts
import hole19.core.extensions.withOneDecimalPlace
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview

@Composable
fun MonthlyPerformanceStats(
    stats: RoundsMonthlyStatsUi,
    modifier: Modifier = Modifier,
) {
    // SpaceBetween spreads the four items over the full width left inside the 16dp horizontal
    // padding, with the first and last items at the edges.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp)
            .padding(bottom = 8.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {

        // splitDecimalParts runs once for each part; when score is null, both safe calls give
        // null, so the item shows a dash with no suffix.
        MonthlyStatItem(
            score = stats.score?.splitDecimalParts()?.integer,
            scoreVoucher = stats.score?.splitDecimalParts()?.decimalSuffix,
            scoreTitle = stringResource(R.string.golf_score),
        )

        // The "%" suffix is set only for a non-null value, and MonthlyStatItem also drops any
        // suffix once the value is null.
        MonthlyStatItem(
            score = stats.fairways?.withOneDecimalPlace(true),
            scoreVoucher = if (stats.fairways == null) null else "%",
            scoreTitle = stringResource(R.string.golf_fairways),
        )

        MonthlyStatItem(
            score = stats.gir?.withOneDecimalPlace(true),
            scoreVoucher = if (stats.gir == null) null else "%",
            scoreTitle = stringResource(R.string.golf_girAbbreviation),
        )

        MonthlyStatItem(
            score = stats.putts?.splitDecimalParts()?.integer,
            scoreVoucher = stats.putts?.splitDecimalParts()?.decimalSuffix,
            scoreTitle = stringResource(R.string.golf_putts),
        )

    }
}

@Composable
private fun MonthlyStatItem(
    score: String?,
    scoreVoucher: String?,
    scoreTitle: String,
) {
    // A lone dash is centred over its caption, while a real value lines up with the caption's
    // start edge.
    Column(
        horizontalAlignment = if (score == null) Alignment.CenterHorizontally else Alignment.Start,
    ) {
        Row {
            // A missing value is shown as a dash
            Text(
                text = score ?: "-",
                color = colors.textPrimary,
                style = typography.title3.bold,
            )
            // Both checks are needed, because a suffix must never appear next to the dash
            // placeholder.
            if (score != null && scoreVoucher != null) {
                Text(
                    text = scoreVoucher,
                    color = colors.textQuaternary,
                    style = typography.footnote.bold,
                )
            }
        }
        // The caption is always drawn, even when the value is missing.
        Text(
            text = scoreTitle,
            color = colors.textTertiary,
            style = typography.caption.bold,
        )
    }
}

@Preview
@Composable
private fun MonthlyPerformanceStatsPreview() {

    H19ThemePreview {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // These values cover both formatting paths: score 13.8 and putts 34.6 are split into
            // parts, while fairways 81.3 and GIR 66.9 are formatted and get "%".
            MonthlyPerformanceStats(
                stats = RoundsMonthlyStatsUi(
                    score = 13.8f,
                    fairways = 81.3f,
                    gir = 66.9f,
                    putts = 34.6f,
                )
            )
        }
    }
}

@Preview
@Composable
private fun MonthlyPerformanceStatsMissingDataPreview() {

    H19ThemePreview {
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            // With every field null, each of the four items shows a centred dash and no suffix.
            MonthlyPerformanceStats(
                stats = RoundsMonthlyStatsUi(
                    score = null,
                    fairways = null,
                    gir = null,
                    putts = null,
                )
            )
        }
    }
}
