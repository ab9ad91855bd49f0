/*
 * ClubStatisticsActivity hosts a Compose screen that lists distance statistics for each club, and
 * turns the screen's navigation callbacks into activity starts. The stateful ClubStatisticsScreen
 * collects the UI state and the ad config from ClubStatisticsViewModel. It passes them to the
 * stateless overload, which wraps ListContent in a scaffold whose top bar has a My Bag action.
 * ListContent shows the overview card, then the all-clubs card (or nothing while loading), then an
 * ad slot when the config serves ads. Each stats row draws a DistanceBar scaled against the
 * largest max of all clubs. A saveable set of club names, shared by all rows, makes each bar's
 * animation run once.
 */
package com.dramebex.hole19.ui.performance.clubs

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.lifecycle.SavedStateHandle
import com.dramebex.hole19.analytics.MyBagFromScreen
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.ui.mybag.MyBagActivity
import com.dramebex.hole19.ui.performance.clubs.details.ClubStatisticsDetailsActivity
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import com.dramebex.hole19.uilegacy.premium.getPremium.ProPaywallActivity
import dagger.hilt.android.AndroidEntryPoint
import hole19.design.compose.extensions.setComposeContent
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeOut
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clipToBounds
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.common.ads.AdConfig
import com.dramebex.hole19.common.ads.AdSlot
import com.dramebex.hole19.common.ads.ReachCampaignAdEvent
import com.dramebex.hole19.common.ads.compose.ReachCampaignAd
import com.dramebex.hole19.ui.performance.shared.charts.animateChartValueAsState
import com.dramebex.hole19.ui.performance.shared.components.ClubsOverviewCard
import com.dramebex.hole19.ui.performance.home.models.ClubsOverviewCell
import com.dramebex.hole19.ui.performance.shared.models.StatsCellState
import com.dramebex.hole19.ui.performance.shared.components.StatisticsCard
import com.dramebex.hole19.ui.performance.shared.components.StatisticsCardMode
import com.dramebex.hole19.ui.performance.shared.components.StatisticsCardPadding
import com.dramebex.hole19.ui.performance.shared.components.StatisticsCardSubtitlePosition
import com.dramebex.hole19.ui.performance.shared.components.UnlockPremiumMessage
import com.dramebex.hole19.uilegacy.premium.PremiumTier
import com.dramebex.hole19.uilegacy.premium.clubstats.ClubStatisticsUi
import hole19.core.extensions.orZero
import hole19.design.compose.components.H19Scaffold
import hole19.design.compose.components.H19ScrollableColumn
import hole19.design.compose.components.topappbar.H19SimpleTopAppBar
import hole19.design.compose.components.topappbar.TopAppBarAction
import hole19.design.compose.extensions.h19clickable
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.shapes
import hole19.design.compose.theme.Spacing
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview
import hole19.shared.domain.models.Distance
import hole19.shared.utils.yardsOrMetersAbbrev
import hole19.sharedLegacy.domain.models.DistanceUnit
import kotlin.math.roundToInt

/**
 * The activity keeps no screen state of its own; state comes from the view model, and this class
 * only maps callbacks to intents.
 */
@AndroidEntryPoint
class ClubStatisticsActivity : Hilt_ClubStatisticsActivity() {

