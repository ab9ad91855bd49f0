/*
 * Shows the AI report for one locally stored round. The activity hosts a Compose screen backed by
 * a Hilt view model, collects its report UI state and draws it as a loader, an error with one
 * action button, or a scrolling report. Callers start it with buildIntent, which puts the round id
 * in the extras that getLocalRoundId reads back through the view model's SavedStateHandle, and
 * they read its outcome with getResult. The public OttoReportScreen turns user actions into view
 * model calls or activity callbacks, while the private overload only draws state and forwards
 * events.
 */
package com.dramebex.hole19.ui.aiassistant

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.SavedStateHandle
import com.dramebex.hole19.analytics.ConsumablesPaywallContext
import com.dramebex.hole19.analytics.WhatsNewSource
import com.dramebex.hole19.ui.whatsnew.WhatsNewActivity
import com.dramebex.hole19.ui.whatsnew.WhatsNewContent
import dagger.hilt.android.AndroidEntryPoint
import hole19.design.compose.extensions.setComposeContent
import androidx.activity.compose.BackHandler
import androidx.compose.animation.core.RepeatMode
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.infiniteRepeatable
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.scale
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import hole19.design.compose.components.H19Scaffold
import hole19.design.compose.components.button.H19Button
import hole19.design.compose.components.button.H19ButtonStyle
import hole19.design.compose.components.button.withOutline
import hole19.design.compose.components.topappbar.ContentColor
import hole19.design.compose.components.topappbar.H19TopAppBar
import hole19.design.compose.components.topappbar.NavButtonStyle
import hole19.design.compose.components.topappbar.TopAppBarAction
import hole19.design.compose.components.topappbar.TopBarContent
import hole19.design.compose.extensions.h19clickable
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.shapes
import hole19.design.compose.theme.typography
import hole19.design.compose.utils.H19ThemePreview
import hole19.design.compose.utils.SystemBarsTheme
import com.dramebex.hole19.R

/**
 * Hosts the report screen and turns its callbacks into activity work: it finishes with or without
 * a result, or starts the paywall or the what's-new screen on top of itself.
 */
@AndroidEntryPoint
class OttoViewReportActivity : Hilt_OttoViewReportActivity() {

