/*
 * Shows a read-only strokes-gained breakdown for one round. A caller builds the launch Intent with
 * buildIntent, which puts an OldRoundStrokesGainedUi into the extras. onCreate reads that model
 * back through getRoundStrokesGainedUi and hands it to RoundStrokesGainedScreen. The screen lays
 * out a total card followed by four list cards for game areas, pars, clubs and holes. Each list
 * card's rows come from a to…ContentList helper that maps part of the model to
 * StrokesGainedContent and formats its text through string resources. The only mutable state is
 * whether the info dialog is open; negative values are drawn in the danger colour and zero or
 * positive values in the primary colour.
 */
package com.dramebex.hole19.ui.rounds.summary

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.compose.runtime.remember
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import hole19.design.compose.extensions.setComposeContent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.dramebex.hole19.R
import hole19.core.extensions.toSignedString
import hole19.design.compose.components.H19Scaffold
import hole19.design.compose.components.container.H19CardContainer
import hole19.design.compose.components.dialog.H19Dialog
import hole19.design.compose.components.dialog.H19DialogUi
import hole19.design.compose.components.topappbar.H19SimpleTopAppBar
import hole19.design.compose.theme.Spacing
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview
import hole19.shared.utils.yardsOrMetersAbbrev
import hole19.sharedLegacy.domain.models.DistanceUnit

@AndroidEntryPoint
class OldRoundStrokesGainedActivity : Hilt_OldRoundStrokesGainedActivity() {

    companion object {
        /**
         * buildIntent and getRoundStrokesGainedUi share this key. If the two used different
         * strings, the read would find nothing and its !! would throw.
         */
        const val EXTRA_ROUND_STROKES_GAINED = "extra_round_strokes_gained"

        /**
         * Stores the Parcelable model under EXTRA_ROUND_STROKES_GAINED. This is the Intent shape
         * that getRoundStrokesGainedUi expects when it reads the extra back.
         */
        fun buildIntent(context: Context, roundStrokesGainedUi: OldRoundStrokesGainedUi): Intent =
            Intent(context, OldRoundStrokesGainedActivity::class.java).putExtras(
                bundleOf(
                    EXTRA_ROUND_STROKES_GAINED to roundStrokesGainedUi
                )
            )

        /**
         * On API 33 (TIRAMISU) and later this uses the typed getParcelableExtra overload. Earlier
         * versions use the deprecated untyped call followed by a safe cast. Either branch yields
         * null when the extra is missing or holds another type, and the trailing !! then throws
         * NullPointerException. Only call it on an Intent that was built by buildIntent.
         */
        fun getRoundStrokesGainedUi(intent: Intent): OldRoundStrokesGainedUi =
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(EXTRA_ROUND_STROKES_GAINED, OldRoundStrokesGainedUi::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra<Parcelable>(EXTRA_ROUND_STROKES_GAINED) as? OldRoundStrokesGainedUi
            }!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setComposeContent {
            // remember parses the Intent once when this content enters composition. Later
            // recompositions reuse that model instead of unpacking the extras again.
            val ui = remember { getRoundStrokesGainedUi(intent) }
            // Passing finish as the back handler means the top bar's navigation click closes the
            // activity.
            RoundStrokesGainedScreen(ui, ::finish)
        }
    }
}

/**
 * Section title drawn at the top of every list card. It fills the width so the text starts at the
 * card's leading edge.
 */
@Composable
private fun HeaderText(title: String, modifier: Modifier = Modifier) {
    Text(
        modifier = modifier.fillMaxWidth(),
        text = title,
        style = typography.subhead.bold,
        color = colors.greySolid2
    )
}

@Preview
@Composable
internal fun HeaderTextPreview() {
    H19ThemePreview {
        HeaderText(title = "Game areas")
    }
}

/**
 * Builds the whole screen from an already-mapped model as one LazyColumn with five items in fixed
 * order, plus an optional dialog. The list helpers are composable and call stringResource, so row
 * texts are rebuilt from ui whenever this recomposes.
 */
