/*
 * Renders one round summary as a card-like row. A weighted left column holds the optional start
 * time, the course name, the optional hole count and an Android label view. A right cluster holds
 * the matchplay result badge, the score, the score differential and a state icon. Every value
 * comes from one RoundCardUi: a null field drops its Text, and boolean flags gate the differential
 * and the icon.
 */
package com.dramebex.hole19.ui.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.viewinterop.AndroidView
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.performance.home.models.RoundCardUi
import com.dramebex.hole19.ui.rounds.labels.H19RoundLabelLayout
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview

@Preview
@Composable
fun RoundCardPreview() {
    H19ThemePreview {
        // The preview renders only the first sample supplied by PreviewRoundCardProviders.
        RoundCard(
            PreviewRoundCardProviders().values.first()
        )
    }
}

@Composable
fun RoundCard(
    item: RoundCardUi,
    modifier: Modifier = Modifier
) = Row(
    modifier = modifier.fillMaxWidth(),
    horizontalArrangement = Arrangement.SpaceBetween,
    verticalAlignment = Alignment.CenterVertically
) {
    // weight(1f) gives this column whatever width the score cluster leaves, so long course names
    // wrap or ellipsize instead of pushing the score off the row, and the 10dp end padding keeps
    // them apart.
    Column(
        modifier = Modifier
            .weight(1f)
            .padding(end = 10.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        item.startedAt?.let {
            Text(
                text = it,
                color = colors.greySolid4,
                style = typography.caption2.semiBold
            )
        }
        // Course names are capped at two lines and cut with an ellipsis.
        Text(
            text = item.courseName,
            color = colors.greySolid2,
            style = typography.subhead.bold,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2
        )
        item.holes?.let {
            // holes is passed twice: first as the quantity that picks the plural form, then as the
            // format argument, so 9 selects the plural entry for 9 and prints the number in it.
            Text(
                text = pluralStringResource(
                    R.plurals.number_of_holes,
                    it,
                    it
                ),
                color = colors.greySolid4,
                style = typography.footnote.semiBold
            )
        }
        Spacer(modifier = Modifier.height(4.dp))
        // factory builds the H19RoundLabelLayout once; update runs after creation and again when
        // the item values it reads change, which keeps the labels and the no-stats label in step
        // with the current item.
        AndroidView(
            factory = { ctx -> H19RoundLabelLayout(ctx) },
            update = {
                it.setup(
                    item.inputMode,
                    item.isMultiplayer,
                    item.scoringMode,
                    item.roundGameMode,
                    item.isHcpRound
                )
                it.setNoStatsLabelVisibility(item.excludeFromStats)
            }
        )
    }
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The badge shows only when a matchplay score exists and is finished, with its
            // resource text uppercased.
            item.matchplayScore?.takeIf { it.isFinished }?.let {
                Text(
                    text = stringResource(it.resultBadgeTextRes).uppercase(),
                    modifier = Modifier
                        .background(colors.greySolid7, shape = RoundedCornerShape(12.dp))
                        .padding(horizontal = 6.dp, vertical = 2.dp),
                    color = colors.greySolid2,
                    style = typography.caption.medium.copy(fontSize = 8.sp)
                )
            }
            // This spacer is laid out even when no badge is shown, so the score keeps the same 4dp
            // offset.
            Spacer(modifier = Modifier.height(4.dp))
            item.displayScore?.let {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Any matchplay score, finished or not, supplies the score colour from its
                    // resource; otherwise greySolid2 is used.
                    Text(
                        text = it,
                        color = item.matchplayScore?.let { score ->
                            colorResource(score.scoreTextColorRes)
                        } ?: colors.greySolid2,
                        style = typography.title2.bold
                    )
                    // The modifier text sits top-aligned beside the larger score as a small raised
                    // suffix.
                    item.displayScoreModifier?.let {
                        Text(
                            text = it,
                            modifier = Modifier.align(Alignment.Top),
                            color = colors.greySolid4,
                            style = typography.caption2.semiBold
                        )
                    }
                }
            }
            // The differential needs both the flag and a non-null value, and it is formatted
            // through the golf_sd string.
            if (item.showScoreDifferential) {
                item.scoreDifferential?.let {
                    Text(
                        text = stringResource(R.string.golf_sd, it),
                        color = colors.greySolid4,
                        style = typography.subhead.medium
                    )
                }
            }
        }
        // Besides the state, the icon receives the handicap-score check and the navigation-arrow
        // flag, with a 16dp gap from the score.
        if (item.showState) {
            RoundStateIcon(
                item.state,
                item.isHcpScoreRound(),
                Modifier.padding(start = 16.dp),
                item.showNavigationArrow
            )
        }
    }
}
