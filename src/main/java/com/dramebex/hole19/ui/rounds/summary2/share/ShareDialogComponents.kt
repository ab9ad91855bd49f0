/*
 * Builds the parts of a scorecard share dialog in Compose: a white rounded surface, a header row
 * with a navigation icon, an optional centred title and an optional tappable trailing subtitle,
 * and a full-width scorecard preview. The composables share no state, and every click is handled
 * by a lambda the caller passes in. previewScorecardData returns fixed nine-hole sample data for
 * the scorecard.
 */
package com.dramebex.hole19.ui.rounds.summary2.share

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.dramebex.hole19.domain.rounds.models.ScoringMode
import com.dramebex.hole19.domain.rounds.models.rounds.Hole
import com.dramebex.hole19.ui.rounds.play.setup.RoundTeeUi
import com.dramebex.hole19.ui.rounds.summary.scorecard.RoundSummaryScorecard
import com.dramebex.hole19.ui.rounds.summary.scorecard.RoundSummaryScorecardData

import hole19.design.compose.components.surface.H19Surface
import hole19.design.compose.extensions.h19clickable
import hole19.design.compose.theme.Spacing
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.shapes
import hole19.design.compose.theme.typography
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.InputMode

import java.time.LocalDate

/**
 * Pads only the inner RoundSummaryScorecard by horizontalPadding, so the outer Box still fills the
 * width while the card is inset. A null onClick is passed on unchanged as onItemClick.
 */
@Composable
fun ScorecardPreview(
    scorecardData: RoundSummaryScorecardData,
    modifier: Modifier = Modifier,
    onClick: (() -> Unit)? = null,
    horizontalPadding: Dp = 0.dp,
) {
    Box(
        modifier = modifier.fillMaxWidth(),
    ) {
        RoundSummaryScorecard(
            data = scorecardData,
            modifier = Modifier
                .padding(horizontal = horizontalPadding)
                .fillMaxWidth(),
            onItemClick = onClick,
        )
    }
}

/**
 * The icon button is pinned to the start, the title to the centre and the subtitle to the end of
 * one 20dp-padded Box. All three share that area rather than being laid out one after another.
 */
@Composable
fun ShareScorecardDialogHeader(
    @DrawableRes iconRes: Int,
    contentDescription: String?,
    onNavigationClick: () -> Unit,
    modifier: Modifier = Modifier,
    title: String? = null,
    subtitle: String? = null,
    onSubtitleClick: (() -> Unit)? = null,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(20.dp),
            contentAlignment = Alignment.Center,
        ) {
            IconButton(
                onClick = onNavigationClick,
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .size(32.dp),
            ) {
                Icon(
                    painter = painterResource(id = iconRes),
                    contentDescription = contentDescription,
                    modifier = Modifier.size(24.dp),
                    tint = colors.greySolid2,
                )
            }

            if (title != null) {
                Text(
                    text = title,
                    color = colors.textPrimary,
                    style = typography.body.bold,
                )
            }

            // The subtitle is drawn only when both its text and its click handler are given. A
            // subtitle with a null handler is dropped.
            if (subtitle != null && onSubtitleClick != null) {
                Text(
                    text = subtitle,
                    modifier = Modifier
                        .h19clickable(onClick = onSubtitleClick)
                        .align(Alignment.CenterEnd),
                    color = colors.textAccentPrimary,
                    style = typography.body.bold,
                )
            }
        }

        // This uses the same condition as the subtitle, so the divider appears only together with
        // the tappable subtitle.
        if (subtitle != null && onSubtitleClick != null) {
            HorizontalDivider(
                thickness = 0.5.dp,
                color = colors.separator,
            )
        }
    }
}

/**
 * Adds the screen's horizontal spacing as padding to the caller's modifier. It then draws the
 * content on a white surface with the theme's extraLarge shape.
 */
@Composable
fun ShareScorecardDialogSurface(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit,
) {
    H19Surface(
        modifier = modifier.padding(horizontal = Spacing.Screen.horizontal),
        shape = shapes.extraLarge,
        color = colors.white,
        content = content,
    )
}

fun previewScorecardData(): RoundSummaryScorecardData {
    val date = LocalDate.of(2026, 5, 11)
    val tee = RoundTeeUi(
        id = 1L,
        name = "Yellow",
        distance = 6718,
        distanceUnit = DistanceUnit.IMPERIAL,
        rgbColor = "#F0C419",
        courseRating = "72.4",
        slopeRating = 132,
        gender = null,
    )
    // The first matching branch wins, so hole 6, divisible by both 3 and 2, gets par 3. Holes 3, 6
    // and 9 are par 3, holes 2, 4 and 8 are par 5, and holes 1, 5 and 7 are par 4, for a total of
    // 36.
    val holes = (1..9).map { hole ->
        val par = when {
            hole % 3 == 0 -> 3
            hole % 2 == 0 -> 5
            else -> 4
        }
        // Odd holes are one over par and even holes are level, so hole 5 takes 4 + 1 = 5 strokes
        // and the nine holes total 41.
        Hole.Simple(
            sequence = hole,
            par = par,
            extraShots = 0,
            scratched = false,
            rawStrokes = par + (hole % 2),
            lastVersionAt = 0L,
            strokeIndex = hole,
            conceded = null,
        )
    }

    // coursePar, score and scoreDiff are fixed values, not computed from the holes, so changing
    // the hole pattern leaves them as they are.
    return RoundSummaryScorecardData(
        roundDate = date,
        courseName = "Quinta do Lago South",
        coursePar = 72,
        tee = tee,
        score = "78",
        scoreDiff = "+6",
        holeScores = holes,
        inputMode = InputMode.ADVANCED_INPUT,
        shareRoundId = "preview-round-id",
        isMatchplay = false,
        scoringMode = ScoringMode.STROKEPLAY,
    )
}
