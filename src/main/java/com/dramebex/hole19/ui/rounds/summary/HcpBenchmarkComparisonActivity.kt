/*
 * Shows a table comparing one round's statistics with the player's average and a handicap-based
 * benchmark. The activity reads a HcpBenchmarkComparisonUi from its launching Intent and hands it
 * to Compose. There, RoundBenchmarksScreen lays out an app bar and a card holding an info text, a
 * header row, a divider and one ContentRow per row. The header, every row and a highlight overlay
 * split their width 0.4/0.2/0.2/0.2, so the label, round, average and handicap columns line up and
 * the highlight sits on the round column. Callers must start it through buildIntent, because the
 * payload is read back under the same key and must be present.
 */
package com.dramebex.hole19.ui.rounds.summary

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import androidx.core.os.bundleOf
import com.dramebex.hole19.ui.performance.shared.models.HcpBenchmarkComparisonUi
import dagger.hilt.android.AndroidEntryPoint
import hole19.design.compose.extensions.setComposeContent
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.dramebex.hole19.R
import com.dramebex.hole19.ui.performance.shared.models.HandicapComparisonRowUi
import com.dramebex.hole19.ui.performance.shared.models.StatisticsRowType.FAIRWAY_HIT
import com.dramebex.hole19.ui.performance.shared.models.StatisticsRowType.GIR
import com.dramebex.hole19.ui.performance.shared.models.StatisticsRowType.PENALTIES_PER_HOLE
import com.dramebex.hole19.ui.performance.shared.models.StatisticsRowType.PUTTS_PER_HOLE
import com.dramebex.hole19.ui.performance.shared.models.StatisticsRowType.UP_AND_DOWN
import com.dramebex.hole19.ui.performance.shared.models.StatisticsRowType.SCRAMBLING
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import hole19.core.extensions.withOneDecimalPlace
import hole19.design.compose.components.H19Scaffold
import hole19.design.compose.components.container.H19CardContainer
import hole19.design.compose.components.topappbar.H19SimpleTopAppBar
import hole19.design.compose.theme.Spacing
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.shapes
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview
import kotlin.math.roundToInt

@AndroidEntryPoint
class HcpBenchmarkComparisonActivity : Hilt_HcpBenchmarkComparisonActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The extra is read before setComposeContent, so a missing or mistyped payload fails here
        // before any UI is set; the back arrow just finishes the activity.
        val hcpBenchmarkComparisonUi = getHCPBenchmarkComparisonUi(intent)
        setComposeContent {
            RoundBenchmarksScreen(hcpBenchmarkComparisonUi) { finish() }
        }
    }

    companion object {
        /**
         * Bundle key shared by buildIntent and getHCPBenchmarkComparisonUi; changing it on one
         * side only would make the lookup return null.
         */
        const val EXTRA_HCP_BENCHMARK_COMPARISON_UI = "extra_hcp_benchmark_comparison_ui"

        /**
         * Stores the model as a Parcelable extra under EXTRA_HCP_BENCHMARK_COMPARISON_UI, which is
         * what getHCPBenchmarkComparisonUi expects.
         */
        fun buildIntent(context: Context, hcpBenchmarkComparisonUi: HcpBenchmarkComparisonUi) =
            Intent(context, HcpBenchmarkComparisonActivity::class.java).putExtras(
                bundleOf(EXTRA_HCP_BENCHMARK_COMPARISON_UI to hcpBenchmarkComparisonUi),
            )


        /**
         * On API 33 (Tiramisu) and up, the typed getParcelableExtra overload is used. Below that,
         * the untyped call is cast with as?, which yields null for a value of another type. Either
         * way the trailing !! turns null into a NullPointerException, so the extra must be present
         * and of this type.
         */
        fun getHCPBenchmarkComparisonUi(intent: Intent): HcpBenchmarkComparisonUi {
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                intent.getParcelableExtra(
                    EXTRA_HCP_BENCHMARK_COMPARISON_UI,
                    HcpBenchmarkComparisonUi::class.java,
                )
            } else {
                @Suppress("DEPRECATION")
                (intent.getParcelableExtra<Parcelable>(EXTRA_HCP_BENCHMARK_COMPARISON_UI) as? HcpBenchmarkComparisonUi)
            }!!
        }
    }
}

