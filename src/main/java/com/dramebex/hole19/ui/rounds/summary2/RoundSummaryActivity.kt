/*
 * Shows the summary of one saved round and turns the screen's actions into activity launches,
 * dialogs and outbound shares. The activity reads its arguments from the intent and hosts the
 * screen composable. It passes that screen the same activity-scoped view model and a set of
 * callbacks, most of which start other activities. The screen collects view state and one-off side
 * effects from the view model, draws the summary cards, and keeps its own dialog flags. A picked
 * photo comes back through a fragment result and reaches the view model as a bitmap. A share
 * option other than HOLE19 reaches the activity as a bitmap, which is saved to a file, given a
 * content URI and sent to WhatsApp or a chooser; a broadcast receiver, registered only while a
 * chooser share is pending, reports the chosen package.
 */
package com.dramebex.hole19.ui.rounds.summary2

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.LeaderboardsFromScreen
import com.dramebex.hole19.analytics.PhotoFromScreen
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.analytics.RoundSummaryFromScreen
import com.dramebex.hole19.analytics.RoundSummaryStrokesGainedTapType
import com.dramebex.hole19.common.ui.image.PhotoPickerBottomSheetDialog
import com.dramebex.hole19.system.broadcastreceiver.ShareOutboundContent
import com.dramebex.hole19.system.broadcastreceiver.createOutboundShareReceiver
import com.dramebex.hole19.system.broadcastreceiver.launchBroadcast
import com.dramebex.hole19.system.broadcastreceiver.registerOutboundShareReceiver
import com.dramebex.hole19.system.broadcastreceiver.unregisterOutboundShareReceiver
import com.dramebex.hole19.ui.livescoring.LeaderboardActivity
import com.dramebex.hole19.ui.premium.intelligence.IntelligencePaywallActivity
import com.dramebex.hole19.ui.rounds.play.RoundPlayActivity
import com.dramebex.hole19.ui.rounds.play.scorecard.view.ScorecardActivity
import com.dramebex.hole19.ui.rounds.playbyplay.PlayByPlayActivity
import com.dramebex.hole19.ui.rounds.summary.OldRoundStrokesGainedActivity
import com.dramebex.hole19.ui.rounds.summary.RoundStrokesGainedActivity
import com.dramebex.hole19.ui.rounds.summary.RoundSummaryPostArgs
import com.dramebex.hole19.ui.rounds.summary.TotalScoreDialog
import com.dramebex.hole19.ui.rounds.summary2.share.ShareOption
import com.dramebex.hole19.uilegacy.courses.mappingrequest.UpdateMappingRequestActivity
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import com.dramebex.hole19.uilegacy.premium.getPremium.ProPaywallActivity
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.files.FileUtils
import hole19.design.compose.extensions.setComposeContent
import hole19.sharedLegacy.domain.models.CustomPlayedHolesCategory
import hole19.ui.extensions.toBitmap
import java.io.File
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.DatePicker
import androidx.compose.material3.DatePickerDialog
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.rememberDatePickerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.hilt.lifecycle.viewmodel.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.dramebex.hole19.analytics.OutboundShareFromScreen
import com.dramebex.hole19.analytics.RoundReportFromScreen
import com.dramebex.hole19.analytics.RoundSummaryEditRoundFrom
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.ui.performance.shared.components.GameBreakdownCard
import com.dramebex.hole19.ui.performance.shared.models.StatsCellState
import com.dramebex.hole19.ui.premium.PremiumPaywallCard
import com.dramebex.hole19.ui.rounds.common.ui.DeleteRoundConfirmationDialog
import com.dramebex.hole19.ui.rounds.common.ui.RoundHighlightsCard
import com.dramebex.hole19.ui.rounds.play.widgets.RoundSummaryLeaderboard
import com.dramebex.hole19.ui.rounds.summary.OldRoundStrokesGainedUi
import com.dramebex.hole19.ui.rounds.summary.RoundStrokesGainedUi
import com.dramebex.hole19.ui.rounds.summary.StrokesGainedEntryCard
import com.dramebex.hole19.ui.rounds.summary.StrokesGainedHeader
import com.dramebex.hole19.ui.rounds.summary.scorecard.RoundSummaryScorecard
import com.dramebex.hole19.ui.rounds.summary2.share.ShareScorecardOptionsDialog
import com.dramebex.hole19.ui.rounds.summary2.share.ShareScorecardWritePostDialog
import com.dramebex.hole19.ui.widgets.tooltip.Tooltip
import com.dramebex.hole19.ui.widgets.tooltip.TooltipItem
import hole19.design.compose.components.H19Scaffold
import hole19.design.compose.components.button.H19Button
import hole19.design.compose.components.button.H19ButtonStyle
import hole19.design.compose.components.container.H19CardContainer
import hole19.design.compose.components.switch_.H19Switch
import hole19.design.compose.components.topappbar.H19TopAppBar
import hole19.design.compose.components.topappbar.TopAppBarAction
import hole19.design.compose.components.topappbar.TopBarContent
import hole19.design.compose.theme.Spacing
import hole19.design.compose.theme.colors
import hole19.design.compose.theme.typography
import hole19.sharedLegacy.domain.models.DistanceUnit
import java.time.Instant
import java.time.ZoneOffset
import java.util.Date
import kotlinx.coroutines.launch

