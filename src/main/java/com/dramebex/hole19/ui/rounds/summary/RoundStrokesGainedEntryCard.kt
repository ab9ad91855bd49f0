/*
 * Renders a clickable card that summarises a round's strokes gained: a header row with the signed
 * total, then one row per category. StrokesGainedEntryCard wraps the content in H19CardContainer
 * and attaches the caller's onClick. It passes the total to StrokesGainedHeader. It turns each
 * item into a StrokesGainedContent with a resolved title string for StrokesGainedCategoryRow. The
 * preview builds sample data and shows the card inside H19ThemePreview.
 */
package com.dramebex.hole19.ui.rounds.summary

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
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

import hole19.core.extensions.toSignedString
import hole19.design.compose.components.container.H19CardContainer
import hole19.design.compose.extensions.h19clickable
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview

/**
 * h19clickable is chained after the caller's modifier, so whatever the caller set, such as the
 * preview's outer padding, comes earlier in the chain.
 */
@Composable
fun StrokesGainedEntryCard(
    data: RoundStrokesGainedSummaryUi,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    H19CardContainer(
        modifier = modifier.h19clickable(onClick = onClick),
    ) {
        // The two padding calls combine to 15dp on both sides, 10dp on top and 5dp at the bottom.
        Column(
            modifier = Modifier
                .padding(horizontal = 15.dp)
                .padding(top = 10.dp, bottom = 5.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            StrokesGainedHeader(totalStrokesGained = data.totalStrokesGained)
            Spacer(Modifier.height(10.dp))
            // Category rows are spaced 7dp apart. The 10dp spacer above separates them from the
            // header.
            Column(
                verticalArrangement = Arrangement.spacedBy(7.dp),
                horizontalAlignment = Alignment.Start,
            ) {
                // Rows follow the order of data.items. An empty list leaves only the header.
                // perShot is not shown on this card.
                data.items.forEach { item ->
                    StrokesGainedCategoryRow(
                        item = StrokesGainedContent(
                            title = stringResource(item.type.titleResId),
                            value = item.value,
                        ),
                    )
                }
            }
        }
    }
}

@Composable
@Preview
fun StrokesGainedEntryCardPreview() {
    // The total is displayed as given and is not recomputed from the items: here the item values
    // sum to 5.9 - 2.6 + 0.9 + 0.4 = 4.6, while the header shows 4.63. The perShot values are set
    // but never reach the screen.
    val data = RoundStrokesGainedSummaryUi(
        totalStrokesGained = 4.63,
        items = listOf(
            StrokesGainedSummaryItemUi(
                type = StrokesGainedCategoryType.OFF_THE_TEE,
                value = 5.9,
                perShot = 0.33,
            ),
            StrokesGainedSummaryItemUi(
                type = StrokesGainedCategoryType.APPROACH,
                value = -2.6,
                perShot = -0.21,
            ),
            StrokesGainedSummaryItemUi(
                type = StrokesGainedCategoryType.AROUND_GREEN,
                value = 0.9,
                perShot = -0.27,
            ),
            StrokesGainedSummaryItemUi(
                type = StrokesGainedCategoryType.PUTTING,
                value = 0.4,
                perShot = -0.08,
            ),
        ),
    )

    // Fills the width with 16dp outer padding, and onClick does nothing in the preview.
    H19ThemePreview {
        StrokesGainedEntryCard(
            data = data,
            onClick = {},
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
        )
    }
}

/**
 * Lays out icon, title, total and arrow in one row, 10dp apart and vertically centred.
 */
@Composable
fun StrokesGainedHeader(
    totalStrokesGained: Double,
    modifier: Modifier = Modifier,
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(10.dp),
    ) {
        // Both icons pass a null contentDescription, so the two text elements carry the row's
        // meaning for accessibility.
        Icon(
            painter = painterResource(R.drawable.ic_ds19_strokes_gained),
            contentDescription = null,
            tint = colors.primarySolid2,
        )

        // weight(1f) gives the title all leftover width, which pushes the total and the arrow to
        // the right edge.
        Text(
            text = stringResource(R.string.intelligence_strokesGained),
            modifier = Modifier.weight(1f),
            color = colors.greySolid2,
            style = typography.body.bold,
        )

        // toSignedString formats the raw Double passed in, and no rounding happens here.
        Text(
            text = totalStrokesGained.toSignedString(),
            color = colors.greySolid3,
            style = typography.body.bold,
        )

        // The arrow only hints that the card can be tapped; the click is handled by the card's
        // modifier, not by this icon.
        Icon(
            painter = painterResource(R.drawable.ic_ds19_right_arrow_rounded_blue_16),
            contentDescription = null,
            tint = colors.greySolid3,
        )
    }
}