@Composable
private fun RoundBenchmarksScreen(ui: HcpBenchmarkComparisonUi, onBackNav: () -> Unit) {
    // innerPadding from the scaffold is applied to the card first so it clears the top bar, and
    // only then are the screen's horizontal spacing and a 10 dp vertical margin added.
    H19Scaffold(
        topBar = {
            H19SimpleTopAppBar(
                title = stringResource(R.string.intelligence_featureRoundComparisonTitle),
                onNavClick = onBackNav
            )
        },
        content = { innerPadding ->
            H19CardContainer(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(innerPadding)
                    .padding(horizontal = Spacing.Screen.horizontal, vertical = 10.dp)
            ) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(all = 15.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Text(
                        text = stringResource(R.string.intelligence_feature_roundComparisonInfo),
                        color = colors.greySolid4,
                        style = typography.footnote.semiBold
                    )
                    Spacer(modifier = Modifier.height(height = 15.dp))
                    // The info text sits outside the list, so only the table below it scrolls.
                    BenchmarkContent(ui = ui)
                }
            }
        }
    )
}

@Composable
private fun BenchmarkContent(ui: HcpBenchmarkComparisonUi, modifier: Modifier = Modifier) {
    // The Box takes its size from the LazyColumn. The overlay Row uses matchParentSize, so it
    // spans the list's full measured height without changing that measurement. Being the later
    // child, it is drawn on top of the list.
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // Header and divider are single items that scroll with the list, followed by one
        // ContentRow per row in the order the rows arrive.
        LazyColumn(
            modifier = Modifier.fillMaxWidth(),
            content = {
                val rows = ui.rows
                item { HeaderRow(handicapBand = GolfUtils.toUserReadableHandicap(ui.userHandicap)) }
                item { HorizontalDivider() }
                items(rows) { row -> ContentRow(ui = row) }
            }
        )
        // Background highlight behind the round column
        Row(
            modifier = Modifier.matchParentSize(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Weights mirror the table columns: 0.4 skips the label column, the 0.2 box covers the
            // round column, and the two trailing 0.2 spacers stand for the average and handicap
            // columns. Changing a column weight in HeaderRow or ContentRow without changing it
            // here moves the highlight off its column.
            Spacer(modifier = Modifier.weight(0.4f))
            Box(
                modifier = Modifier
                    .weight(0.2f)
                    .fillMaxHeight()
                    .background(
                        color = colors.primaryAlpha5,
                        shape = shapes.small
                    )
            )
            Spacer(modifier = Modifier.weight(0.2f))
            Spacer(modifier = Modifier.weight(0.2f))
        }
    }
}

@Composable
private fun HeaderRow(handicapBand: String, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 15.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Empty 0.4 slot above the label column, so the three headings line up with the value
        // boxes in ContentRow.
        Spacer(modifier = Modifier.weight(0.4f))
        // Header texts are uppercased in code after the resource is resolved, whatever case the
        // translation uses.
        val roundsString = stringResource(id = R.string.notifications_round_name).uppercase()
        Text(
            text = roundsString,
            modifier = Modifier.weight(0.2f),
            color = colors.greySolid2,
            textAlign = TextAlign.Center,
            style = typography.caption.bold
        )
        val roundAverageTitle =
            stringResource(id = R.string.intelligence_feature_roundComparisonAverage).uppercase()
        Text(
            text = roundAverageTitle,
            modifier = Modifier.weight(0.2f),
            color = colors.greySolid3,
            textAlign = TextAlign.Center,
            style = typography.caption.bold
        )
        // handicapBand, produced by GolfUtils.toUserReadableHandicap, fills the format argument of
        // this string before uppercasing.
        val handicapString = stringResource(
            id = R.string.intelligence_feature_roundComparisonHandicap,
            handicapBand
        ).uppercase()
        Text(
            text = handicapString,
            modifier = Modifier.weight(0.2f),
            color = colors.greySolid3,
            textAlign = TextAlign.Center,
            style = typography.caption.bold
        )
    }
}