/**
 * Hosts the round summary screen for the round named in its intent extras and turns the screen's
 * callbacks into navigation, dialogs and outbound shares.
 */
@AndroidEntryPoint
class RoundSummaryActivity : Hilt_RoundSummaryActivity() {
    /**
     * Activity-scoped, and the same instance is handed to RoundSummaryScreen, so the activity's
     * callbacks read the state the screen shows (for example onEditPhotoSelected checks viewState
     * for a custom image).
     */
    private val viewModel: RoundSummaryViewModel by viewModels()
    /**
     * True only between registering outboundShareReceiver in launchOutboundShareChooser and
     * unregistering it in clearOutboundShareReceiver, so the unregister call is skipped when
     * nothing is registered.
     */
    private var isOutboundShareReceiverRegistered = false

    /**
     * Read on first use, not at construction, because the intent is not available before the
     * activity is attached; checkNotNull throws IllegalStateException when the activity is started
     * with no extras at all, so it has to be started through buildIntent.
     */
    private val args: RoundSummaryArgs by lazy {
        RoundSummaryArgs.fromBundle(checkNotNull(intent.extras))
    }

    /**
     * Registered as a field initializer because activity result launchers must be registered
     * before the activity reaches STARTED; it is the launcher that launchBroadcast uses for the
     * share chooser.
     */
    private val outboundShareResultContract =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // A RESULT_OK from the share flow closes the summary; any other result code leaves the
            // user on it.
            if (it.resultCode == Activity.RESULT_OK) {
                finish()
            }
        }

    /**
     * Created with the activity but registered only while a chooser share is pending; the callback
     * unregisters first, so a later broadcast is not reported a second time, and then records the
     * package the user shared to.
     */
    private val outboundShareReceiver =
        createOutboundShareReceiver { sharedToPackage ->
            clearOutboundShareReceiver()
            viewModel.trackOutboundShareCompleted(sharedToPackage)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The key has to match the one the photo picker publishes its result under; passing this
        // as the lifecycle owner means results are delivered only while the activity is at least
        // STARTED.
        supportFragmentManager.setFragmentResultListener(
            "PhotoPickerBottomSheetDialogResult",
            this
        ) { _, result ->
            when {
                // A deletion is checked first, so a result that marks the photo as deleted never
                // reaches the URI branch.
                PhotoPickerBottomSheetDialog.wasPhotoDeleted(result) -> viewModel.onPhotoRemoved()
                else -> {
                    // A missing URI or a URI that cannot be turned into a bitmap leaves the
                    // current photo unchanged, since both lets stop on null.
                    PhotoPickerBottomSheetDialog.getPhotoResult(result)?.let { photoUri ->
                        photoUri.toBitmap(this)?.let { bitmap -> viewModel.onPhotoSelected(bitmap) }
                    }
                }
            }
        }

        // Every callback below runs on the main thread from the composable, and each navigation
        // target receives args.localRoundId unless the screen supplies a round id of its own.
        setComposeContent {
            RoundSummaryScreen(
                localRoundId = args.localRoundId,
                onBackSelected = onBackPressedDispatcher::onBackPressed,
                onOpenLeaderboard = { boardId ->
                    startActivity(
                        LeaderboardActivity.buildIntent(
                            context = this,
                            leaderboardsFromScreen = LeaderboardsFromScreen.ROUND_SUMMARY,
                            localRoundId = args.localRoundId,
                        )
                    )
                },
                onFinish = ::finish,
                onContinueRound = { localRoundId ->
                    startActivity(
                        RoundPlayActivity.buildStartIntent(
                            context = this,
                            localRoundId = localRoundId,
                            isReviewRound = true,
                        )
                    )
                },
                onSuggestHoleCorrectionsSelected = { coursePublicId ->
                    startActivity(
                        UpdateMappingRequestActivity.buildStartIntent(
                            context = this,
                            coursePublicId = coursePublicId,
                        )
                    )
                },
                onOpenScorecard = {
                    startActivity(
                        ScorecardActivity.buildIntent(
                            context = this,
                            localRoundId = args.localRoundId,
                            startSource = ScorecardActivity.StartSource.RoundSummary,
                        )
                    )
                },
                onEditPhotoSelected = {
                    val hasPhoto = viewModel.viewState.value.scorecard?.hasCustomImage == true
                    PhotoPickerBottomSheetDialog
                        .newInstance(PhotoFromScreen.SUMMARY, hasPhoto)
                        .show(supportFragmentManager, null)
                },
                onEditRoundSelected = { data, onSetScore ->
                    TotalScoreDialog
                        .newInstance(
                            score = data.score.toString(),
                            category = data.category?.key,
                            numberOfHoles = data.holes,
                            parFullRound = data.categoriesPar.fullRoundPar,
                            parBackNine = data.categoriesPar.back9Par,
                            parFrontNine = data.categoriesPar.front9Par
                        ).also {
                            // The listener is attached to the instance before launch, so a
                            // confirmed score goes to the setter that the screen passed with the
                            // OpenAggregateScoreDialog side effect.
                            it.listener =
                                object : TotalScoreDialog.Listener {
                                    override fun onSetScore(
                                        score: String,
                                        playedCategory: CustomPlayedHolesCategory
                                    ) {
                                        // Forwards the raw score text and the played holes
                                        // category unchanged; parsing and saving are left to the
                                        // setter the screen provided.
                                        onSetScore(score, playedCategory)
                                    }
                                }
                        }.launch(supportFragmentManager)
                },
                onFullScorecard = { fromScreen ->
                    startActivity(
                        RoundBreakdownActivity.buildIntent(
                            context = this,
                            localRoundId = args.localRoundId,
                            fromScreen = fromScreen
                        )
                    )
                },
                onRoundCardShareSelected = { shareOption, bitmap ->
                    handleOutboundShare(shareOption, bitmap)
                },
                onPlayByPlaySelected = { holeNumber, courseVersionPublicId, startHoleResults, distanceUnit ->
                    startActivity(
                        PlayByPlayActivity.buildIntent(
                            context = this,
                            roundId = args.localRoundId,
                            courseVersionPublicId = courseVersionPublicId,
                            courseId = startHoleResults,
                            distanceUnit = distanceUnit,
                            startHole = holeNumber,
                        )
                    )
                },
                onShotTrackerTeaserTapped = {
                    startActivity(
                        ProPaywallActivity.buildIntent(
                            context = this,
                            feature = PremiumFeature.SHOT_TRACKER,
                            sourceScreen = PremiumFromScreen.ROUND_SUMMARY_SHOT_TRACKER_TEASER
                        )
                    )
                },
                onMissingDataBannerAddDataTapped = viewModel::onMissingDataBannerAddDataTapped,
                onMissingDataBannerDismissed = viewModel::dismissMissingDataBanner,
                onOpenIntelligencePaywallForOttoRoundReport = {
                    startActivity(
                        IntelligencePaywallActivity.buildIntent(
                            context = this,
                            sourceScreen = PremiumFromScreen.OTTO_ROUND_REPORT_PAYWALL,
                        )
                    )
                },
                onOpenOldStrokesGained = {
                    viewModel.onStrokesGainedClick(RoundSummaryStrokesGainedTapType.PREVIEW)
                    startActivity(
                        OldRoundStrokesGainedActivity.buildIntent(
                            this,
                            it,
                        )
                    )
                },
                onOpenStrokesGained = {
                    viewModel.onStrokesGainedClick(RoundSummaryStrokesGainedTapType.PREVIEW)
                    startActivity(
                        RoundStrokesGainedActivity.buildIntent(
                            this,
                            it,
                        )
                    )
                },
                onStrokesGainedPremiumTeaserTapped = {
                    viewModel.onStrokesGainedClick(RoundSummaryStrokesGainedTapType.TEASER)
                    startActivity(
                        IntelligencePaywallActivity.buildIntent(
                            context = this,
                            sourceScreen = PremiumFromScreen.ROUND_SUMMARY_STROKES_GAINED_TEASER,
                            premiumFeature = PremiumFeature.STROKES_GAINED,
                        )
                    )
                },
                viewModel = viewModel,
            )
        }
    }

    /**
     * The receiver is unregistered and the pending share source dropped before super.onDestroy,
     * because the view model can outlive this activity instance and must not attribute a share
     * that the activity can no longer report.
     */
    override fun onDestroy() {
        clearOutboundShareReceiver()
        viewModel.pendingOutboundShareSource = null
        super.onDestroy()
    }

    /**
     * Takes the option the user picked and the rendered scorecard; both external options save the
     * bitmap first, and a null filename means saving failed, so the pending share source is
     * cleared and nothing is shared.
     */
    private fun handleOutboundShare(
        shareOption: ShareOption,
        scorecardBitmap: Bitmap
    ) {
        when (shareOption) {
            // Tries WhatsApp directly; shareToWhatsApp falls back to the chooser when that fails.
            ShareOption.WHATSAPP -> {
                val scorecardFilename =
                    viewModel.saveScorecardBitmap(scorecardBitmap) ?: run {
                        viewModel.pendingOutboundShareSource = null
                        return
                    }

                // Wraps the saved file in a content URI for the given authority so the receiving
                // app can read it under the read grant rather than through a file path.
                val scorecardBitmapUri =
                    FileUtils.getUriForFile(
                        this,
                        "com.dramebex.hole19.beta",
                        File(scorecardFilename),
                    )

                shareToWhatsApp(scorecardBitmapUri)
            }

            // Same save step as WhatsApp, but the image always goes through the system chooser,
            // which uses the outbound share receiver to learn the destination.
            ShareOption.MORE_OPTIONS -> {
                val scorecardBitmapFilename =
                    viewModel.saveScorecardBitmap(scorecardBitmap) ?: run {
                        viewModel.pendingOutboundShareSource = null
                        return
                    }

                val scorecardBitmapUri =
                    FileUtils.getUriForFile(
                        this,
                        "com.dramebex.hole19.beta",
                        File(scorecardBitmapFilename),
                    )

                launchOutboundShareChooser(
                    ShareOutboundContent.Image(
                        uris = arrayListOf(scorecardBitmapUri),
                        text = getString(R.string.round_share)
                    )
                )
            }

            // HOLE19 is handled in the screen, which opens the write-post dialog instead of
            // producing a bitmap, so it never needs a file here.
            ShareOption.HOLE19 -> {
                // no-op
            }
        }
    }

    /**
     * Builds a send intent restricted to the WhatsApp package, carrying the share text and the
     * image URI.
     */
    private fun shareToWhatsApp(photoUri: Uri) {
        val sendIntent =
            Intent(Intent.ACTION_SEND).apply {
                type = "image/jpeg"
                `package` = "com.whatsapp"
                putExtra(Intent.EXTRA_TEXT, getString(R.string.round_share))
                putExtra(Intent.EXTRA_STREAM, photoUri)
                // Without the read grant the receiving app could not open the content URI passed
                // in EXTRA_STREAM.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

        // The share counts as completed as soon as startActivity returns, without waiting for a
        // result or a broadcast.
        try {
            startActivity(sendIntent)
            viewModel.trackOutboundShareCompleted(shareDestination = "com.whatsapp")
        } catch (_: Exception) {
            // startActivity throws when no activity in that package handles the intent, for
            // example when WhatsApp is not installed; the same image and text then go to the
            // chooser.
            launchOutboundShareChooser(
                ShareOutboundContent.Image(
                    uris = arrayListOf(photoUri),
                    text = getString(R.string.round_share)
                )
            )
        }
    }

    /**
     * Clearing before registering keeps the receiver registered at most once even when the chooser
     * is opened again before an earlier broadcast arrives.
     */
    private fun launchOutboundShareChooser(content: ShareOutboundContent) {
        clearOutboundShareReceiver()
        registerOutboundShareReceiver(this, outboundShareReceiver)
        isOutboundShareReceiverRegistered = true

        // If the chooser can't be launched, the pending share source is cleared so no share gets
        // attributed later.
        content.launchBroadcast(
            intentLauncher = outboundShareResultContract,
            context = this,
            onError = { viewModel.pendingOutboundShareSource = null },
        )
    }

    /**
     * Safe to call repeatedly: it returns early when the flag says nothing is registered, and
     * resets the flag after unregistering so a second call does nothing.
     */
    private fun clearOutboundShareReceiver() {
        if (!isOutboundShareReceiverRegistered) {
            return
        }

        unregisterOutboundShareReceiver(this, outboundShareReceiver)
        isOutboundShareReceiverRegistered = false
    }

    companion object {
        /**
         * The arguments are written with RoundSummaryArgs.toBundle and read back by args through
         * fromBundle, so both sides must stay in step; postArgs defaults to null.
         */
        fun buildIntent(
            context: Context,
            localRoundId: Long,
            fromScreen: RoundSummaryFromScreen,
            postArgs: RoundSummaryPostArgs? = null,
        ) = Intent(context, RoundSummaryActivity::class.java).putExtras(
            bundleOf()
        ).apply {
            putExtras(
                RoundSummaryArgs(
                    localRoundId = localRoundId,
                    fromScreen = fromScreen,
                    postArgs = postArgs,
                ).toBundle()
            )
        }
    }
}

