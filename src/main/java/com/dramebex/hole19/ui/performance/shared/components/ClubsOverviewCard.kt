/*
 * Renders a golf club statistics card as a two-by-two grid showing total clubs, longest drive,
 * most used club and most accurate club. One StatsCellState supplies both the cell data and the
 * card mode that GridStatisticsCard uses for premium access. All items except the total ask to be
 * blurred under partial access. Both club items share one caption builder that joins accuracy and
 * shot count.
 */
package com.dramebex.hole19.ui.performance.shared.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview

import com.dramebex.hole19.R
import com.dramebex.hole19.ui.performance.home.models.ClubsOverviewCell
import com.dramebex.hole19.ui.performance.home.models.HighlightedClubUi
import com.dramebex.hole19.ui.performance.shared.models.StatsCellState
import com.dramebex.hole19.uilegacy.premium.PremiumTier

import hole19.design.compose.utils.H19ThemePreview

@Composable
fun ClubsOverviewCard(
    state: StatsCellState<ClubsOverviewCell>,
    modifier: Modifier = Modifier,
    withTitle: Boolean = true,
    cardClickBehavior: StatisticsCardClickBehavior? = StatisticsCardClickBehavior.None,
    onUnlockPremium: (PremiumTier, UnlockPremiumMessage) -> Unit = { _, _ -> },
) {
    // The data is read whatever the access state, since even the NoAccessToData state carries a
    // cell, as the preview shows.
    val cell = state.data
    val cardMode = StatisticsCardMode.fromState(state, UnlockPremiumMessage.ClubsOverview)

    // When withTitle is false the header title becomes null, and a null cardClickBehavior falls
    // back to None, the same as the default.
    GridStatisticsCard(
        headerTitle = stringResource(R.string.golf_clubs).takeIf { withTitle },
        modifier = modifier,
        topLeft = StatisticsGridItem(
            title = stringResource(R.string.general_total),
            value = cell.totalOfClubs.toString()
        ),
        topRight = StatisticsGridItem(
            title = stringResource(R.string.userHighlights_longestDrive),
            value = cell.displayLongestDrive(LocalResources.current),
            blurWhenPartialAccess = true,
        ),
        bottomLeft = cell.mostUsedClub.let { club ->
            StatisticsGridItem(
                title = stringResource(R.string.performance_mostUsed),
                value = club.clubName,
                caption = club.highlightedClubCaption(),
                valueStyle = StatValueStyle.SMALL,
                blurWhenPartialAccess = true,
            )
        },
        bottomRight = cell.mostAccurateClub.let { club ->
            StatisticsGridItem(
                title = stringResource(R.string.performance_mostAccurate),
                value = club.clubName,
                caption = club.highlightedClubCaption(),
                valueStyle = StatValueStyle.SMALL,
                blurWhenPartialAccess = true,
            )
        },
        clickBehavior = cardClickBehavior ?: StatisticsCardClickBehavior.None,
        mode = cardMode,
        onPremiumUnlockClick = onUnlockPremium,
    )
}

/** Accuracy and shot count of the club, one per line, or null when neither is known. */
@Composable
fun HighlightedClubUi?.highlightedClubCaption(): String? {
    // toInt drops any fraction before formatting, so an accuracy of 72.9 reads as 72 followed by a
    // percent sign.
    val accuracyString = this?.accuracy?.let { accuracy ->
        stringResource(R.string.performance_clubsBreakdown_accuracyFormatter, accuracy.toInt()) + "%"
    }

    // The stroke count both picks the plural form and fills in the number.
    val shotUnit = this?.totalStrokes?.let { strokes ->
        pluralStringResource(R.plurals.number_of_shots, strokes.toInt(), strokes.toInt())
    }

    val values = arrayOf(accuracyString, shotUnit).filterNotNull()

    // With both parts present the caption is two lines with accuracy first; with neither, null is
    // returned instead of an empty string.
    return values.takeIf { it.isNotEmpty() }?.joinToString("\n")
}

@Preview
@Composable
fun ClubsOverviewCardPreview() {
    H19ThemePreview {
        // Builds a cell with 14 clubs and a longest drive of 241, shown in the NoAccessToData
        // state for the Pro tier.
        ClubsOverviewCell(totalOfClubs = 14, longestDrive = 241).let {
            ClubsOverviewCard(
                state = StatsCellState.NoAccessToData(it, PremiumTier.Pro),
            )
        }
    }
}