@Composable
private fun ContentRow(ui: HandicapComparisonRowUi, modifier: Modifier = Modifier) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(vertical = 10.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Label column: the 2 dp end padding keeps the title off the round value, and the title
        // wraps to at most two lines.
        Column(
            modifier = Modifier
                .padding(end = 2.dp)
                .weight(0.4f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = ui.type.titleTextResource.asString(LocalResources.current),
                color = colors.greySolid2,
                maxLines = 2,
                style = typography.subhead.semiBold
            )
        }
        Box(
            modifier = Modifier.weight(0.2f),
            contentAlignment = Alignment.Center
        ) {
            // The three value boxes follow the header order: round, user average, then handicap
            // benchmark. All three format by the same row type's isPercentage flag.
            ContentRowText(
                value = ui.roundValue,
                isPercentage = ui.type.isPercentage,
                color = colors.greySolid2
            )
        }
        Box(
            modifier = Modifier.weight(0.2f),
            contentAlignment = Alignment.Center
        ) {
            ContentRowText(
                value = ui.myAverageValue,
                isPercentage = ui.type.isPercentage,
                color = colors.greySolid2
            )
        }
        Box(
            modifier = Modifier.weight(0.2f),
            contentAlignment = Alignment.Center
        ) {
            ContentRowText(
                value = ui.benchmarkValue,
                isPercentage = ui.type.isPercentage,
                color = colors.greySolid2
            )
        }
    }
}

@Composable
private fun ContentRowText(
    value: Float?,
    isPercentage: Boolean,
    color: Color,
    modifier: Modifier = Modifier
) {
    // A null value shows as "-". Otherwise percentage types become a whole number with a percent
    // sign, and other types go through withOneDecimalPlace. For example, 34.34f as a percentage
    // renders as "34%".
    val text = value
        ?.let { v ->
            if (isPercentage) v.roundedToPercentageString()
            else v.withOneDecimalPlace()
        }
        ?: "-"

    Text(
        text = text,
        modifier = modifier,
        color = color,
        textAlign = TextAlign.Center,
        style = typography.subhead.semiBold
    )
}

/**
 * roundToInt rounds to the nearest integer with ties going up, so 39.5f gives "40%"; it throws for
 * NaN.
 */
private fun Float.roundedToPercentageString(): String =
    "${roundToInt()}%"

@Preview
@Composable
private fun RoundBenchmarksScreenPreview() {
    // The preview rows mix filled and null cells, so both formatted values and the dash
    // placeholder appear, and userHandicap 23.5f feeds the header through GolfUtils.
    H19ThemePreview {
        RoundBenchmarksScreen(
            ui = HcpBenchmarkComparisonUi(
                userHandicap = 23.5f,
                rows = listOf(
                    HandicapComparisonRowUi(
                        type = PUTTS_PER_HOLE,
                        roundValue = 34.34f,
                        myAverageValue = 32f,
                        benchmarkValue = 32f
                    ),
                    HandicapComparisonRowUi(
                        type = FAIRWAY_HIT,
                        roundValue = 0.34f,
                        myAverageValue = 0.32f,
                        benchmarkValue = 0.42f
                    ),
                    HandicapComparisonRowUi(
                        type = GIR,
                        roundValue = 34.34f,
                        myAverageValue = 39.8f,
                        benchmarkValue = 40f
                    ),
                    HandicapComparisonRowUi(
                        type = SCRAMBLING,
                        roundValue = null,
                        myAverageValue = 32f,
                        benchmarkValue = 32f
                    ),
                    HandicapComparisonRowUi(
                        type = UP_AND_DOWN,
                        roundValue = 34.3f,
                        myAverageValue = null,
                        benchmarkValue = 32f
                    ),
                    HandicapComparisonRowUi(
                        type = PENALTIES_PER_HOLE,
                        roundValue = 1f,
                        myAverageValue = 2.1f,
                        benchmarkValue = 2f
                    )
                )
            ),
            onBackNav = {}
        )
    }
}