    /**
     * buildIntent and getArgs share EXTRA_CLUB_STATS_ARGS. The args that buildIntent puts in the
     * extras are read back through the SavedStateHandle of a view model created for this activity,
     * which starts out holding the intent's extras.
     */
    companion object {
        const val EXTRA_CLUB_STATS_ARGS = "extra_clubStatsArgs"

        fun buildIntent(context: Context, args: ClubStatisticsArgs): Intent =
            Intent(context, ClubStatisticsActivity::class.java)
                .putExtras(bundleOf(EXTRA_CLUB_STATS_ARGS to args))

        /**
         * The non-null assertion throws when the extra is absent, so the activity must be started
         * with the args under this key, as buildIntent does.
         */
        fun getArgs(savedStateHandle: SavedStateHandle): ClubStatisticsArgs =
            savedStateHandle.get<ClubStatisticsArgs>(EXTRA_CLUB_STATS_ARGS)!!
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The tier passed to the paywall callback is ignored; feature and source are always club
        // statistics and the performance clubs screen.
        setComposeContent {
            ClubStatisticsScreen(
                navigateBack = { finish() },
                navigateToClubDetails = { club ->
                    this.startActivity(
                        ClubStatisticsDetailsActivity.buildIntent(context = this, startingClub = club)
                    )
                },
                navigateToPaywall = { _ ->
                    this.startActivity(
                        ProPaywallActivity.buildIntent(
                            this,
                            PremiumFeature.CLUB_STATISTICS,
                            PremiumFromScreen.PERFORMANCE_CLUBS
                        )
                    )
                },
                navigateToMyBag = {
                    this.startActivity(
                        MyBagActivity.buildIntent(this, MyBagFromScreen.CLUB_STATS_DETAILS)
                    )
                }
            )
        }
    }
}

/**
 * This is the fixed row height for NoClubStatsItem and PutterItem, which have no distance bar and
 * so no natural height of their own.
 */
private val ITEM_HEIGHT = 48.dp

/**
 * These sample rows include a max below the average (5 Iron: 122 < 155) and a max of 0 (7 Iron),
 * which exercise the grey/white dot choice and the clamped dot position in DistanceBar.
 */
val previewClubStatistics = listOf(
    ClubStatisticsUi(
        name = "Driver",
        avg = Distance(193, DistanceUnit.METRIC),
        max = Distance(327, DistanceUnit.METRIC),
        accuracy = "80%",
    ),
    ClubStatisticsUi(
        name = "3 Hybrid",
        avg = Distance(178, DistanceUnit.METRIC),
        max = Distance(245, DistanceUnit.METRIC),
        accuracy = "72%",
    ),
    ClubStatisticsUi(
        name = "5 Iron",
        avg = Distance(155, DistanceUnit.METRIC),
        max = Distance(122, DistanceUnit.METRIC),
        accuracy = "68%",
    ),
    ClubStatisticsUi(
        name = "7 Iron",
        avg = Distance(138, DistanceUnit.METRIC),
        max = Distance(0, DistanceUnit.METRIC),
        accuracy = "75%",
    ),
)

/**
 * The stateful entry point. Its view model comes from hiltViewModel unless one is passed in. It
 * adapts the two-argument paywall callback to the tier-only one the caller supplies, and drops the
 * UnlockPremiumMessage after using it for tracking.
 */
@Composable
fun ClubStatisticsScreen(
    navigateBack: () -> Unit,
    navigateToClubDetails: (String) -> Unit,
    navigateToPaywall: (PremiumTier) -> Unit,
    navigateToMyBag: () -> Unit,
    model: ClubStatisticsViewModel = hiltViewModel(),
) {
    // collectAsStateWithLifecycle only collects while the lifecycle is at least started, so the
    // screen recomposes from the latest value when it becomes visible again.
    val state by model.uiState.collectAsStateWithLifecycle()
    val config by model.adsDelegate.adConfig.collectAsStateWithLifecycle()

    // In the paywall lambda, tracking runs before navigation, so the tap is recorded with its
    // source even though the outer callback never sees that source.
    ClubStatisticsScreen(
        state = state,
        navigateBack = navigateBack,
        navigateToClubDetails = navigateToClubDetails,
        navigateToPaywall = { tier, source ->
            model.trackUpgradeFooterTap(source)
            navigateToPaywall(tier)
        },
        navigateToMyBag = navigateToMyBag,
        config = config,
        onAdEvent = model.adsDelegate::handleEvent,
    )
}

/**
 * This is the stateless overload. The NoAds and no-op defaults let previews render it without a
 * view model or ad handling.
 */