/**
 * The round summary: the scorecard with its share and photo actions, the leaderboard, the round's
 * highlights, the play-by-play preview, the game breakdown, strokes gained, the Otto insight and
 * fitness data, with the overflow menu's round actions. One-off effects of [viewModel] become
 * dialogs or the navigation callbacks.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun RoundSummaryScreen(
    localRoundId: Long,
    onBackSelected: () -> Unit,
    onOpenLeaderboard: (String?) -> Unit,
    onFinish: () -> Unit,
    onContinueRound: (Long) -> Unit,
    onSuggestHoleCorrectionsSelected: (String) -> Unit,
    onOpenScorecard: () -> Unit,
    onEditPhotoSelected: () -> Unit,
    onEditRoundSelected: (
        RoundSummarySideEffects.OpenAggregateScoreDialog,
        (String, CustomPlayedHolesCategory) -> Unit,
    ) -> Unit,
    onFullScorecard: (RoundReportFromScreen) -> Unit,
    onRoundCardShareSelected: (ShareOption, Bitmap) -> Unit,
    onPlayByPlaySelected: (Int, String, Long, DistanceUnit) -> Unit,
    onShotTrackerTeaserTapped: () -> Unit,
    onMissingDataBannerAddDataTapped: () -> Unit,
    onMissingDataBannerDismissed: () -> Unit,
    onOpenIntelligencePaywallForOttoRoundReport: () -> Unit,
    onOpenOldStrokesGained: (OldRoundStrokesGainedUi) -> Unit,
    onOpenStrokesGained: (RoundStrokesGainedUi) -> Unit,
    onStrokesGainedPremiumTeaserTapped: () -> Unit,
    viewModel: RoundSummaryViewModel,
    playByPlayPreviewViewModel: PlayByPlayPreviewViewModel = hiltViewModel(),
) {
    // The context is needed for the tooltip popup, for error text resources and for rendering the
    // share bitmap.
    val context = LocalContext.current
    // Tied to this composition, so a share started from the options dialog is cancelled if the
    // screen leaves composition.
    val coroutineScope = rememberCoroutineScope()
    // Collection pauses below STARTED; reading value here recomposes the whole screen on every new
    // state.
    val state = viewModel.viewState.collectAsStateWithLifecycle().value
    // hiltViewModel resolves against the nearest ViewModelStoreOwner, here the activity, so the
    // preview keeps its hole position across recompositions.
    val playByPlayPreview = playByPlayPreviewViewModel.viewState.collectAsStateWithLifecycle().value

    // Null hides the date picker; a non-null value both opens it and sets its initially selected
    // day.
    var editDate by remember { mutableStateOf<Date?>(null) }
    // These flags use remember, not rememberSaveable, so an open dialog closes on a configuration
    // change.
    var showDeleteConfirmation by remember { mutableStateOf(false) }
    var showShareOptions by remember { mutableStateOf(false) }
    var showSharePost by remember { mutableStateOf(false) }
    // Holds at most one error; a new ShowError side effect replaces the one currently shown.
    var error by remember { mutableStateOf<H19Exception?>(null) }

    // The tooltip is a popup anchored to the scorecard view, so it is dismissed when the screen
    // leaves composition.
    val scorecardTooltip = remember { mutableStateOf<Tooltip?>(null) }
    DisposableEffect(Unit) { RoundSummaryScorecardTooltipDisposable(scorecardTooltip) }

    // Keyed on the view model, so collection starts once and restarts only if a different instance
    // is passed in.
    LaunchedEffect(viewModel) {
        viewModel.sideEffects.collect { sideEffect ->
            when (sideEffect) {
                is RoundSummarySideEffects.ShowError -> error = sideEffect.exception
                is RoundSummarySideEffects.OpenUpdateMappingRequest ->
                    onSuggestHoleCorrectionsSelected(sideEffect.coursePublicId)
                // Finishing the activity is the only reaction to a deletion; the confirm dialog
                // below only asks the view model to delete.
                RoundSummarySideEffects.RoundDeleted -> onFinish()
                is RoundSummarySideEffects.OpenRoundReview -> onContinueRound(sideEffect.localRoundId)
                is RoundSummarySideEffects.OpenAggregateScoreDialog ->
                    onEditRoundSelected(sideEffect, RoundSummaryScreenSetAggregateScoreRef(viewModel))
                is RoundSummarySideEffects.ShowEditRoundDateDialog -> editDate = sideEffect.date
            }
        }
    }

    H19Scaffold(
        topBar = {
            H19TopAppBar(
                topBarContent = TopBarContent.Text(title = stringResource(R.string.roundSummary_title)),
                onNavigationClick = onBackSelected,
                // Every round action sits in the overflow menu.
                maxActions = 0,
                onActionsOverflowClick = viewModel::onMoreMenuOpened,
                actions = state.menuActions.map { action ->
                    when (action) {
                        // The actions and their order come from state.menuActions, so the view
                        // model decides which items appear; delete only raises the confirmation
                        // flag.
                        RoundSummaryAction.DeleteRound -> TopAppBarAction(
                            title = stringResource(R.string.round_deleteRound),
                            isDanger = true,
                            onClick = { showDeleteConfirmation = true },
                        )
                        // Tracked as coming from the overflow menu, unlike the bottom button,
                        // which uses BOTTOM_BUTTON for the same action.
                        RoundSummaryAction.ReviewRound -> TopAppBarAction(
                            title = stringResource(R.string.round_editRound),
                            onClick = { viewModel.onEditRoundTapped(RoundSummaryEditRoundFrom.MORE_MENU) },
                        )
                        RoundSummaryAction.EditDate -> TopAppBarAction(
                            title = stringResource(R.string.roundMenu_editDate),
                            onClick = viewModel::onEditDateClick,
                        )
                        RoundSummaryAction.RequestMapping -> TopAppBarAction(
                            title = stringResource(R.string.roundMenu_requestMapping),
                            onClick = viewModel::onRequestMappingClick,
                        )
                    }
                },
            )
        },
    ) { innerPadding ->
        if (state.isLoading || state.isDownloading) {
            // While loading or downloading, only a centred spinner is shown inside the scaffold.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(innerPadding),
                contentAlignment = Alignment.Center,
            ) {
                CircularProgressIndicator()
            }
            // Leaves the content lambda early; the dialogs composed after the scaffold are
            // unaffected and can still show.
            return@H19Scaffold
        }

        // Inner padding is applied before the scroll so the content clears the top bar, and the
        // screen padding after it so it scrolls with the content.
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(innerPadding)
                .verticalScroll(rememberScrollState())
                .padding(horizontal = Spacing.Screen.horizontal, vertical = Spacing.Screen.verticalSmall),
            verticalArrangement = Arrangement.spacedBy(15.dp),
        ) {
            // Shown only when the view model supplies a banner; both buttons go straight to view
            // model handlers.
            state.missingDataBanner?.let { banner ->
                MissingDataBanner(
                    banner = banner,
                    onAddDataClick = onMissingDataBannerAddDataTapped,
                    onDismissClick = onMissingDataBannerDismissed,
                )
            }

            // The scorecard card and its share button appear only when scorecard data exists; the
            // share dialogs further down need it as well.
            state.scorecard?.let { scorecard ->
                RoundSummaryScorecard(
                    data = scorecard,
                    modifier = Modifier.fillMaxWidth(),
                    onItemClick = onOpenScorecard,
                    onAddImageClick = onEditPhotoSelected,
                    onViewUpdate = { scorecardView ->
                        // Shown once: dismissing it stores that the user has seen it.
                        if (state.shouldShowScorecardTooltip && scorecardTooltip.value == null) {
                            // Storing the tooltip makes later view updates see a non-null value
                            // and skip, so one tooltip is created per screen even though
                            // onViewUpdate can run many times.
                            scorecardTooltip.value = Tooltip(
                                context = context,
                                content = TooltipItem(
                                    titleRes = R.string.roundSummary_scorecardTooltip_title,
                                    descriptionRes = R.string.roundSummary_scorecardTooltip_description,
                                ),
                                onDismiss = { viewModel.setHasSeenRoundSummaryScorecardTooltip() },
                                testTag = "round_summary_scorecard",
                            ).also { it.show { scorecardView } }
                            // Runs once for each tooltip actually created, right after it is
                            // shown.
                            viewModel.onScorecardTooltipShown()
                        }
                    },
                )
                // The opening of the share options is tracked before the dialog flag is set.
                H19Button(
                    text = stringResource(R.string.general_share),
                    style = H19ButtonStyle.Large.Secondary,
                    onClick = {
                        viewModel.onOutboundShareOptionsOpened()
                        showShareOptions = true
                    },
                    modifier = Modifier.fillMaxWidth(),
                )
            }

            // Tapping the leaderboard passes a board id to the callback, and the activity opens
            // the leaderboard for this round.
            state.leaderboardUi?.let { leaderboard ->
                RoundSummaryLeaderboard(
                    leaderboard = leaderboard,
                    onLeaderboardClick = onOpenLeaderboard,
                    modifier = Modifier.fillMaxWidth(),
                )
            }

            // Always shown, unlike the cards around it, which depend on nullable state.
            RoundHighlightsCard(roundHighlights = state.roundHighlights)

            // Opening play-by-play is tracked in the summary view model before navigating; hole
            // paging and retry belong to the preview view model.
            PlayByPlayPreviewCard(
                state = playByPlayPreview,
                onOpenPlayByPlay = { holeNumber, courseVersionPublicId, teeId, distanceUnit ->
                    viewModel.onPlayByPlayTapped()
                    onPlayByPlaySelected(holeNumber, courseVersionPublicId, teeId, distanceUnit)
                },
                onUpgradeToPremiumClick = onShotTrackerTeaserTapped,
                onPreviousHole = playByPlayPreviewViewModel::onPreviousHole,
                onNextHole = playByPlayPreviewViewModel::onNextHole,
                onRetry = playByPlayPreviewViewModel::onRetry,
                modifier = Modifier.fillMaxWidth(),
            )

            // Shown only with Otto insight state; the main button tracks the tap and opens the
            // round breakdown from ROUND_SUMMARY, and isIntelligence tells the card whether the
            // user has access.
            state.ottoInsightState?.let { ottoInsightState ->
                OttoSummaryInsightCard(
                    state = ottoInsightState,
                    hasIntelligence = state.isIntelligence,
                    onButtonClick = {
                        viewModel.onRoundBreakdownTapped()
                        onFullScorecard(RoundReportFromScreen.ROUND_SUMMARY)
                    },
                    onOttoPremiumClick = onOpenIntelligencePaywallForOttoRoundReport,
                    onGenerateOttoReportClick = viewModel::generateOttoReport,
                    modifier = Modifier.fillMaxWidth(),
                )
            }

            // Every tappable part of the card leads to the same tracked breakdown screen.
            state.gameBreakdown?.let { gameBreakdown ->
                val openBreakdown = {
                    viewModel.onRoundBreakdownTapped()
                    onFullScorecard(RoundReportFromScreen.ROUND_SUMMARY)
                }
                GameBreakdownCard(
                    state = StatsCellState.FullData(gameBreakdown),
                    onHeaderClick = openBreakdown,
                    onDrivingAccuracyClick = openBreakdown,
                    onGirClick = openBreakdown,
                    onRecoveryClick = openBreakdown,
                    onPuttingClick = openBreakdown,
                    onPremiumUnlockClick = { _, _ -> onOpenIntelligencePaywallForOttoRoundReport() },
                )
            }

            // The newer strokes gained replaces the older one when the round has it.
            val strokesGained = state.strokesGainedUiState
            // The newer state wins whenever it is non-null, even when its data is missing.
            val oldStrokesGained = state.oldStrokesGainedUiState
            // Branches are tried in order and && binds tighter than ||. New state without access
            // shows the paywall; new state with access and data shows its card; new state with
            // access but no data falls through to the old card if that has data; old state without
            // access shows the paywall only when there is no new state; otherwise nothing is
            // drawn.
            when {
                strokesGained != null && !strokesGained.hasAccess ||
                    strokesGained == null && oldStrokesGained != null && !oldStrokesGained.hasAccess ->
                    PremiumPaywallCard(
                        feature = PremiumFeature.STROKES_GAINED,
                        onClick = onStrokesGainedPremiumTeaserTapped,
                        modifier = Modifier.fillMaxWidth(),
                    )
                // The null check smart casts strokesGained, so its data can be read directly
                // below.
                strokesGained?.strokesGained != null -> {
                    val data = strokesGained.strokesGained
                    H19CardContainer(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = { onOpenStrokesGained(data) },
                    ) {
                        // The header shows only the summed total; the per-category breakdown is in
                        // the activity opened on click.
                        StrokesGainedHeader(totalStrokesGained = data.totalStrokesGained())
                    }
                }
                // Reached only when the newer state is null or has access but no data.
                oldStrokesGained?.strokesGained != null -> {
                    val data = oldStrokesGained.strokesGained
                    StrokesGainedEntryCard(
                        data = data.summary,
                        onClick = { onOpenOldStrokesGained(data) },
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }

            // Fitness data is optional and drawn only when present.
            state.fitnessData?.let { fitnessData ->
                FitnessDataCard(data = fitnessData, modifier = Modifier.fillMaxWidth())
            }

            // The bottom edit button is tracked as BOTTOM_BUTTON, so analytics can tell it apart
            // from the overflow menu entry.
            if (state.canEditScore) {
                H19Button(
                    text = stringResource(R.string.round_editRound),
                    style = H19ButtonStyle.Large.Secondary,
                    onClick = { viewModel.onEditRoundTapped(RoundSummaryEditRoundFrom.BOTTOM_BUTTON) },
                    modifier = Modifier.fillMaxWidth(),
                )
            }

            // The switch shows inclusion, the inverse of the stored excludeFromStats flag: on
            // means the round counts; the handler receives the new checked value, true meaning
            // include.
            if (state.showStatsSwitch) {
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    Text(
                        text = stringResource(R.string.roundSummary_includeInStats),
                        style = typography.body.medium,
                        color = colors.textPrimary,
                        modifier = Modifier.weight(1f),
                    )
                    H19Switch(
                        checked = !state.excludeFromStats,
                        onCheckedChange = viewModel::onIncludeInStatsChange,
                    )
                }
            }
        }
    }

    editDate?.let { date ->
        val datePickerState = rememberDatePickerState(initialSelectedDateMillis = date.time)
        // Dismissing or cancelling only clears editDate, so the round date is untouched;
        // confirming with no day selected also just closes.
        DatePickerDialog(
            onDismissRequest = { editDate = null },
            confirmButton = {
                TextButton(
                    onClick = {
                        // The picker reports midnight UTC of the chosen day.
                        datePickerState.selectedDateMillis?.let { millis ->
                            viewModel.updateRoundStartDate(
                                Instant.ofEpochMilli(millis).atZone(ZoneOffset.UTC).toLocalDate(),
                            )
                        }
                        editDate = null
                    },
                    content = editRoundDateOkLabel,
                )
            },
            dismissButton = {
                TextButton(onClick = { editDate = null }, content = editRoundDateCancelLabel)
            },
        ) {
            DatePicker(state = datePickerState)
        }
    }

    // The flag is cleared before deleteRound so the dialog closes at once; the screen finishes
    // only when RoundDeleted arrives.
    if (showDeleteConfirmation) {
        DeleteRoundConfirmationDialog(
            onConfirm = {
                showDeleteConfirmation = false
                viewModel.deleteRound()
            },
            onDismiss = { showDeleteConfirmation = false },
        )
    }

    // Copied to a local so the null check below smart casts; if the scorecard turns null, both
    // share dialogs disappear.
    val scorecard = state.scorecard
    // Picking an option closes the dialog and reports the choice to the view model before acting
    // on it.
    if (showShareOptions && scorecard != null) {
        ShareScorecardOptionsDialog(
            data = scorecard,
            onDismiss = { showShareOptions = false },
            onOptionSelect = { option ->
                showShareOptions = false
                viewModel.onOutboundShareOptionSelected(option)
                when (option) {
                    // HOLE19 stays in the app and opens the write-post dialog; every other option
                    // renders the scorecard and hands the bitmap and option to
                    // onRoundCardShareSelected.
                    ShareOption.HOLE19 -> showSharePost = true
                    else -> coroutineScope.launch {
                        shareScorecardBitmap(context, scorecard, onRoundCardShareSelected, option)
                    }
                }
            },
        )
    }

    // Adding an image from the post dialog opens the same photo picker as the scorecard card.
    if (showSharePost && scorecard != null) {
        ShareScorecardWritePostDialog(
            localRoundId = localRoundId,
            outboundShareFromScreen = OutboundShareFromScreen.ROUND_SUMMARY,
            scorecardData = scorecard,
            onAddImageClick = onEditPhotoSelected,
            onDismiss = { showSharePost = false },
            onPostPublished = { showSharePost = false },
        )
    }

    // Either button clears error, which removes the dialog; the message comes from the exception
    // and is resolved with the current resources.
    error?.let { exception ->
        AlertDialog(
            onDismissRequest = { error = null },
            text = { Text(text = exception.displayMessage().asString(context.resources)) },
            confirmButton = {
                TextButton(onClick = { error = null }) { Text(text = stringResource(R.string.general_ok)) }
            },
        )
    }
}

/** The sum of the strokes gained in the four shot categories. */
private fun RoundStrokesGainedUi.totalStrokesGained(): Double =
    with(shotCategoryStats) {
        // Each category total is widened to Double before summing: 1.5, -0.5, 0.25 and -1.0 give a
        // total of 0.25.
        listOf(offTheTee, approachTheGreen, aroundTheGreen, putting).sumOf { it.totalStrokesGained.toDouble() }
    }

