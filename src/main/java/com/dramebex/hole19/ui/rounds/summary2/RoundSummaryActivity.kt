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

@AndroidEntryPoint
class RoundSummaryActivity : Hilt_RoundSummaryActivity() {
    private val viewModel: RoundSummaryViewModel by viewModels()
    private var isOutboundShareReceiverRegistered = false

    /**
     * Reading this throws when the activity was started without extras. Intents from buildIntent
     * always carry RoundSummaryArgs.
     */
    private val args: RoundSummaryArgs by lazy {
        RoundSummaryArgs.fromBundle(checkNotNull(intent.extras))
    }

    private val outboundShareResultContract =
        registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            // Only an OK result from the share flow closes the summary. Cancelling leaves the user
            // on this screen.
            if (it.resultCode == Activity.RESULT_OK) {
                finish()
            }
        }

    /**
     * The receiver unregisters itself before tracking, so one chooser launch reports at most one
     * completed share.
     */
    private val outboundShareReceiver =
        createOutboundShareReceiver { sharedToPackage ->
            clearOutboundShareReceiver()
            viewModel.trackOutboundShareCompleted(sharedToPackage)
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // This key has to match the one PhotoPickerBottomSheetDialog posts its result under, or
        // picks and deletions never arrive. Tying the listener to this activity's lifecycle means
        // results are delivered only while it is started.
        supportFragmentManager.setFragmentResultListener(
            "PhotoPickerBottomSheetDialogResult",
            this
        ) { _, result ->
            when {
                // A deletion is checked first. Otherwise a missing URI, or a URI that cannot be
                // decoded into a bitmap, is ignored without telling the view model.
                PhotoPickerBottomSheetDialog.wasPhotoDeleted(result) -> viewModel.onPhotoRemoved()
                else -> {
                    PhotoPickerBottomSheetDialog.getPhotoResult(result)?.let { photoUri ->
                        photoUri.toBitmap(this)?.let { bitmap -> viewModel.onPhotoSelected(bitmap) }
                    }
                }
            }
        }

        setComposeContent {
            RoundSummaryScreen(
                localRoundId = args.localRoundId,
                onBackSelected = onBackPressedDispatcher::onBackPressed,
                onOpenLeaderboard = { boardId ->
                    startActivity(
                        LeaderboardActivity.buildIntent(
                            context = this,
                            source = LeaderboardsFromScreen.ROUND_SUMMARY,
                            localRoundId = args.localRoundId,
                            boardId = boardId,
                        )
                    )
                },
                onFinish = ::finish,
                onContinueRound = { localRoundId ->
                    startActivity(
                        RoundPlayActivity.buildStartIntent(
                            context = this,
                            localRoundId = localRoundId,
                            isReverseRevealEnabled = true,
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
                            source = ScorecardActivity.StartSource.RoundSummary,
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
                            maybePlayedCategoryKey = data.category?.key,
                            data.holes,
                            data.categoriesPar.fullRoundPar,
                            data.categoriesPar.back9Par,
                            data.categoriesPar.front9Par
                        ).also {
                            it.listener =
                                object : TotalScoreDialog.Listener {
                                    override fun onSetScore(
                                        score: String,
                                        playedCategory: CustomPlayedHolesCategory
                                    ) {
                                        // Forwards the dialog's score string and category to the
                                        // callback supplied by the screen.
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
     * The receiver is released before the activity goes away so it does not outlive it. Any share
     * still pending is forgotten.
     */
    override fun onDestroy() {
        clearOutboundShareReceiver()
        viewModel.pendingOutboundShareSource = null
        super.onDestroy()
    }

    private fun handleOutboundShare(
        shareOption: ShareOption,
        scorecardBitmap: Bitmap
    ) {
        when (shareOption) {
            ShareOption.WHATSAPP -> {
                val scorecardFilename =
                    viewModel.saveScorecardBitmap(scorecardBitmap) ?: run {
                        viewModel.pendingOutboundShareSource = null
                        return
                    }

                val scorecardBitmapUri =
                    FileUtils.getUriForFile(
                        this,
                        "com.dramebex.hole19.beta",
                        File(scorecardFilename),
                    )

                shareToWhatsApp(scorecardBitmapUri)
            }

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
                        imagePathUri = arrayListOf(scorecardBitmapUri),
                        content = getString(R.string.round_share)
                    )
                )
            }

            // Sharing to Hole19 is not handled by this activity.
            ShareOption.HOLE19 -> {
                // no-op
            }
        }
    }

    private fun shareToWhatsApp(photoUri: Uri) {
        val sendIntent =
            Intent(Intent.ACTION_SEND).apply {
                type = "image/jpeg"
                // Restricting the intent to this package skips the chooser. When the package is
                // absent, the catch block below handles it.
                `package` = "com.whatsapp"
                putExtra(Intent.EXTRA_TEXT, getString(R.string.round_share))
                putExtra(Intent.EXTRA_STREAM, photoUri)
                // The receiving app can only open the content URI in EXTRA_STREAM if read access
                // is granted along with the intent.
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }

        // If WhatsApp is not installed, startActivity throws, and the same image falls back to the
        // system chooser. On success the share is tracked as soon as WhatsApp opens, with no
        // confirmation from it.
        try {
            startActivity(sendIntent)
            viewModel.trackOutboundShareCompleted(sharedToPackage = "com.whatsapp")
        } catch (_: Exception) {
            launchOutboundShareChooser(
                ShareOutboundContent.Image(
                    imagePathUri = arrayListOf(photoUri),
                    content = getString(R.string.round_share)
                )
            )
        }
    }

    private fun launchOutboundShareChooser(content: ShareOutboundContent) {
        // Drops any receiver left from an earlier chooser before registering again, so the same
        // receiver is never registered twice.
        clearOutboundShareReceiver()
        registerOutboundShareReceiver(outboundShareReceiver)
        isOutboundShareReceiverRegistered = true

        // If the user backs out without picking a target, the pending share source is cleared so
        // no share gets attributed later.
        launchBroadcast(
            content = content,
            callback = outboundShareResultContract,
            context = this,
            onAbandoned = { viewModel.pendingOutboundShareSource = null },
        )
    }

    /**
     * The flag keeps every unregister paired with an earlier register. This method runs from the
     * receiver callback, before each new chooser launch and in onDestroy, so any call after the
     * first is a no-op.
     */
    private fun clearOutboundShareReceiver() {
        if (!isOutboundShareReceiverRegistered) {
            return
        }

        unregisterOutboundShareReceiver(outboundShareReceiver)
        isOutboundShareReceiverRegistered = false
    }

    companion object {
        fun buildIntent(
            context: Context,
            localRoundId: Long,
            fromScreen: RoundSummaryFromScreen,
            postArgs: RoundSummaryPostArgs? = null,
        ) = Intent(context, RoundSummaryActivity::class.java).putExtras(
            bundleOf()
        ).apply {
            // The args bundle is added after the empty one, so RoundSummaryArgs.fromBundle reads
            // exactly these values.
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