@Composable
fun ClubStatisticsScreen(
    state: ClubStatisticsUiState,
    navigateBack: () -> Unit,
    navigateToClubDetails: (String) -> Unit,
    navigateToMyBag: () -> Unit,
    navigateToPaywall: (PremiumTier, UnlockPremiumMessage) -> Unit,
    config: AdConfig = AdConfig.NoAds,
    onAdEvent: (ReachCampaignAdEvent) -> Unit = {},
) {
    H19Scaffold(
        topBar = {
            H19SimpleTopAppBar(
                title = stringResource(R.string.golf_clubs),
                onNavClick = navigateBack,
                action = TopAppBarAction(
                    title = stringResource(R.string.settings_myBag),
                    onClick = navigateToMyBag,
                    icon = ImageVector.vectorResource(R.drawable.ic_round_my_bag),
                ),
            )
        },
    ) {
        // Modifier.padding(it) applies the scaffold's inner padding, so the list starts below the
        // top bar.
        ListContent(
            state = state,
            navigateToClubDetails = navigateToClubDetails,
            navigateToPaywall = navigateToPaywall,
            config = config,
            onAdEvent = onAdEvent,
            modifier = Modifier.padding(it),
        )
    }
}

@Composable
private fun ListContent(
    state: ClubStatisticsUiState,
    navigateToClubDetails: (String) -> Unit,
    navigateToPaywall: (PremiumTier, UnlockPremiumMessage) -> Unit,
    config: AdConfig,
    onAdEvent: (ReachCampaignAdEvent) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Names of the clubs whose distance bar has already been animated
    val animatedClubs = rememberSaveable { mutableSetOf<String>() }

    // clipToBounds limits drawing to the column's bounds, so scrolled content is not drawn outside
    // the area below the top bar.
    H19ScrollableColumn(
        modifier = modifier.clipToBounds(),
        values = PaddingValues(
            horizontal = Spacing.Screen.horizontal,
            vertical = 10.dp,
        ),
    ) {
        // The overview card is shown in every state, including while loading, and forwards its
        // unlock clicks straight to the paywall callback.
        ClubsOverviewCard(
            state.clubsOverviewState,
            onUnlockPremium = navigateToPaywall,
        )

        // While isLoading is true the all-clubs card is not built at all; only the overview card
        // and the ad slot can appear.
        if (state.isLoading) {
            AnimatedVisibility(visible = true, exit = fadeOut()) {
            }
        } else {
            // Once loading ends, a null clubStatisticsState means no all-clubs card is shown, with
            // no placeholder.
            state.clubStatisticsState?.let { info ->
                StatisticsCard(
                    headerTitle = stringResource(R.string.performance_clubs_all),
                    onPremiumUnlockClick = navigateToPaywall,
                    modifier = Modifier.padding(top = 10.dp),
                    headerSubtitle = stringResource(R.string.performance_last10Rounds),
                    headerSubtitlePosition = StatisticsCardSubtitlePosition.End,
                    mode = StatisticsCardMode.fromState(info, UnlockPremiumMessage.ClubsAllClubs),
                ) { mode ->
                    val onClick = when (mode) {
                        // No navigation while the data is blurred
                        is StatisticsCardMode.BlurredData -> null
                        else -> navigateToClubDetails
                    }
                    // Rows are built from info.data in every mode; the mode only decides whether
                    // rows are clickable.
                    val clubStatistics = info.data
                    Column {
                        // The index is used only to give the first row the card's full top
                        // padding.
                        clubStatistics.statistics.forEachIndexed { index, item ->
                            val isFirstItem = index == 0
                            // Each item kind picks its row: a StatsClub gets stats and a bar, a
                            // NoStatsClub gets a dash, and a Putter gets only a label with no
                            // click.
                            when (item) {
                                is ClubStatsItem.StatsClub -> {
                                    // The animation flag is keyed by club name, so a bar animates
                                    // once and not again after recomposition or restore. Two clubs
                                    // with the same name share one flag. The set is mutated
                                    // directly and is not observed, so adding a name does not
                                    // itself trigger recomposition.
                                    ClubStatisticItem(
                                        item = item.stats,
                                        absoluteMax = clubStatistics.absoluteMax,
                                        isFirstItem = isFirstItem,
                                        isAnimated = animatedClubs.contains(item.stats.name),
                                        onAnimated = { animatedClubs.add(item.stats.name) },
                                        onClick = onClick,
                                    )
                                }
                                is ClubStatsItem.NoStatsClub -> NoClubStatsItem(
                                    item = item.name,
                                    onClick = onClick,
                                )
                                is ClubStatsItem.Putter -> PutterItem()
                            }
                        }
                    }
                }
            }
        }
        // The ad slot comes after the list and is only composed when config.servesAds is true.
        if (config.servesAds) {
            ReachCampaignAd(
                slot = AdSlot.PerformanceClubs,
                adConfig = config,
                onEvent = onAdEvent,
                modifier = Modifier.padding(top = 20.dp),
            )
        }
    }
}