@Composable
private fun RoundStrokesGainedScreen(
    ui: OldRoundStrokesGainedUi,
    onBackPress: () -> Unit
) {
    // rememberSaveable stores the flag in saved instance state. This keeps an open dialog open
    // after the activity is recreated, for example on rotation, where a plain remember would reset
    // it to false.
    var showStrokesGainedInfoDialog by rememberSaveable { mutableStateOf(false) }

    H19Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = {
            H19SimpleTopAppBar(
                title = stringResource(id = R.string.intelligence_strokesGained),
                onNavClick = onBackPress,
            )
        },
        containerColor = colors.backgroundDefault
    ) { padding ->
        LazyColumn(
            modifier = Modifier
                .fillMaxSize()
                .padding(paddingValues = padding),
            contentPadding = PaddingValues(
                horizontal = Spacing.Screen.horizontal,
                vertical = 10.dp
            ),
            verticalArrangement = Arrangement.spacedBy(space = 10.dp)
        ) {
            // The info icon only sets the flag. The dialog itself is composed further down,
            // outside the LazyColumn.
            item {
                StrokesGainedCard(
                    modifier = Modifier.fillMaxWidth(),
                    strokesGained = ui.summary.totalStrokesGained,
                    onInfoClick = {
                        showStrokesGainedInfoDialog = true
                    }
                )
            }

            // A section with an empty list still renders its card with just the header, as the
            // preview with empty lists shows.
            item {
                StrokesGainedListContent(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(R.string.intelligence_strokesGained_gameAreas),
                    list = toGameAreasContentList(ui.summary),
                )
            }

            item {
                StrokesGainedListContent(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(R.string.general_pars),
                    list = toParsContentList(ui.pars)
                )
            }

            item {
                StrokesGainedListContent(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(R.string.golf_clubs),
                    list = toClubsContentList(ui.clubs)
                )
            }

            // Holes is the only section that needs the distance unit, which supplies the
            // abbreviation appended to each hole's distance.
            item {
                StrokesGainedListContent(
                    modifier = Modifier.fillMaxWidth(),
                    title = stringResource(R.string.golf_holes),
                    list = toHolesContentList(list = ui.holes, unit = ui.distanceUnit)
                )
            }
        }

        // The button and a dismiss request both clear the same flag. The dialog therefore closes
        // either way and is not re-shown until the icon is tapped again.
        if (showStrokesGainedInfoDialog) {
            H19Dialog(
                state = H19DialogUi.Default(
                    content = H19DialogUi.Content.Default(
                        title = stringResource(R.string.intelligence_strokesGained),
                        message = stringResource(R.string.intelligence_strokesGained_description)
                    ),
                    actions = H19DialogUi.Actions.VerticalButtons(
                        primary = H19DialogUi.Button(
                            text = R.string.general_got_it,
                            onClick = { showStrokesGainedInfoDialog = false },
                            testTag = "got_it_button"
                        )
                    ),
                ),
                onDismissRequest = { showStrokesGainedInfoDialog = false }
            )
        }
    }
}

@Preview
@Composable
internal fun RoundStrokesGainedScreenPreview() {
    H19ThemePreview {
        RoundStrokesGainedScreen(
            ui = OldRoundStrokesGainedUi(
                summary = RoundStrokesGainedSummaryUi(
                    totalStrokesGained = 2.5,
                    items = emptyList()
                ),
                pars = emptyList(),
                clubs = emptyList(),
                holes = emptyList(),
                distanceUnit = DistanceUnit.METRIC
            ),
            onBackPress = {}
        )
    }
}

/**
 * Headline card showing the title with an info icon, the round's signed total, and a caption under
 * the total.
 */
@Composable
private fun StrokesGainedCard(
    strokesGained: Double,
    onInfoClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    H19CardContainer(modifier = modifier) {
        Column(
            modifier = Modifier.padding(all = 15.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(space = 2.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Text(
                    text = stringResource(R.string.intelligence_strokesGained),
                    style = typography.subhead.bold,
                    color = colors.greySolid2
                )

                // The clickable has indication set to null, so tapping shows no ripple. The icon
                // has a null content description, so accessibility services get no label for it.
                // The interaction source is remembered so the same instance is kept across
                // recompositions.
                Icon(
                    modifier = Modifier
                        .size(24.dp)
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { onInfoClick() }
                        ),
                    painter = painterResource(R.drawable.ic_ds19_info),
                    contentDescription = null,
                    tint = colors.greySolid3
                )
            }

            Spacer(modifier = Modifier.height(4.dp))

            // The colour test is strict. For example, -1.25 is drawn in the danger colour, while
            // 0.0 and 2.5 are drawn in the primary colour.
            Text(
                text = strokesGained.toSignedString(),
                style = typography.title1.bold,
                color = if (strokesGained < 0.0) {
                    colors.dangerSolid1
                } else {
                    colors.primarySolid2
                }
            )

            Text(
                text = stringResource(R.string.intelligence_strokesGained_total),
                style = typography.footnote.semiBold,
                color = colors.greySolid4
            )
        }
    }
}

/**
 * One row with a title and optional subtitle on the left, and the value with an optional value
 * subtitle right-aligned on the right. When a nullable subtitle is null its Text is skipped, so
 * row heights vary with content.
 */
@Composable
internal fun StrokesGainedCategoryRow(
    item: StrokesGainedContent,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Weight 1f gives the left column all the width the value column leaves free. A long title
        // then wraps rather than pushing the value out of the row.
        Column(
            modifier = Modifier.weight(weight = 1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = item.title,
                style = typography.subhead.bold,
                color = colors.greySolid2,
            )

            item.subtitle?.let {
                Text(
                    text = it,
                    style = typography.caption2.semiBold,
                    color = colors.greySolid4
                )
            }
        }

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.End
        ) {
            Text(
                text = item.value.toSignedString(),
                style = typography.subhead.semiBold,
                color = if (item.value < 0.0) {
                    colors.dangerSolid1
                } else {
                    colors.primarySolid2
                }
            )

            item.valueSubtitle?.let {
                Text(
                    text = it,
                    style = typography.caption2.semiBold,
                    color = colors.greySolid4
                )
            }
        }
    }
}