    companion object {
        /**
         * Key for the round id extra. The same key is read back from the SavedStateHandle in
         * getLocalRoundId, so a change here must cover both uses.
         */
        const val EXTRA_LOCAL_ROUND_ID = "EXTRA_LOCAL_ROUND_ID"
        /**
         * Key for the result parcelable. onCreate writes it and getResult reads it.
         */
        const val EXTRA_OTTO_RESULT = "extra_otto_result"

        /**
         * Puts only the round id in the extras. The id is boxed into a Bundle as a Long, which is
         * the type that getLocalRoundId asks for.
         */
        fun buildIntent(context: Context, localRoundId: Long): Intent =
            Intent(context, OttoViewReportActivity::class.java)
                .putExtras(bundleOf(EXTRA_LOCAL_ROUND_ID to localRoundId))

        /**
         * Returns -1 when the extra is missing or is not a Long. Callers must treat -1 as "no
         * round" rather than as a real id.
         */
        fun getLocalRoundId(savedStateHandle: SavedStateHandle): Long =
            savedStateHandle.get<Long>(EXTRA_LOCAL_ROUND_ID) ?: -1L

        /**
         * Reads the result that onCreate puts on the returned Intent. Returns null for a null
         * Intent or when no parcelable is stored under EXTRA_OTTO_RESULT.
         */
        fun getResult(intent: Intent?): OttoReportResult? {
            intent ?: return null
            // API 33 added the typed overload of getParcelableExtra. Older versions fall back to
            // the untyped call and a safe cast, so a value of another type yields null instead of
            // throwing.
            return if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableExtra(EXTRA_OTTO_RESULT, OttoReportResult::class.java)
            } else {
                @Suppress("DEPRECATION")
                intent.getParcelableExtra(EXTRA_OTTO_RESULT) as? OttoReportResult
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setComposeContent {
            // hiltViewModel() scopes the view model to this activity, so it survives configuration
            // changes and keeps the report state across recomposition.
            val viewModel: OttoReportViewModel = hiltViewModel()

            OttoReportScreen(
                viewModel = viewModel,
                onNavigateBack = {
                    viewModel.trackOnReportClose()
                    finish()
                },
                onResult = { result ->
                    setResult(RESULT_OK, Intent().putExtra(EXTRA_OTTO_RESULT, result))
                    finish()
                },
                openPaywall = {
                    startActivity(OttoPaywallActivity.buildIntent(this, ConsumablesPaywallContext.ROUND_SUMMARY_ROUND_REPORT))
                },
                openWhatsNew = {
                    startActivity(
                        WhatsNewActivity.buildIntent(
                            this,
                            WhatsNewSource.OTTO_REPORT,
                            WhatsNewContent.OTTO,
                        ),
                    )
                },
            )
        }
    }
}

/**
 * Wires the view model into the stateless screen. Every user event ends up in one of the view
 * model calls or one of the four activity callbacks.
 */
@Composable
fun OttoReportScreen(
    viewModel: OttoReportViewModel,
    onNavigateBack: () -> Unit,
    onResult:(OttoReportResult) -> Unit,
    openPaywall: () -> Unit,
    openWhatsNew: () -> Unit,
) {

    // Collects state only while the lifecycle is at least STARTED, so the UI stops collecting in
    // the background.
    val state by viewModel.ottoReportUIState.collectAsStateWithLifecycle()

    // Always enabled, so system back never bypasses onNavigateBack and its close tracking.
    BackHandler(
        enabled = true,
        onBack = { onNavigateBack() }
    )

    OttoReportScreen(
        state,
        onNavigateBack = onNavigateBack,
        onErrorAction = {

            when(it) {
                // NO_STATS retries by asking the view model to create the report again, without
                // the refresh flag.
                OttoErrorUi.OttoErrorAction.NO_STATS -> viewModel.createOttoReport()
                // NOT_ENOUGH_DATA does not retry. It closes the screen with RoundReviewNeeded so
                // the caller can react.
                OttoErrorUi.OttoErrorAction.NOT_ENOUGH_DATA -> {
                    onResult(OttoReportResult.RoundReviewNeeded)
                }
                // NOT_ENOUGH_TOKENS opens the paywall and leaves the error on screen.
                OttoErrorUi.OttoErrorAction.NOT_ENOUGH_TOKENS -> {
                    openPaywall()
                }
            }
        },
        onFirstScroll = {
            viewModel.trackOnReportScroll()
        },
        onWhatsNew = openWhatsNew,
        onRefresh = {
            viewModel.createOttoReport(refreshReport = true)
        },
    )
}

/**
 * Draws the state and forwards events. Every callback defaults to a no-op, so previews can call it
 * with a state alone.
 */
@Composable
private fun OttoReportScreen(
    state: OttoReportUiState,
    onNavigateBack: () -> Unit = {},
    onErrorAction: (OttoErrorUi.OttoErrorAction) -> Unit = {},
    onFirstScroll: () -> Unit = {},
    onWhatsNew: () -> Unit = {},
    onRefresh: () -> Unit = {},
) {

    SystemBarsTheme(statusBarLight = false)

    // The gradient is remembered, so the Brush is built once instead of on every recomposition.
    val brush = remember {
        Brush.verticalGradient(listOf(Color(0xFF29256A), Color(0xFF17203B), Color(0xFF181A3B)))
    }

    // The refresh action appears in the top bar only when the state allows it. Otherwise the bar
    // gets an empty action list.
    val actions =
        if (state.refreshReportEnabled) {
            listOf(
                TopAppBarAction(
                    title = stringResource(R.string.aiAssistant_refreshReport),
                    onClick = { onRefresh() },
                    icon = Icons.Filled.Refresh,
                )
            )
        } else emptyList()

    // The container colour is transparent so the gradient drawn by the background modifier shows
    // behind the top bar and content.
    H19Scaffold(
        topBar = {
            H19TopAppBar(
                topBarContent = TopBarContent.Text(title = state.courseName, subtitle = state.date),
                style = NavButtonStyle.CLOSE,
                color = ContentColor.WHITE,
                onNavigationClick = onNavigateBack,
                actions = actions,
            )
        },
        modifier = Modifier
            .fillMaxSize()
            .background(brush),
        containerColor = colors.transparent
    ) { contentPadding ->
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(contentPadding)
                .padding(horizontal = 35.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {

            // The order sets priority: loading beats error and error beats report. For example, a
            // state with isLoading true and a non-null error shows the loader. When none of the
            // three applies, the column stays empty.
            if (state.isLoading) {
                Loading()
            } else if (state.error != null) {
                Error(state.error, onErrorAction)
            } else if (state.report != null){
                Report(
                    ui = state.report,
                    onFirstScroll = onFirstScroll,
                    onInfoClick = onWhatsNew
                )
            }
        }

    }
}

@Preview
@Composable
private fun ReportScreenPreview() {
    // Renders whatever the default OttoReportUiState leads to under the branch order above.
    H19ThemePreview {
        OttoReportScreen(
            state = OttoReportUiState(),
        )
    }
}

/**
 * Pulsing loader with a title, subtitle and description, placed in the upper part of the free
 * height.
 */
@Composable
private fun Loading() {

    val infiniteTransition = rememberInfiniteTransition(label = "scale_pulse")

    // Scale swings between 0.95 and 1.05 over 600 ms, then reverses. One full pulse therefore
    // takes 1200 ms and repeats forever.
    val scaleFactor =
        infiniteTransition.animateFloat(
            label = "scale",
            initialValue = 0.95f,
            targetValue = 1.05f,
            animationSpec = infiniteRepeatable(
                animation = tween(600),
                repeatMode = RepeatMode.Reverse
            )
        )

    Column(
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // This weighted spacer and the one at the bottom split the leftover height 3:7, so the
        // content sits above the centre.
        Spacer(modifier = Modifier.weight(0.3f))
        Icon(
            painter = painterResource(R.drawable.ic_otto),
            contentDescription = stringResource(R.string.aiAssistant_title),
            modifier = Modifier
                .size(72.dp)
                .scale(scaleFactor.value, scaleFactor.value),
            tint = colors.primarySolid1
        )
        Text(
            text = stringResource(R.string.aiAssistant_reportLoaderTitle),
            color = colors.white,
            style = typography.title3.bold,
            modifier = Modifier.padding(vertical = 15.dp),
        )

        Text(
            text = stringResource(R.string.aiAssistant_reportLoaderSubtitle),
            color = colors.white,
            style = typography.footnote.medium,
        )

        Spacer(modifier = Modifier.height(60.dp))

        Text(
            text = stringResource(R.string.aiAssistant_reportLoaderDescription),
            color = colors.white,
            style = typography.subhead.semiBold,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(horizontal = 30.dp),
        )
        Spacer(modifier = Modifier.weight(0.7f))
    }
}

@Preview
@Composable
private fun LoadingPreview() {
    H19ThemePreview {
        Loading()
    }
}

@Preview
@Composable
private fun ErrorNotEnoughDataPreview() {
    H19ThemePreview {
        Error(
            ui = OttoErrorUi(R.string.aiassistant_reportNotEnoughRoundsTitle, R.string.aiAssistant_reportNotEnoughRoundsMessage, OttoErrorUi.OttoErrorAction.NOT_ENOUGH_DATA),
            onAction = {}
        )
    }
}

@Preview
@Composable
private fun ErrorNotEnoughTokensPreview() {
    H19ThemePreview {
        Error(
            ui = OttoErrorUi(R.string.aiAssistant_usageLimitReachedTitle, R.string.aiAssistant_usageLimitReachedMessage, OttoErrorUi.OttoErrorAction.NOT_ENOUGH_TOKENS),
            onAction = {}
        )
    }
}

/**
 * Shows an error from the title and message resources of OttoErrorUi, plus a button that reports
 * the error's action back to the caller.
 */
@Composable
private fun Error(
    ui: OttoErrorUi,
    onAction: (OttoErrorUi.OttoErrorAction) -> Unit,
) {

    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.weight(0.3f))
        Icon(
            painter = painterResource(R.drawable.ic_otto_error),
            contentDescription = stringResource(R.string.aiAssistant_title),
            modifier = Modifier
                .size(72.dp),
            tint = colors.unspecified
        )
        Spacer(modifier = Modifier.height(15.dp))
        Text(
            text = stringResource(ui.titleResId),
            color = colors.white,
            style = typography.title3.bold
        )
        Spacer(modifier = Modifier.height(15.dp))
        Text(
            text = stringResource(ui.messageResId),
            color = colors.white,
            style = typography.footnote.medium,
            textAlign = TextAlign.Center,
            modifier = Modifier.padding(horizontal = 30.dp)
        )
        // Only the three listed actions get a button, labelled by the action's own string
        // resource. Any other value shows the text alone.
        when (val action = ui.action) {
            OttoErrorUi.OttoErrorAction.NO_STATS,
            OttoErrorUi.OttoErrorAction.NOT_ENOUGH_TOKENS,
            OttoErrorUi.OttoErrorAction.NOT_ENOUGH_DATA -> {

                Spacer(modifier = Modifier.height(30.dp))

                H19Button(
                    textRes = action.actionStringRes,
                    onClick = { onAction(action)},
                    style = H19ButtonStyle.Medium.White.withOutline(),
                    modifier = Modifier.defaultMinSize(minWidth = 170.dp),
                    enabled = true,
                    testTag = "error_action_button"
                )
            }
            else -> {}
        }


        // This spacer pairs with the 0.3 weight at the top, giving the same 3:7 placement as the
        // loader.
        Spacer(modifier = Modifier.weight(0.7f))
    }

}

