/*
 * Renders a round's summary highlights as one horizontal row of Compose columns, each with a bold
 * value above a caption label. RoundHighlightsCard walks the highlight items in list order and
 * passes each variant to DetailItem, or to LongestDriveItem for the drive distance. Every missing
 * value becomes a dash. Durations are turned into hours-and-minutes text by toFormatterDuration
 * before display. Two previews show the card with full data and with every value null.
 */
package com.dramebex.hole19.ui.rounds.common.ui

import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dramebex.hole19.R
import com.dramebex.hole19.domain.rounds.models.summary.RoundHighlightItem
import com.dramebex.hole19.domain.rounds.models.summary.RoundHighlights
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview
import hole19.shared.domain.models.Distance
import hole19.shared.utils.yardsOrMetersAbbrev
import hole19.sharedLegacy.domain.models.DistanceUnit
import java.time.Duration
import java.util.Locale

/**
 * Hour count at which toFormatterDuration stops printing h:mm and returns the fixed over-a-day
 * text instead.
 */
internal const val HOURS_IN_DAY = 24L
internal const val MINUTES_IN_HOUR = 60L

/**
 * Items are spread across the full width with equal gaps between them, so the row holds one column
 * per list item in list order. An empty list draws an empty row.
 */
@Composable
fun RoundHighlightsCard(roundHighlights: RoundHighlights, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.Top,
    ) {
        roundHighlights.items.forEach { item ->
            when(item) {
                is RoundHighlightItem.BestHole -> DetailItem(item.value?.toString() ?: "-", R.string.general_best)
                is RoundHighlightItem.LongestDrive -> LongestDriveItem(item.value)
                is RoundHighlightItem.HolesPlayed -> DetailItem(item.value?.toString() ?: "-", R.string.golf_holes)
                is RoundHighlightItem.RoundDuration -> DetailItem(item.value?.toFormatterDuration() ?: "-", R.string.general_duration)
                is RoundHighlightItem.TotalPutts -> DetailItem(item.value?.toString() ?: "-", R.string.round_putts)
                is RoundHighlightItem.TrackedShots -> DetailItem(item.value?.toString() ?: "-", R.string.shotTracker_trackedShots)
            }
        }
    }
}

/**
 * Shared cell for plain highlights. The already formatted value sits on top in the darker grey
 * title style, and the string resource label sits beneath it in a lighter caption style.
 */
@Composable
fun DetailItem(text: String, @StringRes labelRes: Int) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Text(
            text = text,
            color = colors.greySolid2,
            style = typography.title3.bold
        )
        Text(
            text = stringResource(labelRes),
            color = colors.greySolid4,
            style = typography.caption.bold
        )
    }
}

/**
 * Drive cell where the converted number and its unit abbreviation share one row aligned to their
 * bottom edge, so the smaller unit text lines up with the base of the larger number.
 */
@Composable
fun LongestDriveItem(distance: Distance?) {
    Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
        Row(horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Bottom) {
            Text(
                text = distance?.convertedDistance?.toString() ?: "-",
                color = colors.greySolid2,
                style = typography.title3.bold
            )
            // The spacer and unit abbreviation appear only when both the distance and its unit are
            // present. A null distance leaves just the dash above the label.
            distance?.distanceUnit?.let {
                Spacer(modifier = Modifier.width(4.dp))
                Text(
                    text = it.yardsOrMetersAbbrev(LocalResources.current),
                    color = colors.greySolid4,
                    style = typography.footnote.bold
                )
            }
        }
        Text(
            text = stringResource(R.string.round_drive),
            color = colors.greySolid4,
            style = typography.caption.bold,
            textAlign = TextAlign.Center
        )
    }
}

/**
 * Preview with every variant filled in; the 65-minute duration is shown as 1:05.
 */
@Composable
@Preview
fun RoundHighlightsCardPreview() {
    H19ThemePreview {
        RoundHighlightsCard(
            roundHighlights = RoundHighlights(
                listOf(
                    RoundHighlightItem.RoundDuration(Duration.ofMinutes(65)),
                    RoundHighlightItem.TotalPutts(22),
                    RoundHighlightItem.HolesPlayed(18),
                    RoundHighlightItem.BestHole(2),
                    RoundHighlightItem.LongestDrive(Distance(300, DistanceUnit.IMPERIAL)),
                    RoundHighlightItem.TrackedShots(35)
                )
            )
        )
    }
}

/**
 * Preview where each value is null, so every cell shows a dash and the drive cell omits its unit.
 */
@Composable
@Preview
fun RoundHighlightsCardNoDataPreview() {
    H19ThemePreview {
        RoundHighlightsCard(
            roundHighlights = RoundHighlights(
                listOf(
                    RoundHighlightItem.RoundDuration(null),
                    RoundHighlightItem.TotalPutts(null),
                    RoundHighlightItem.HolesPlayed(null),
                    RoundHighlightItem.BestHole(null),
                    RoundHighlightItem.LongestDrive(null),
                    RoundHighlightItem.TrackedShots(null)
                )
            )
        )
    }
}

/**
 * Formats as whole hours truncated from the duration plus zero-padded minutes. For example, 65
 * minutes gives hours 1 and minutes 5, printed as 1:05, and 90 seconds gives 0:01. From 24 hours
 * upward, such as 1500 minutes, it returns >24h.
 */
internal fun Duration.toFormatterDuration(): String {
    val hours: Long = toHours()
    // Taking the remainder after whole hours keeps the minutes between 0 and 59 for non-negative
    // durations.
    val mins: Long = toMinutes() % MINUTES_IN_HOUR
    if (hours < HOURS_IN_DAY) {
        // The default locale is passed to the formatter, so it decides how the digits are written.
        return String.format(Locale.getDefault(), "%d:%02d", hours, mins)
    }

    return ">24h"
}