/**
 * Draws one club row: name and optional accuracy on the left, the average distance with unit and
 * average label on the right, then a DistanceBar when a scale exists, and a trailing arrow. The
 * row is clickable only when onClick is non-null, and a click passes the club name.
 */
@Composable
private fun ClubStatisticItem(
    item: ClubStatisticsUi,
    absoluteMax: Float?,
    isFirstItem: Boolean,
    isAnimated: Boolean,
    onAnimated: () -> Unit,
    onClick: ((String) -> Unit)?,
    modifier: Modifier = Modifier,
) {
    // Rows after the first get 3dp top and bottom padding, so neighbouring rows sit 6dp apart,
    // while the first row uses StatisticsCardPadding on top. The clickable modifier comes after
    // the padding, so the padding is outside the click area.
    Row(
        modifier = modifier
            .padding(
                start = StatisticsCardPadding,
                top = if (isFirstItem) StatisticsCardPadding else 3.dp,
                end = StatisticsCardPadding,
                bottom = 3.dp,
            )
            .then(onClick?.let { Modifier.h19clickable { onClick(item.name) } } ?: Modifier),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the texts and the bar all the width left after the 10dp spacer and the
        // 16dp arrow.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(bottom = 10.dp),
        ) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.Top,
            ) {
                Column {
                    Text(
                        text = item.name,
                        style = typography.body.bold,
                        color = colors.greySolid2,
                    )
                    // When accuracy is null, the whole accuracy line is left out and the name
                    // stands alone.
                    item.accuracy?.let { accuracy ->
                        Row(verticalAlignment = Alignment.Top) {
                            Text(
                                text = stringResource(R.string.performance_accuracy),
                                style = typography.caption2.semiBold,
                                color = colors.greySolid4,
                            )
                            Spacer(modifier = Modifier.width(3.dp))
                            Text(
                                text = accuracy,
                                style = typography.caption2.semiBold,
                                color = colors.greySolid2,
                            )
                        }
                    }
                }
                Row(verticalAlignment = Alignment.Top) {
                    // A missing average shows "-" instead of a number.
                    Text(
                        text = item.avg?.convertedDistance?.toString() ?: "-",
                        style = typography.title3.bold,
                        color = colors.textPrimary,
                    )
                    // When avg is null the unit abbreviation is empty, but the uppercased average
                    // acronym in parentheses is still shown.
                    Text(
                        text = buildString {
                            append(item.avg?.distanceUnit?.yardsOrMetersAbbrev(LocalResources.current) ?: "")
                            append(" (")
                            append(stringResource(R.string.general_averageAcronym).uppercase())
                            append(")")
                        },
                        style = typography.caption2.semiBold,
                        color = colors.greySolid4,
                        modifier = Modifier.padding(start = 2.dp, bottom = 4.dp),
                    )
                }
            }
            // absoluteMax is null only when the list has no StatsClub, so the bar is skipped. A
            // missing avg or max becomes 0 through orZero.
            if (absoluteMax != null) {
                Spacer(modifier = Modifier.height(8.dp))
                // For example, the Driver preview row with avg 193, max 327 and absoluteMax 327
                // fills about 59% of the track and puts the dot at the right end.
                DistanceBar(
                    avg = item.avg?.convertedDistance.orZero().toFloat(),
                    max = item.max?.convertedDistance.orZero().toFloat(),
                    absoluteMax = absoluteMax,
                    isAnimated = isAnimated,
                    onAnimated = onAnimated,
                )
            }
        }
        // The 10dp spacer and 16dp arrow mirror NoClubStatsItem, so arrows line up across row
        // kinds.
        Spacer(modifier = Modifier.width(10.dp))
        Icon(
            painter = painterResource(R.drawable.ic_ds19_right_arrow_rounded_24),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = colors.greySolid4,
        )
    }
}