/**
 * Scrolling report: a header, the conclusion, one item per game area, and a recommendations block
 * only when recommendations exist.
 */
@Composable
private fun Report(
    ui: OttoReportUi,
    onFirstScroll: () -> Unit,
    onInfoClick: () -> Unit
) {

    val listState = rememberLazyListState()
    // rememberUpdatedState lets the long-running effect below call the latest callback without
    // being restarted when the callback changes.
    val onFirstScrollState by rememberUpdatedState(onFirstScroll)
    // Saveable, so the flag survives activity recreation and a rotation does not report the first
    // scroll a second time.
    var hasScrolled by rememberSaveable { mutableStateOf(false) }

    // Reports the first user scroll only once
    LaunchedEffect(listState) {
        // snapshotFlow emits each time isScrollInProgress changes. The flag turns true on the
        // first emission where a scroll is in progress, and later emissions skip the callback.
        snapshotFlow { listState.isScrollInProgress }
            .collect {
                if (!hasScrolled && it) {
                    hasScrolled = true
                    onFirstScrollState()
                }
            }
    }

    // Items have no keys, so they are identified by position.
    LazyColumn(
        state = listState
    ) {

        // General Item
        item {
            // Inside a LazyColumn item, several top-level composables stack vertically, so this
            // spacer sits above the header.
            Spacer(modifier = Modifier.height(15.dp))

            OttoHeaderItem(
                modifier = Modifier.padding(vertical = 10.dp),
                onInfoClick = onInfoClick
            )
        }

        item {

            Spacer(modifier = Modifier.height(10.dp))

            Text(
                text = ui.conclusion,
                color = colors.white,
                style = typography.body.medium,
            )
        }

        // Game Areas Items
        items(ui.gameAreasSection) { section ->
            GameAreasSectionItem(section)
        }

        // When the list is empty, the header and trailing spacer are left out as well, not just
        // the items.
        if (ui.recommendations.isNotEmpty()) {

            // What to work on item
            item {
                RecommendationsHeaderItem()
            }

            // Recommendation items
            items(ui.recommendations) { section ->
                RecommendationItem(section)
            }

            item {
                RecommendationsTrailingItem()
            }

        }
    }
}