/**
 * Says which data the round lacks, with a button to add it and one to hide the banner.
 */
@Composable
private fun MissingDataBanner(
    banner: MissingDataBannerUi,
    onAddDataClick: () -> Unit,
    onDismissClick: () -> Unit,
) {
    // The three fixed variants use string resources; Custom carries its own text, shown as it is.
    val description = when (val variant = banner.variant) {
        MissingDataBannerUi.Variant.GpsOnly -> stringResource(R.string.roundSummary_missingData_gpsOnly)
        MissingDataBannerUi.Variant.GpsOnlyWithTotalScore ->
            stringResource(R.string.roundSummary_missingData_gpsOnlyWithTotalScore)
        MissingDataBannerUi.Variant.StrokesOnly -> stringResource(R.string.roundSummary_missingData_strokesOnly)
        is MissingDataBannerUi.Variant.Custom -> variant.description
    }
    // Text on top, then the add and dismiss buttons in a row; the banner itself has no click
    // action.
    H19CardContainer(modifier = Modifier.fillMaxWidth()) {
        Text(text = description, style = typography.body.medium, color = colors.textPrimary)
        Row(horizontalArrangement = Arrangement.spacedBy(10.dp)) {
            TextButton(onClick = onAddDataClick) { Text(text = stringResource(R.string.general_addData)) }
            TextButton(onClick = onDismissClick) { Text(text = stringResource(R.string.general_dismiss)) }
        }
    }
}