@Preview
@Composable
internal fun StrokesGainedCategoryRowPreview() {
    H19ThemePreview {
        StrokesGainedCategoryRow(
            item = StrokesGainedContent(
                title = "Driver",
                value = 1.2,
                subtitle = "12 shots",
                valueSubtitle = "+0.10 per shot"
            )
        )
    }
}

/**
 * Draws a card with a header and one row per item, spaced 15 dp apart. All rows are composed
 * eagerly with forEach inside a single LazyColumn item, so a long list is not composed lazily row
 * by row.
 */
@Composable
private fun StrokesGainedListContent(
    title: String,
    list: List<StrokesGainedContent>,
    modifier: Modifier = Modifier
) {
    H19CardContainer(modifier = modifier) {
        Column(
            modifier = Modifier.padding(all = 15.dp),
            verticalArrangement = Arrangement.spacedBy(space = 15.dp),
            horizontalAlignment = Alignment.Start
        ) {
            HeaderText(title = title)

            list.forEach {
                StrokesGainedCategoryRow(item = it)
            }
        }
    }
}

@Preview
@Composable
internal fun StrokesGainedListContentPreview() {
    H19ThemePreview {
        StrokesGainedListContent(
            title = "Clubs",
            list = listOf(
                StrokesGainedContent(
                    title = "Driver",
                    value = 1.2,
                    subtitle = "12 shots",
                    valueSubtitle = "+0.10 per shot"
                ),
                StrokesGainedContent(
                    title = "Putter",
                    value = -0.8,
                    subtitle = "30 shots",
                    valueSubtitle = "-0.03 per shot"
                )
            )
        )
    }
}

@Preview
@Composable
internal fun StrokesGainedPreview() {
    H19ThemePreview {
        StrokesGainedCard(
            strokesGained = -1.25,
            onInfoClick = {}
        )
    }
}

/**
 * Marked composable only because stringResource must be read during composition. Each club becomes
 * a row titled with its name. Its subtitle is formatted from totalStrokes, and its value subtitle
 * from averageStrokesGained passed through toSignedString.
 */
@Composable
private fun toClubsContentList(list: List<RoundStrokesGainedClubUi>): List<StrokesGainedContent> {
    return list.map { item ->
        StrokesGainedContent(
            title = item.clubName,
            value = item.totalStrokesGained,
            subtitle = stringResource(
                R.string.intelligence_strokesGained_clubStatsSubtitle,
                item.totalStrokes
            ),
            valueSubtitle = stringResource(
                R.string.intelligence_strokesGained_perShot,
                item.averageStrokesGained.toSignedString()
            )
        )
    }
}

/**
 * Each row's title comes from its category type's titleResId. No subtitle is set, so under the
 * value these rows show only the per-shot line.
 */
@Composable
private fun toGameAreasContentList(ui: RoundStrokesGainedSummaryUi): List<StrokesGainedContent> {
    return ui.items.map { item ->
        StrokesGainedContent(
            title = stringResource(id = item.type.titleResId),
            value = item.value,
            valueSubtitle = stringResource(
                R.string.intelligence_strokesGained_perShot,
                item.perShot.toSignedString()
            )
        )
    }
}

/**
 * LocalResources is read once, outside map, because yardsOrMetersAbbrev takes Resources rather
 * than a composable context. The distance argument is the number, a space, then the unit
 * abbreviation; for example, 350 becomes "350 " followed by the abbreviation. Hole rows carry only
 * a title and a value, with no subtitles.
 */
@Composable
private fun toHolesContentList(
    list: List<RoundStrokesGainedHoleUi>,
    unit: DistanceUnit
): List<StrokesGainedContent> {
    val resources = LocalResources.current

    return list.map { item ->
        StrokesGainedContent(
            title = stringResource(
                R.string.intelligence_strokesGained_holesStatsSubtitle,
                item.holeSequence,
                item.par,
                "${item.totalHoleDistance} ${unit.yardsOrMetersAbbrev(resources)}",
            ),
            value = item.totalStrokesGained
        )
    }
}

/**
 * The subtitle shows the raw totalShots. strokesGainedPerShot was computed upstream with a divisor
 * clamped to at least 1, so the two can differ when the count is 0.
 */
@Composable
private fun toParsContentList(list: List<RoundStrokesGainedParsUi>): List<StrokesGainedContent> {
    return list.map { item ->
        StrokesGainedContent(
            title = stringResource(
                R.string.intelligence_strokesGained_parStatsTitle,
                item.par
            ),
            value = item.totalStrokesGained,
            subtitle = stringResource(
                R.string.intelligence_strokesGained_parStatsSubtitle,
                item.holesCount,
                item.totalShots
            ),
            valueSubtitle = stringResource(
                R.string.intelligence_strokesGained_perShot,
                item.strokesGainedPerShot.toSignedString()
            )
        )
    }
}