/**
 * Title row for the recommendations: the icon beside two lines of text.
 */
@Composable
private fun RecommendationsHeaderItem(modifier: Modifier = Modifier) {

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_otto),
            contentDescription = stringResource(R.string.aiAssistant_title),
            modifier = Modifier.size(36.dp),
            tint = colors.unspecified
        )

        Spacer(modifier = Modifier.width(10.dp))

        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = stringResource(R.string.aiAssistant_reportWhatToWorkOn),
                color = colors.white,
                style = typography.body.bold,
            )

            // Drawn at 70% alpha so it reads as secondary to the bold title above.
            Text(
                text = stringResource(R.string.aiAssistant_reportOttoRecommendation),
                color = colors.white.copy(alpha = 0.7f),
                style = typography.caption.medium,
            )
        }
    }
}

/**
 * One recommendation of the report, as a paragraph of white text.
 */
@Composable
private fun RecommendationItem(text: String) {
    Text(
        text = text,
        modifier = Modifier.padding(vertical = 10.dp),
        color = colors.white,
        style = typography.body.medium
    )
}

/**
 * The space after the last recommendation, so it can scroll clear of the screen's bottom edge.
 */
@Composable
private fun RecommendationsTrailingItem() {
    Spacer(modifier = Modifier.height(40.dp))
}