/**
 * Row for a club without statistics: the name takes the free width, followed by a dash and an
 * arrow. It is clickable with the name when onClick is non-null.
 */
@Composable
private fun NoClubStatsItem(
    item: String,
    onClick: ((String) -> Unit)?,
    modifier: Modifier = Modifier,
) {
    // height is set before padding, so the 48dp includes the 3dp vertical padding. The clickable
    // modifier is applied inside that padding.
    Row(
        modifier = modifier
            .fillMaxWidth()
            .height(ITEM_HEIGHT)
            .padding(
                horizontal = StatisticsCardPadding,
                vertical = 3.dp,
            )
            .then(onClick?.let { Modifier.h19clickable { onClick(item) } } ?: Modifier),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = item,
            modifier = Modifier.weight(1f),
            style = typography.body.bold,
            color = colors.textPrimary,
        )
        Text(
            modifier = Modifier,
            text = "-",
            style = typography.title2.bold,
            color = colors.textPrimary,
        )
        Spacer(
            modifier = Modifier.width(10.dp),
        )
        Icon(
            painter = painterResource(R.drawable.ic_ds19_right_arrow_rounded_24),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = colors.greySolid4,
        )
    }
}

/**
 * The putter row shows only a label. It takes no item and no onClick, so it never navigates.
 */
@Composable
private fun PutterItem(modifier: Modifier = Modifier) {
    // Horizontal padding comes before height and top padding after it, so the 48dp row pushes the
    // label 3dp down from its centre.
    Box(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = StatisticsCardPadding)
            .height(ITEM_HEIGHT)
            .padding(top = 3.dp),
        contentAlignment = Alignment.CenterStart,
    ) {
        Text(
            text = "Putter",
            style = typography.body.bold,
            color = colors.greySolid2,
        )
    }
}

/**
 * Draws a track whose fill is avg/absoluteMax of the width, a dot at max/absoluteMax, and a label
 * with the max value centred under the dot. Dot and label stay transparent until the fill
 * animation reaches its target.
 */
