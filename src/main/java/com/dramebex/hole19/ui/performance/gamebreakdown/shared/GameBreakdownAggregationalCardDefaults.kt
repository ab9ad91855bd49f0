/*
 * Shared helpers for game-breakdown cards. One builds a card subtitle that appends a last-rounds
 * label unless the card is compact. The other maps a handicap comparison row to an optional arrow
 * icon for a footnote metric.
 */
package com.dramebex.hole19.ui.performance.gamebreakdown.shared

import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.performance.shared.components.FootnoteMetric
import com.dramebex.hole19.ui.performance.shared.components.HandicapComparisonLabelDefaults
import com.dramebex.hole19.ui.performance.shared.models.HandicapComparisonRowUi

@Composable
fun gameBreakdownCardSubtitle(
    compact: Boolean,
    @StringRes subtitleRes: Int,
    @StringRes lastRoundsRes: Int = R.string.performance_last10Rounds,
): String {
    val subtitle = stringResource(subtitleRes)
    // In compact mode only the card subtitle is returned. Otherwise both strings fill the
    // dot-separated format, by default using the last-10-rounds label.
    return if (compact) {
        subtitle
    } else {
        stringResource(R.string.dot_separated_string, subtitle, stringResource(lastRoundsRes))
    }
}

fun HandicapComparisonRowUi.labelIcon(): FootnoteMetric.Icon? {
    // If the row has no arrow resource, no icon is returned, and the footnote is drawn without
    // one.
    val arrowIconRes = getArrowIconRes() ?: return null
    return FootnoteMetric.Icon(
        resId = arrowIconRes,
        size = HandicapComparisonLabelDefaults.IconSize.dp,
        spacing = HandicapComparisonLabelDefaults.Spacing.dp,
    )
}
