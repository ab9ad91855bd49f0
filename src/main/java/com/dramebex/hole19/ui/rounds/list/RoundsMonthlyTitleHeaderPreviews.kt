/*
 * Previews parts of the monthly rounds header one at a time: the info icon, the info text, and the
 * full RoundsMonthlyTitleHeader fed a sample Title item. Each function is private and marked
 * @Preview, so it only feeds the tooling preview. The functions share no state and need no call
 * order.
 */
package com.dramebex.hole19.ui.rounds.list

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.dramebex.hole19.R

import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography

@Preview
@Composable
private fun RoundsMonthlyTitleHeaderIconPreview() {
    // A null contentDescription makes accessibility services treat the icon as decorative, and
    // 20.dp sets both its width and height.
    Icon(
        painter = painterResource(R.drawable.ic_info_ds19),
        contentDescription = null,
        modifier = Modifier.size(20.dp),
        tint = colors.greySolid5,
    )
}

@Preview
@Composable
private fun RoundsMonthlyTitleHeaderInfoPreview() {
    // The title fills the full width so that TextAlign.Center centres it across the row, and the
    // 20.dp bottom padding separates it from the description.
    Text(
        text = stringResource(R.string.rounds_monthlyStatsInfoTitle),
        modifier = Modifier
            .fillMaxWidth()
            .padding(bottom = 20.dp),
        color = colors.textPrimary,
        style = typography.title3.bold,
        textAlign = TextAlign.Center,
    )
    Text(
        text = stringResource(R.string.rounds_monthlyStatsInfoDesc),
        color = colors.textPrimary,
        style = typography.body.bold,
    )
    // Adds a fixed 15.dp gap between the description and the reasons block.
    Spacer(modifier = Modifier.height(height = 15.dp))
    // spacedBy puts 5.dp only between the reasons title and its description, with no space before
    // or after them.
    Column(
        verticalArrangement = Arrangement.spacedBy(space = 5.dp),
        horizontalAlignment = Alignment.Start,
    ) {
        Text(
            text = stringResource(R.string.rounds_monthlyStatsInfoReasonsTitle),
            color = colors.textPrimary,
            style = typography.footnote.bold,
        )
        // The tertiary colour and semi-bold weight set this body text apart from its bold,
        // primary-coloured title.
        Text(
            text = stringResource(R.string.rounds_monthlyStatsInfoReasonsDesc),
            color = colors.textTertiary,
            style = typography.footnote.semiBold,
        )
    }
}

@Preview
@Composable
private fun RoundsMonthlyTitleHeaderPreview() {
    // Sample Title item with a month label, a count of four rounds and a value for each stat, so
    // the header is previewed with all its data present.
    RoundsMonthlyTitleHeader(
        item = RoundsListItem.Title(
            date = "June 2026",
            roundsCount = 4,
            stats = RoundsMonthlyStatsUi(
                score = 55f,
                fairways = 82.5f,
                gir = 68f,
                putts = 31.2f,
            ),
        ),
    )
}