/**
 * Row with the assistant title, a one-line description and an info icon that calls onInfoClick.
 */
@Composable
private fun OttoHeaderItem(
    modifier: Modifier = Modifier,
    onInfoClick: () -> Unit,
) {

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = stringResource(R.string.aiAssistant_title),
            color = colors.white,
            style = typography.body.bold
        )

        Spacer(modifier = Modifier.width(8.dp))

        // weight(1f) gives the description only the width the other children leave over, and it
        // ellipsizes to one line, so a long text never pushes the info icon off the row.
        Text(
            text = stringResource(R.string.aiAssistant_description),
            modifier = Modifier
                .padding(end = 8.dp)
                .weight(1f),
            color = colors.white.copy(alpha = 0.6f),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = typography.footnote.medium,
        )

        Card(
            colors = CardDefaults.cardColors(
                containerColor = colors.primarySolid5
            ),
            shape = shapes.extraSmall
        ) {}

        Spacer(modifier = Modifier.width(5.dp))

        // The icon has no content description, so screen readers get no label for this clickable
        // target.
        Icon(
            painter = painterResource(R.drawable.ic_ds19_info_whats_new),
            contentDescription = null,
            modifier = Modifier
                .size(20.dp)
                .h19clickable(onClick = onInfoClick),
            tint = colors.primarySolid5,
        )
    }
}

/**
 * Draws one game area: an icon and a title from section.type, then the section description below
 * them.
 */
@Composable
internal fun GameAreasSectionItem(
    section: OttoReportUi.GameAreasSection,
    modifier: Modifier = Modifier
) {

    // The caller's modifier applies only to this row, not to the spacer and text that follow.
    Row(
        modifier = modifier
            .padding(vertical = 8.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(section.type.icon),
            contentDescription = null,
            modifier = Modifier.size(36.dp),
            tint = colors.unspecified
        )

        Spacer(modifier = Modifier.width(10.dp))

        Text(
            text = stringResource(section.type.title),
            color = colors.white,
            style = typography.body.bold
        )
    }

    // The spacer and description are emitted next to the Row with no wrapping container, so they
    // stack in the caller's item scope below the row.
    Spacer(modifier = Modifier.height(10.dp))

    Text(
        text = section.description,
        color = colors.white,
        style = typography.body.medium
    )
}