@Composable
private fun DistanceBar(
    avg: Float,
    max: Float,
    absoluteMax: Float,
    isAnimated: Boolean,
    onAnimated: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // Both ratios are clamped to 0..1, and an absoluteMax of 0 gives 0 instead of dividing. For
    // example, the 5 Iron with avg 155 and max 122 against 327 gives weight ≈ 0.474 and maxPos ≈
    // 0.373, so the dot falls inside the fill.
    val weight = if (absoluteMax > 0) (avg / absoluteMax).coerceIn(0f, 1f) else 0f
    val maxPos = if (absoluteMax > 0) (max / absoluteMax).coerceIn(0f, 1f) else 0f

    // isAnimated and onAnimated come from ListContent's saveable set of club names and are handed
    // on unchanged.
    val animatedWeight by animateChartValueAsState(
        value = weight,
        hasAnimated = isAnimated,
        onAnimated = onAnimated,
    )
    // The alpha flips from 0 to 1 once the animated fill reaches weight, then fades over the
    // default tween. The dot and the max label both use it, so they appear together after the bar.
    val animatedColor by animateFloatAsState(
        targetValue = if (animatedWeight >= weight) 1f else 0f,
        animationSpec = tween(),
        label = "dotAlpha",
    )
    // toInt truncates, so a max of 245.9 would read 245.
    val maxLabel = "${max.toInt()} (${stringResource(R.string.general_max).uppercase()})"
    Column(modifier = modifier.fillMaxWidth()) {
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(12.dp),
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .background(colors.greySolid1.copy(alpha = 0.12f), shapes.extraLarge),
            ) {
                Box(
                    modifier = Modifier
                        .fillMaxHeight()
                        .fillMaxWidth(animatedWeight)
                        .background(colors.statisticsClub, shapes.extraLarge),
                )
                // The dot is grey when it lies beyond the fill on the pale track, and white when
                // it sits on the coloured fill (maxPos ≤ weight), keeping it visible against
                // either background.
                val dotColor = when {
                    maxPos > weight -> colors.greySolid4
                    else -> colors.white
                }
                // 2dp in pixels serves both as the dot radius and as the inset from each end of
                // the track.
                val strokeWidthPx = with(LocalDensity.current) { 2.dp.toPx() }
                Box(
                    modifier = Modifier
                        .fillMaxSize()
                        .drawWithContent {
                            // After the content, a circle is drawn at the max position with x
                            // clamped to [radius, width − radius], so it is never cut off at the
                            // ends. A max of 0 puts the dot at x = radius.
                            drawContent()

                            // Draw a dot marker where we achieved the max value
                            val safeX = (maxPos * size.width).coerceIn(
                                minimumValue = strokeWidthPx,
                                maximumValue = size.width - strokeWidthPx,
                            )
                            val posY = size.height / 2
                            drawCircle(
                                color = dotColor.copy(alpha = animatedColor),
                                radius = strokeWidthPx,
                                center = Offset(x = safeX, y = posY),
                            )
                        },
                )
            }
        }

        Spacer(modifier = Modifier.height(8.dp))

        // The custom Layout takes the full width and centres the label on the dot. For example,
        // with width 300px, label 60px and maxPos 0.373, x = 112 − 30 = 82.
        Layout(
            content = {
                Text(
                    text = maxLabel,
                    color = colors.greySolid4.copy(alpha = animatedColor),
                    style = typography.caption2.semiBold,
                )
            },
            measurePolicy = { measurables, constraints ->
                val placeable = measurables.first().measure(constraints)
                val maxWidth = constraints.maxWidth
                val xPos = (maxWidth * maxPos).roundToInt() - placeable.width / 2
                // Don't let the text render beyond the edges of the container
                layout(width = maxWidth, height = placeable.height) {
                    // Clamping keeps the label inside the bar. With maxPos 1.0 and the numbers
                    // above, x = 270 would overflow, so it becomes 300 − 60 = 240. A label wider
                    // than the container ends at x = 0.
                    val xPosConstrained = when {
                        xPos + placeable.width > maxWidth -> maxWidth - placeable.width
                        xPos < 0 -> 0
                        else -> xPos
                    }
                    placeable.placeRelative(xPosConstrained, 0)
                }
            },
        )
    }
}

/**
 * The state keeps the default isLoading of true and no club statistics, so only the overview card
 * is drawn.
 */
@Preview
@Composable
private fun ClubStatisticsScreenPreview() {
    H19ThemePreview {
        ClubStatisticsScreen(
            state = ClubStatisticsUiState(StatsCellState.FullData(ClubsOverviewCell())),
            navigateBack = {},
            navigateToClubDetails = {},
            navigateToMyBag = {},
            navigateToPaywall = { _, _ -> },
        )
    }
}

/**
 * This preview uses the same state as the one above, so it also shows only the overview card.
 */
@Preview
@Composable
private fun ClubStatisticsScreenEmptyPreview() {
    H19ThemePreview {
        ClubStatisticsScreen(
            state = ClubStatisticsUiState(StatsCellState.FullData(ClubsOverviewCell())),
            navigateBack = {},
            navigateToClubDetails = {},
            navigateToMyBag = {},
            navigateToPaywall = { _, _ -> },
        )
    }
}
