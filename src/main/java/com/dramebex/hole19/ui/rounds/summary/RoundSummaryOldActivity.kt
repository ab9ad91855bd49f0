/*
 * Shows the summary of one golf round, read from the intent extras, and lets the user save or
 * discard a just-finished round, write a post with mentions and a photo, share scorecard images
 * and open related screens. onCreate wires listeners, the toolbar and the back handler, then
 * starts coroutines that collect flows from RoundSummaryOldViewModel and pass each value to a
 * setup or show method here. observeRoundSummary and RoundSummarySideEffectsBinder receive this
 * activity as their target, so its public set and show methods form the surface they draw on. User
 * actions go to the view model, and results come back through those flows. Activity-result
 * launchers carry returns from sharing, editing and the report screen back into the view model,
 * and updateMenu feeds the options menu.
 */
package com.dramebex.hole19.ui.rounds.summary

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.os.bundleOf
import androidx.core.view.doOnLayout
import androidx.core.view.doOnNextLayout
import androidx.core.view.drawToBitmap
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager.widget.ViewPager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.CourseReviewSource
import com.dramebex.hole19.analytics.LeaderboardsFromScreen
import com.dramebex.hole19.analytics.OutboundShareFromScreen
import com.dramebex.hole19.analytics.OutboundShareType
import com.dramebex.hole19.analytics.PhotoFromScreen
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.analytics.RoundDeleteFromScreen
import com.dramebex.hole19.analytics.RoundSummaryFromScreen
import com.dramebex.hole19.common.app.internals.activities.H19BaseActivity
import com.dramebex.hole19.common.extensions.second
import com.dramebex.hole19.common.ui.TargetOrientationListener
import com.dramebex.hole19.common.ui.image.PhotoPickerBottomSheetDialog
import com.dramebex.hole19.common.util.DateUtils
import com.dramebex.hole19.common.util.ToastUtils
import com.dramebex.hole19.common.util.premium.PreemptivePromptDelegate
import com.dramebex.hole19.databinding.ActivityRoundSummaryBinding
import com.dramebex.hole19.databinding.LayoutRoundMatchplayScoreItemBinding
import com.dramebex.hole19.domain.rounds.models.LeaderboardRanking
import com.dramebex.hole19.domain.rounds.models.MatchplayData
import com.dramebex.hole19.domain.rounds.usecases.model.shouldShowRatePrompt
import com.dramebex.hole19.domain.social.models.Mention
import com.dramebex.hole19.features.local.FeatureGuard
import com.dramebex.hole19.features.local.QAPreferences
import com.dramebex.hole19.ui.aiassistant.OttoReportResult
import com.dramebex.hole19.ui.aiassistant.OttoViewReportActivity
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.home.HomeSection
import com.dramebex.hole19.ui.home.coursereview.CourseReviewArgs
import com.dramebex.hole19.ui.livescoring.LeaderboardActivity
import com.dramebex.hole19.ui.livescoring.LeaderboardScoresLayout
import com.dramebex.hole19.ui.performance.shared.models.HcpBenchmarkComparisonUiState
import com.dramebex.hole19.ui.premium.PremiumPaywallCard
import com.dramebex.hole19.ui.premium.PremiumPaywallCardItem
import com.dramebex.hole19.ui.premium.intelligence.IntelligencePaywallActivity
import com.dramebex.hole19.ui.rounds.common.ui.MatchplayLeaderboardRanking
import com.dramebex.hole19.ui.rounds.common.util.RoundImageShare
import com.dramebex.hole19.ui.rounds.play.multiplayer.input.MultiplayerUi
import com.dramebex.hole19.ui.rounds.play.noscoring.sharescore.RoundTotalScoreUi
import com.dramebex.hole19.ui.rounds.play.scorecard.view.ScorecardActivity
import com.dramebex.hole19.ui.rounds.summary.sharing.RoundPostBundle
import com.dramebex.hole19.ui.social.posts.RoundPostInfoActivity
import com.dramebex.hole19.ui.social.posts.mentions.MentionsGridHelper
import com.dramebex.hole19.ui.social.posts.mentions.models.UserSuggestionUi
import com.dramebex.hole19.ui.widgets.H19LoadingDialog
import com.dramebex.hole19.ui.widgets.charts.ChartPagerAdapter
import com.dramebex.hole19.uilegacy.courses.mappingrequest.UpdateMappingRequestActivity
import com.dramebex.hole19.uilegacy.courses.rating.CourseRatingUi
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import com.dramebex.hole19.uilegacy.premium.PremiumTier
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.TAG
import hole19.core.extensions.dimen
import hole19.core.extensions.hideSoftInput
import hole19.core.extensions.setFragmentResultListener
import hole19.core.utils.LocalDateUtils
import hole19.core.utils.TextResource
import hole19.design.compose.components.cell.items.H19CellItemAction
import hole19.design.compose.components.cell.items.H19CellItemActionType
import hole19.design.compose.components.container.H19CardContainer
import hole19.design.compose.components.surface.H19Surface
import hole19.design.compose.extensions.setComposableContent
import hole19.shared.utils.yardsOrMetersAbbrev
import hole19.sharedLegacy.domain.models.CustomPlayedHolesCategory
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.MatchplayTeamLabel
import hole19.ui.extensions.fadeIn
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toInvisible
import hole19.ui.extensions.toVisible
import hole19.ui.utils.CellPosition
import hole19.ui.widgets.dialogs.alert.H19AlertDialog
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * Hilt entry point whose generic argument fixes the binding type; inflateViewBinding supplies that
 * ActivityRoundSummaryBinding.
 */
@AndroidEntryPoint
class RoundSummaryOldActivity: Hilt_RoundSummaryOldActivity<ActivityRoundSummaryBinding>() {

    companion object {
        /**
         * Request code checked in onActivityResult; any result arriving with it ends the round
         * through viewModel.endRound(), whatever the result code.
         */
        const val PREMIUM_PROMPT_RESULT = 6031

        /**
         * Packs every launch option into one RoundSummaryOldArgs bundle that args later restores
         * with fromBundle, so a key written here must be readable there. Callers that omit the
         * defaults get no battery reading, a round that is not outdated and no post arguments.
         */
        fun buildIntent(
            context: Context,
            localRoundId: Long,
            isFromRound: Boolean,
            fromScreen: RoundSummaryFromScreen,
            isNoScoringMode: Boolean,
            wearBatteryUsage: Float? = null,
            isOutdatedRound: Boolean = false,
            postArgs: RoundSummaryPostArgs? = null,
        ): Intent {
            val intent = Intent(context, RoundSummaryOldActivity::class.java).putExtras(bundleOf())
            intent.putExtras(
                RoundSummaryOldArgs(
                    localRoundId = localRoundId,
                    isFromRound = isFromRound,
                    fromScreen = fromScreen,
                    isNoScoringMode = isNoScoringMode,
                    wearBatteryUsage = wearBatteryUsage,
                    isOutdatedRound = isOutdatedRound,
                    postArgs = postArgs
                ).toBundle()
            )
            return intent
        }
    }

    /**
     * Scoped to this activity and kept across configuration changes, so view-model state survives
     * a rotation while the views are rebuilt.
     */
    private val viewModel by viewModels<RoundSummaryOldViewModel>()

    /**
     * Set by injection during onCreate; reading any of these three earlier throws
     * UninitializedPropertyAccessException.
     */
    @Inject lateinit var preemptivePromptDelegate: PreemptivePromptDelegate
    @Inject lateinit var qaPreferences: QAPreferences
    @Inject lateinit var roundImageShare: RoundImageShare

    lateinit var targetOrientationListener: TargetOrientationListener
    /**
     * Last menu flags passed to updateMenu. While null, onPrepareOptionsMenu leaves the defaults
     * from onCreateOptionsMenu in place.
     */
    private var menuBundle: RoundSummaryMenuBundle? = null

    /**
     * Ignores the result code of the share screen. A round that is still being finished is ended
     * with endRound(true), and a saved round has its summary data reloaded. Like the other
     * launchers it is registered in a field initializer, because launchers must be registered
     * before the activity reaches STARTED.
     */
    internal val shareRoundIntentLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        lifecycleScope.launch {
            if (args.isFromRound) {
                viewModel.endRound(true)
            } else {
                viewModel.getRoundSummaryData()
            }
        }
    }

    /**
     * Every return from the launched screen, cancelled or not, asks the view model to create a new
     * report.
     */
    internal val editRoundIntentLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        viewModel.createOttoReport()
    }

    /**
     * Acts only on RESULT_OK, and only when getResult parses a result from the returned data; a
     * null result is dropped.
     */
    private val viewOttoReportLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            OttoViewReportActivity.getResult(result.data)?.let { handleOttoReportResult(it) }
        }
    }

    /**
     * Parsed on first access rather than at construction, since intent is only available once the
     * activity is attached. The !! means a launch without extras fails here; intents built by
     * buildIntent always carry them.
     */
    internal val args: RoundSummaryOldArgs by lazy {
        RoundSummaryOldArgs.fromBundle(intent.extras!!)
    }

    /**
     * Needs binding, so it must not be touched before the layout is inflated; setupViews calls
     * setup on it before any text is typed.
     */
    private val mentionsGridHelper: MentionsGridHelper by lazy {
        MentionsGridHelper(binding.mentionsGrid, binding.postText)
    }

    internal val localRoundId: Long
        get() = args.localRoundId

    private val wearBatteryUsage: Float?
        get() = args.wearBatteryUsage

    val isFromRound: Boolean
        get() = args.isFromRound

    /**
     * Tags share calls and analytics: ROUND_ON_CLOSE while closing a just-played round, ROUND when
     * viewing a saved one.
     */
    private val outboundShareType: OutboundShareType
        get() = if (args.isFromRound) OutboundShareType.ROUND_ON_CLOSE else OutboundShareType.ROUND

    /**
     * Internal shortcuts into the binding for code outside this class, read from binding on each
     * access.
     */
    internal val premiumContainer
        get() = binding.premiumContainer

    internal val roundDetailsLayout
        get() = binding.roundDetailsLayout

    internal val roundPostView
        get() = binding.roundPostView

    /**
     * Views and their round-type visibility are set up before flows are collected, so the first
     * emitted state lands on views that already have their initial visibility. The back callback
     * is bound to this activity's lifecycle and is removed when it is destroyed.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setupViews()
        setupToolbar()
        setupFlows()
        setupPhoneRotationListener()
        handleOnBackPress()
    }

    /**
     * Creates the binding with no parent and without attaching it.
     */
    override fun inflateViewBinding(inflater: LayoutInflater): ActivityRoundSummaryBinding {
        return ActivityRoundSummaryBinding.inflate(inflater, null, false)
    }

    /**
     * Attaches click, editor, rating and inset listeners, starts mention lookup, and finally
     * applies the visibility rules for the round type.
     */
    private fun setupViews() = with(binding) {
        saveRoundButton.setOnClickListener {
            // HCP switch, post text, current scorecard photo and mentions are all read at click
            // time, so the save holds what is on screen at that moment. A missing photo yields a
            // null photo in the bundle.
            viewModel.saveRound(
                isHcpRound = premiumContainer.hcpContainer.isChecked,
                wearBatteryUsage = args.wearBatteryUsage,
                postBundle = RoundPostBundle(
                    message = postText.text.toString(),
                    photo = scorecardView.photo?.let { RoundPostBundle.Photo(it) },
                    userMentions = mentionsGridHelper.calculateMentions(),
                )
            )
        }
        editRound.setOnClickListener { viewModel.startRoundReview() }

        // Done on the keyboard saves the text as an unpublished draft and hides the keyboard.
        // Returning true consumes the action so the IME default does not also run; any other
        // action returns false and keeps the default behaviour.
        postText.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                viewModel.savePostText(
                    post = RoundPostBundle(
                        message = postText.text.toString(),
                        userMentions = mentionsGridHelper.calculateMentions(),
                    ),
                    isPublished = false,
                )
                hideSoftInput()
                return@setOnEditorActionListener true
            }
            false
        }
        // Focus gains and losses are both reported, so the view model sees when editing starts and
        // ends.
        postText.setOnFocusChangeListener { _, hasFocus -> viewModel.trackPostTextFocus(hasFocus) }

        discardRoundButton.setOnClickListener { showDeleteRoundDialog(RoundDeleteFromScreen.IN_ROUND) }
        // fromTouch filters out rating changes made by code, such as setCourseRating, so only a
        // user drag opens the rating flow. toInt truncates: a drag to 3.5 sends 3.
        ratingCourseLayout.ratingBar.setOnRatingBarChangeListener { _, ratingFloat, fromTouch ->
            if (fromTouch) {
                viewModel.openRateCoursing(ratingFloat.toInt())
            }
        }

        scorecardButton.setOnClickListener { openScorecard() }
        playByPlayButton.setOnClickListener { viewModel.onPlayByPlayClick() }
        clubHouseButton.setOnClickListener { viewModel.onClubHouseClick() }

        // Both layout callbacks below set the scroll view's bottom padding, so whichever
        // view lays out last decides it. Example: margin 16 px, inset 48 px, footer hidden gives
        // 64 px until the bubble's layout replaces it with bubble height plus 16.
        onSystemBarsInsets { insets ->
            val margin = dimen(R.dimen.activity_vertical_margin)

            // The footer always takes the bottom inset. The scroll view adds the inset itself only
            // when no footer sits below it.
            footerContainer.updatePadding(bottom = margin + insets.bottom)
            scrollView.updatePadding(
                bottom = if (footerContainer.isVisible) margin else margin + insets.bottom
            )
            if (footerContainer.isVisible) {
                // Once the footer has laid out, its full height, inset padding included, replaces
                // the scroll padding so the last content is not hidden behind it.
                footerContainer.doOnNextLayout {
                    scrollView.updatePadding(bottom = footerContainer.height)
                }
            }

            // The bubble pads itself with margin plus inset, so the height read in the layout
            // callback below already includes the inset.
            ottoBubble.updatePadding(bottom = dimen(R.dimen.activity_vertical_margin) + insets.bottom)
            // A later insets pass resets the padding above while a shown bubble keeps its layout (no next layout comes),
            // so a bubble laid out already sets it at once.
            ottoBubble.doOnLayout { binding.scrollView.updatePadding(bottom = it.height + margin) }
        }

        leaderboardCell.leaderboardViewAllCell.setCellImageTintColor(R.color.ui_grey_3)

        // Each query typed after a mention token goes to the view model. Suggestions return
        // through suggestedMentions, which setupFlows collects and hands back to
        // updateSuggestions.
        mentionsGridHelper.setup(
            onQuery = { viewModel.getSuggestedMentions(it) }
        )

        // Runs after the listeners, so it overrides the layout's default visibility before any
        // state arrives.
        setInitialStateByRoundType()
    }

    /**
     * Every collector uses CREATED, so updates keep flowing while the activity is stopped in the
     * back stack, and each is cancelled on destroy. Each flow gets its own coroutine because
     * collect suspends until its flow ends and would block the flows after it.
     */
    private fun setupFlows() {
        val state = Lifecycle.State.CREATED
        lifecycleScope.launch {
            observeRoundSummary(this@RoundSummaryOldActivity, state, viewModel.roundSummaryUiState)
        }
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                viewModel.actionButtonsEnabled.collect { setActionButtonsEnabled(it) }
            }
        }
        bindCourseRating(state, viewModel.courseRating)
        bindLoaderVisibility(state, viewModel.showLoader)
        bindImageLoading(state, viewModel.imageLoadingState)
        lifecycleScope.launch {
            RoundSummarySideEffectsBinder(this@RoundSummaryOldActivity, state, viewModel.sideEffects, this@RoundSummaryOldActivity).bind()
        }
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                // Both premium banners always show the same trial eligibility.
                viewModel.isUserEligibleForFreeTrial.collect {
                    binding.premiumContainer.hcpRoundPremiumBanner.setUpFreeTrialEligibility(it)
                    binding.premiumContainer.shotTrackerPremiumBanner.setUpFreeTrialEligibility(it)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                viewModel.suggestedMentions.collect { mentionsGridHelper.updateSuggestions(it) }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                viewModel.ottoUserProfile.collect { setupOttoBubbleView(it) }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                viewModel.roundStrokesGainedUi.collect { setupRoundStrokesGained(it) }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(state) {
                viewModel.hcpBenchmarkComparisonUi.collect { setupHcpBenchmarkComparison(it) }
            }
        }
    }

    /**
     * An outdated round hides the back button, and handleOnBackPress also refuses to finish it.
     * Such a screen then closes only through other paths, such as finish(data).
     */
    private fun setupToolbar() {
        setToolbarLayout(binding.toolbarLayout)
        binding.toolbarLayout.backButtonVisibility(!args.isOutdatedRound)
    }

    private fun setupPhoneRotationListener() {
        qaPreferences.isFeatureEnabled(FeatureGuard.DISPLAY_SCORECARD_ON_ROTATION)
    }

    /**
     * Handles system back and, through onOptionsItemSelected, the toolbar home button. With
     * unsaved post text, a dialog offers two choices: discard, which finishes, or save, which
     * stores a draft and stays. Without changes, the screen finishes only when the loader is
     * hidden and the round is not outdated; otherwise back does nothing.
     */
    private fun handleOnBackPress() {
        onBackPressedDispatcher.addCallback(this) {
            if (viewModel.hasUnsavedChanges(binding.postText.text.toString())) {
                H19AlertDialog.Builder()
                    .dangerousButtonStyle()
                    .message(R.string.general_discard)
                    .positiveButton(R.string.general_dismiss) {
                        viewModel.onPostChangeDiscard()
                        finish()
                    }
                    .negativeButton(R.string.round_saveChanges) {
                        viewModel.savePostText(
                            post = RoundPostBundle(
                                message = binding.postText.text.toString(),
                                userMentions = mentionsGridHelper.calculateMentions(),
                            ),
                            isPublished = false,
                        )
                    }
                    .show(supportFragmentManager)
            } else {
                // A visible loader container means setLoaderVisibility has shown the saving state,
                // so back is swallowed instead of leaving in the middle of it.
                if (binding.loaderContainer.isGone) {
                    if (args.isOutdatedRound.not()) finish()
                }
            }
        }
    }

    /**
     * Only RoundReviewNeeded is acted on; every other result type is ignored.
     */
    private fun handleOttoReportResult(result: OttoReportResult) {
        if (result is OttoReportResult.RoundReviewNeeded) {
            viewModel.startRoundReview()
        }
    }

    fun alertUnknownError() {
        Toast.makeText(this, R.string.general_genericError, Toast.LENGTH_LONG).show()
    }

    /**
     * Keeps the three views that show the round date in step, so callers never update only one of
     * them.
     */
    fun setDate(date: LocalDate) = with(binding) {
        roundPostView.setDate(date)
        scorecardView.setDate(date)
        roundScoreImageView.setDate(date)
    }

    /**
     * Opens the total-score dialog with the given values and the three par values from
     * customCategoriesPar. The confirmed score and played-hole category go to setAggregateScore.
     * requireContext is read at confirm time, while the dialog is attached.
     */
    fun launchAggregateDialog(
        gpsStrokes: String? = null,
        completeScore: String? = null,
        selectedPlayedHoles: Int? = null,
        customCategoriesPar: CustomCategoriesParUi,
    ) {
        TotalScoreDialog
            .newInstance(
                gpsStrokes,
                completeScore,
                selectedPlayedHoles,
                customCategoriesPar.fullRoundPar,
                customCategoriesPar.back9Par,
                customCategoriesPar.front9Par,
            )
            .apply {
                listener = object : TotalScoreDialog.Listener {
                    override fun onSetScore(value: String, playedCategory: CustomPlayedHolesCategory) {
                        viewModel.setAggregateScore(value, playedCategory, requireContext())
                    }
                }
            }
            .launch(supportFragmentManager)
    }

    /**
     * The token is passed on as the leaderboard entry id. The match-play card calls this with no
     * token.
     */
    fun openLeaderboard(roundCreationToken: String? = null) {
        startActivity(
            LeaderboardActivity.buildIntent(
                context = this,
                leaderboardsFromScreen = LeaderboardsFromScreen.ROUND_SUMMARY,
                localRoundId = args.localRoundId,
                leaderboardEntryId = roundCreationToken,
            )
        )
    }

    fun openClubHouse(roundCreationToken: String) {
        startActivity(RoundPostInfoActivity.buildStartIntent(this, roundCreationToken))
    }

    fun openUpdateMappingRequest(facilityId: String) {
        startActivity(UpdateMappingRequestActivity.buildStartIntent(this, facilityId))
    }

    fun openScorecard() {
        startActivity(
            ScorecardActivity.buildIntent(
                this,
                args.localRoundId,
                ScorecardActivity.StartSource.RoundSummary
            )
        )
    }

    /**
     * Save and discard are always enabled or disabled together.
     */
    fun setActionButtonsEnabled(enabled: Boolean) {
        binding.saveRoundButton.isEnabled = enabled
        binding.discardRoundButton.isEnabled = enabled
    }

    /**
     * Only the button label changes; the save action is the same for both texts.
     */
    fun setCheckInRound(checkInRound: Boolean) {
        binding.saveRoundButton.text = getString(
            if (checkInRound) R.string.round_saveAsCheckIn else R.string.round_saveRound
        )
    }

    /**
     * An invalid rating leaves the bar and date as they were. Setting rating from code fires the
     * bar's listener with fromTouch false, so it does not reopen the rating flow in setupViews.
     */
    fun setCourseRating(courseRatingUi: CourseRatingUi) {
        if (courseRatingUi.isValid()) {
            binding.ratingCourseLayout.ratingBar.rating = courseRatingUi.rating.toFloat()
            binding.ratingCourseLayout.reviewDate.text = "${resources.getString(R.string.courseProfile_rated)} ${DateUtils.getMediumFormattedDate(courseRatingUi.date)}"
        }
    }

    /**
     * Applies only to saved rounds. The note shows when the round is excluded, and it gets a top
     * margin only when the switch above it is hidden: switch hidden gives the vertical margin,
     * switch shown gives 0. The cast requires the note's parent to be a LinearLayout.
     */
    fun setExcludeRoundStatisticsText(excludeStats: Boolean, showSwitch: Boolean) {
        if (args.isFromRound.not()) {
            binding.statisticsStatsText.isVisible = excludeStats
            binding.statisticsStatsText.layoutParams = (binding.statisticsStatsText.layoutParams as LinearLayout.LayoutParams).apply {
                topMargin = if (showSwitch.not()) {
                    dimen(R.dimen.activity_vertical_margin)
                } else 0
            }
        }
    }

    /**
     * When visible, the steps cell always gets text (empty for null steps), distance adds a
     * subtitle only when present, and the calories cell hides when calories is null. When not
     * visible, the health section title and cell are hidden. Example: distance "5.2" with METRIC
     * shows "5.2" followed by the meters abbreviation.
     */
    fun setFitnessData(visible: Boolean, steps: String?, distance: String?, calories: String?, distanceUnit: DistanceUnit) = with(binding.roundSummaryHealthDataLayout) {
        if (visible) {
            stepsAndDistanceCell.setCellSelectedText(steps.orEmpty())
            if (distance != null) {
                // Every unit other than METRIC is shown with the yards abbreviation.
                val distanceUnitAbbrev = getString(if (distanceUnit == DistanceUnit.METRIC) R.string.general_metersAbbreviation else R.string.general_yardsAbbreviation)

                stepsAndDistanceCell.setCellSubtitle(getString(R.string.general_distance), null, false)
                stepsAndDistanceCell.setCellSelectedSubtitle("$distance $distanceUnitAbbrev")
            }

            fitnessCaloriesCell.isGone = calories == null
            if (calories != null) {
                val activeEnergyCalories = "$calories ${getString(R.string.general_kiloCaloriesAbbreviation)}"
                fitnessCaloriesCell.setCellSelectedText(activeEnergyCalories)
                fitnessCaloriesCell.setAsLastCell()
            }
        } else {
            binding.healthDataText.toGone()
            binding.healthDataCell.toGone()
        }
    }

    /**
     * The switch shows only when canEnableHcpRound, premiumFeatureEnabled and enabled all hold.
     * Its enabled and checked states are still applied when it is hidden, and saveRoundButton
     * reads isChecked either way. When enabled but the premium feature is off, the divider and
     * upsell banner are shown in its place.
     */
    fun setHcpRoundViewStatus(canEnableHcpRound: Boolean, premiumFeatureEnabled: Boolean, enabled: Boolean, checked: Boolean) = with (premiumContainer) {
        hcpContainer.isVisible = canEnableHcpRound && premiumFeatureEnabled && enabled
        hcpContainer.isEnabled = enabled
        hcpContainer.isChecked = checked

        if (enabled && premiumFeatureEnabled.not()) {
            binding.premiumContainer.cardLine.toVisible()
            hcpRoundPremiumBanner.toVisible()

            hcpRoundPremiumBanner.setPremiumFromScreen(PremiumFromScreen.ROUND_SUMMARY_HANDICAP_TEASER)
        }
    }

    fun setImageLoaderVisibility(isVisible: Boolean) {
        binding.imageDownloaderLayout.isVisible = isVisible
    }

    /**
     * A just-finished round shows the footer with save and discard; a saved round shows edit and
     * the rate-course row instead. No-scoring rounds make the post view invisible, keeping its
     * space, and scoring rounds do the same to the scorecard cell. For saved rounds, sharing uses
     * the scorecard button in scoring mode and the post view's share icon in no-scoring mode.
     */
    fun setInitialStateByRoundType() = with(binding) {
        val isFromRound = args.isFromRound
        val isNoScoringMode = args.isNoScoringMode

        editRound.isVisible = isFromRound.not()
        footerContainer.isVisible = isFromRound
        rateCourseText.isVisible = isFromRound.not()
        rateCourseCell.isVisible = isFromRound.not()

        if (isNoScoringMode) {
            roundPostView.toInvisible()
        } else {
            scorecardCell.toInvisible()
        }

        if (isFromRound.not()) {
            if (isNoScoringMode.not()) {
                shareRoundScorecardButton.toVisible()
            } else {
                roundPostView.showShareIcon(args.localRoundId, OutboundShareFromScreen.ROUND_SUMMARY, outboundShareType)
            }
        }
    }

    /**
     * Wraps the whole title, from 0 to its length, in a colour span. Flag 0 sets no span inclusion
     * flags.
     */
    fun setItemColor(item: MenuItem?, colorId: Int) {
        val spanString = SpannableString(item?.title.toString())
        spanString.setSpan(ForegroundColorSpan(getColor(colorId)), 0, spanString.length, 0)
        item?.title = spanString
    }

    /**
     * Drives both the inline loader container and a modal saving dialog. The container's
     * visibility is what the back handler checks.
     */
    fun setLoaderVisibility(visible: Boolean) {
        binding.loaderContainer.isVisible = visible

        H19LoadingDialog.showDialog(this, visible, getString(R.string.general_saving))
    }

    /**
     * With a drive, the value and unit are shown; without one, the container is hidden. In
     * no-scoring mode the alignment changes: the drive aligns to START, or the duration centres
     * when the drive is gone. Neither gravity is reset in other cases.
     */
    fun setLongestDrive(driveDistance: Int?, distanceUnit: DistanceUnit, inputMode: InputMode) = with(roundDetailsLayout) {
        if (driveDistance != null) {
            longestDriveContainer.toVisible()
            longestDriveText.text = driveDistance.toString()
            longestDriveUnit.text = distanceUnit.yardsOrMetersAbbrev(resources)

            if (inputMode == InputMode.NO_SCORING) {
                longestDriveContainer.gravity = Gravity.START
            }
        } else {
            longestDriveContainer.toGone()

            if (inputMode == InputMode.NO_SCORING) {
                durationContainer.gravity = Gravity.CENTER_HORIZONTAL
            }
        }
    }

    /**
     * Inside with(binding), postText is the String parameter, and the view is reached as
     * this.postText or binding.postText. The text is set first, then spans are added to the view's
     * own editableText, since the view holds its own Editable rather than the local copy.
     */
    fun setPostTextWithMentions(mentions: List<Mention>, postText: String) = with(binding) {
        val commentSpannableString = SpannableString(postText)
        this.postText.movementMethod = LinkMovementMethod.getInstance()
        this.postText.text = Editable.Factory.getInstance().newEditable(commentSpannableString)

        mentions.forEach { mention ->
            val label = postText.substring(mention.from, mention.to)
            // id -1 and NonPremium fill fields the stored mention carries no data for. Only
            // publicId and the label come from the mention.
            val mentionUi = UserSuggestionUi(
                id = -1,
                publicId = mention.userPublicId,
                name = label,
                avatar = null,
                premiumTier = PremiumTier.NonPremium
            )
            mentionsGridHelper.addMentionSpan(
                mention = mentionUi,
                text = binding.postText.editableText,
                queryTokenStart = mention.from,
                queryTokenEnd = mention.to
            )
        }
    }

    /**
     * Binds the avatar, post text and scorecard, then registers the add-photo, share and
     * photo-result listeners. A repeated call replaces the click listeners, since each view keeps
     * only one.
     */
    fun setRoundScore(scoreData: RoundSummaryData.ScoreData, isCompactScorecardEnabled: Boolean = false, canShareScorecard: Boolean = true) = with(binding) {
        userAvatar.setup(scoreData.userAvatarUrl, scoreData.userName, scoreData.userPremiumTier)

        // A null post text leaves the field unchanged.
        scoreData.postText?.let { setPostTextWithMentions(scoreData.userMentions, it) }

        scorecardView.bind(
            data = scoreData.scorecardData,
            icon = binding.scorecardView.photoIcon,
            editable = canShareScorecard,
            compact = isCompactScorecardEnabled,
        )
        // The remove option is offered only when a photo is already set.
        scorecardView.setOnAddImageClickListener {
            val hasPhoto = scorecardView.photo != null
            PhotoPickerBottomSheetDialog.newInstance(
                fromScreen = PhotoFromScreen.SUMMARY,
                showRemoveOption = hasPhoto,
            ).show(supportFragmentManager)
        }

        // When canShareScorecard is false, the shared image carries no photo. A null intent shows
        // the share error toast. The analytics call runs without waiting for the coroutine to
        // build the intent.
        shareRoundScorecardButton.setOnClickListener {
            lifecycleScope.launch {
                val photo = if (canShareScorecard) scorecardView.photo else null
                val shareIntent = roundImageShare.buildShareScorecardIntent(scoreData.scorecardData, photo)
                if (shareIntent != null) {
                    shareRoundIntentLauncher.launch(shareIntent)
                } else {
                    alertShareScorecardError()
                }
            }
            viewModel.onShareScorecardClick(outboundShareType)
        }

        // A deletion clears the view's photo and saves null. A picked photo is set, then read back
        // from scorecardView in a posted runnable, so the saved value is the one the view holds
        // after setPhoto has been handled. A result that is neither a deletion nor a photo does
        // nothing.
        setFragmentResultListener("PhotoPickerBottomSheetDialogResult") { val bundle = this
            if (PhotoPickerBottomSheetDialog.wasPhotoDeleted(bundle)) {
                scorecardView.removePhoto()
                onPhotoUpdate(null)
            } else {
                PhotoPickerBottomSheetDialog.getPhotoResult(bundle)?.let { icon ->
                    scorecardView.setPhoto(icon)
                    scorecardView.post {
                        onPhotoUpdate(RoundPostBundle.Photo(scorecardView.photo))
                    }
                }
            }
        }
    }

    fun setRoundSummaryStyle(showRoundStatsText: Boolean) = with(binding) {
        statisticsText.isVisible = showRoundStatsText
        statisticsCell.isVisible = showRoundStatsText
    }

    /**
     * Null hides the cell. Otherwise the image is bound at a 4:5 ratio, and its share button
     * shares a bitmap of the view as drawn at click time, then reports the share to the view
     * model.
     */
    fun setTotalScoreImage(totalScore: RoundTotalScoreUi?) = with(binding) {
        totalScoreCell.isVisible = totalScore != null

        if (totalScore != null) {
            roundScoreImageView.setDimensionRatio4by5()
            roundScoreImageView.bind(totalScore)

            shareRoundTotalScoreButton.setOnClickListener {
                lifecycleScope.launch {
                    val shareIntent = roundImageShare.buildShareTotalScoreIntent(roundScoreImageView.drawToBitmap())
                    shareRoundIntentLauncher.launch(shareIntent)
                }
                viewModel.onShareTotalScore()
            }
        }
    }

    /**
     * The listener is cleared before isChecked is set, so the code-driven change does not report
     * an exclusion back to the view model. A checked switch means the round is included, so
     * excludeStats true leaves it unchecked. Turning the switch off sends excludeRoundFromStats
     * true and shows the note.
     */
    fun setupCharts(chartsData: ChartsData, excludeStats: Boolean) {
        binding.statisticsCardLine.isVisible = chartsData.showStatsSwitch
        binding.statisticsStatsSwitch.isVisible = chartsData.showStatsSwitch

        setExcludeRoundStatisticsText(excludeStats = excludeStats, showSwitch = chartsData.showStatsSwitch)
        binding.statisticsStatsSwitch.setOnCheckedChangeListener(null)
        binding.statisticsStatsSwitch.isChecked = excludeStats.not()
        binding.statisticsStatsSwitch.setOnCheckedChangeListener { _, isChecked ->
            setExcludeRoundStatisticsText(excludeStats = isChecked.not(), showSwitch = chartsData.showStatsSwitch)

            viewModel.excludeRoundFromStats(excludeRoundFromStats = isChecked.not())
        }

        binding.graphStats.indicator.setViewPager(binding.graphStats.chartsViewPager)
        binding.graphStats.indicator.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            // The flag lives in this listener object, so each setupCharts call creates a new
            // listener that can track one more swipe.
            var trackedSwipe = false

            override fun onPageSelected(position: Int) {
                // Only the first swipe away from the first page is tracked
                if (position == 0 || trackedSwipe) return

                trackedSwipe = true
                viewModel.trackSwipeStats(chartsData.swipeFromScreen)
            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
            override fun onPageScrollStateChanged(state: Int) = Unit
        })

        // Charts are shown unlocked. roundStats is wrapped in a list that is empty when it is
        // null.
        val chartAdapter = ChartPagerAdapter(chartsData.charts, this)
        chartAdapter.isLocked = false
        chartAdapter.roundStatsList = listOfNotNull(chartsData.roundStats)
        binding.graphStats.chartsViewPager.adapter = chartAdapter
    }

    /**
     * With the missing-score warning on in single-player mode, the score dialog opens preset to
     * missingScoreHoles. Otherwise edit shows only when played holes are known and no warning is
     * due, so multi mode with the warning on hides it. Putts, holes and best are always hidden for
     * GPS-only rounds.
     */
    fun setupGPSOnly(
        enableMissingScoreWarning: Boolean,
        missingScoreHoles: Int,
        selectedPlayedHoles: Int?,
        customCategoriesPar: CustomCategoriesParUi,
        isMultiMode: Boolean,
    ) = with(roundDetailsLayout) {
        if (enableMissingScoreWarning && isMultiMode.not()) {
            launchAggregateDialog(customCategoriesPar = customCategoriesPar, selectedPlayedHoles = missingScoreHoles)
        } else {
            binding.editRound.isVisible = selectedPlayedHoles != null && enableMissingScoreWarning.not()
        }

        puttsContainer.isVisible = false
        holesContainer.isVisible = false
        bestContainer.isVisible = false
    }

    /**
     * With access, the cell shows only when statistics exist, and its click uses statistics!!, so
     * it depends on the cell being hidden when they are null. Without access, a paywall card is
     * composed into the non-premium view.
     */
    fun setupHcpBenchmarkComparison(state: HcpBenchmarkComparisonUiState) {
        if (state.hasAccess) {
            binding.benchmarkStatisticsCell.isVisible = state.statistics != null

            binding.benchmarkStatisticsCell.setOnClickListener {
                val intent = HcpBenchmarkComparisonActivity.buildIntent(
                    context = this@RoundSummaryOldActivity,
                    hcpBenchmarkComparisonUi = state.statistics!!,
                )
                startActivity(intent)
            }
        } else {
            binding.nonPremiumBenchmarkStatistics.toVisible()
            binding.nonPremiumBenchmarkStatistics.setComposableContent {
                H19Surface {
                    PremiumPaywallCardItem(
                        feature = PremiumFeature.HCP_BENCHMARK_COMPARISON,
                        onClick = {
                            val intent = IntelligencePaywallActivity.buildIntent(
                                context = this@RoundSummaryOldActivity,
                                sourceScreen = PremiumFromScreen.ROUND_SUMMARY_ROUND_COMPARISON_TEASER,
                                premiumFeature = PremiumFeature.HCP_BENCHMARK_COMPARISON,
                            )
                            startActivity(intent)
                        },
                    )
                }
            }
        }
    }

    /**
     * Fades the bubble in only for saved rounds, and only when it is hidden, so repeated emissions
     * do not replay the animation; binding still happens on every emission. Tapping any element
     * opens the report and logs which element was tapped.
     */
    fun setupOttoBubbleView(ottoUserProfileUi: OttoUserProfileUi) {
        if (!args.isFromRound && binding.ottoBubble.isVisible.not()) {
            binding.ottoBubble.fadeIn()
        }
        binding.ottoBubble.bind(ottoUserProfileUi) { element ->
            viewOttoReportLauncher.launch(
                OttoViewReportActivity.buildIntent(
                    context = this@RoundSummaryOldActivity,
                    localRoundId = args.localRoundId,
                )
            )
            viewModel.ottoRoundReportTapped(element)
        }
    }

    /**
     * Recomposes the whole card for each new state. With access but no strokes-gained data, the
     * surface is left empty.
     */
    fun setupRoundStrokesGained(state: OldRoundStrokesGainedUiState) {
        binding.strokesGainedCompose.toVisible()
        binding.strokesGainedCompose.setComposableContent {
            H19Surface {
                if (state.hasAccess) {
                    state.strokesGained?.let { strokesGained ->
                        StrokesGainedEntryCard(
                            strokesGained.summary,
                            {
                                startActivity(OldRoundStrokesGainedActivity.buildIntent(this@RoundSummaryOldActivity, strokesGained))
                            },
                        )
                    }
                } else {
                    PremiumPaywallCard(
                        PremiumFeature.STROKES_GAINED,
                        {
                            val intent = IntelligencePaywallActivity.buildIntent(
                                context = this@RoundSummaryOldActivity,
                                sourceScreen = PremiumFromScreen.ROUND_SUMMARY_STROKES_GAINED_TEASER,
                                premiumFeature = PremiumFeature.STROKES_GAINED,
                            )
                            startActivity(intent)
                        },
                    )
                }
            }
        }
    }

    fun alertShareScorecardError() {
        Toast.makeText(this, R.string.round_shareScorecardError, Toast.LENGTH_LONG).show()
    }

    fun finish(data: RoundFinishData?) {
        // Without finish data only the task is finished
        if (data != null) {
            // The rate prompt takes precedence over the course review. When the prompt should
            // show, Home opens on PlayGolf with no review arguments. Otherwise it opens on
            // Performance, with review arguments only if askCourseReview is set. Example:
            // askCourseReview true and no prompt gives Performance with a review for that facility
            // and round.
            val shouldShowRatePrompt = data.ratePromptData.shouldShowRatePrompt()
            val courseReviewArgs = if (data.askCourseReview && !shouldShowRatePrompt) {
                CourseReviewArgs(data.facilityId, data.roundId, CourseReviewSource.ROUND_SUMMARY)
            } else null

            startActivity(
                HomeActivity.buildRedirectToSectionIntent(
                    context = this,
                    section = if (shouldShowRatePrompt) {
                        HomeSection.PlayGolf
                    } else {
                        HomeSection.Performance
                    },
                    courseReviewArgs = courseReviewArgs,
                    ratePromptData = data.ratePromptData,
                )
            )
        }
        // Finishes this activity and the activities below it in the task that share its affinity;
        // this runs after Home has been started.
        finishAffinity()
    }

    /**
     * An empty list opens nothing, so neither send nor skip is reported.
     */
    fun shareMultiplayerScorecard(players: List<MultiplayerUi>) {
        if (players.isNotEmpty()) {
            ShareScorecardMultiplayerDialog
                .newInstance(players)
                .apply {
                    listener = object : ShareScorecardMultiplayerDialog.Listener {
                        override fun onSendClick(multiplayers: List<MultiplayerUi>) {
                            viewModel.sendScorecard(multiplayers)
                        }

                        override fun onSkip() {
                            viewModel.onShareScorecardSkip()
                        }
                    }
                }
                .launch(supportFragmentManager)
        }
    }

    /**
     * Arguments are passed by position: score becomes gpsStrokes, and the category key becomes
     * completeScore.
     */
    fun showAggregateScore(
        score: Int,
        playedHolesCategory: CustomPlayedHolesCategory?,
        selectedPlayedHoles: Int?,
        customCategoriesPar: CustomCategoriesParUi,
    ) {
        launchAggregateDialog(score.toString(), playedHolesCategory?.key, selectedPlayedHoles, customCategoriesPar)
    }

    /**
     * The round is deleted only from the positive button, and the source screen is forwarded with
     * the request.
     */
    private fun showDeleteRoundDialog(fromScreen: RoundDeleteFromScreen) {
        H19AlertDialog.Builder()
            .title(R.string.round_deleteRound)
            .message(R.string.round_deleteRoundConfirmation)
            .positiveButton(R.string.general_delete) { viewModel.deleteRound(fromScreen) }
            .negativeButton(R.string.general_cancel)
            .dangerousButtonStyle()
            .show(supportFragmentManager)
    }

    /**
     * Resolves the text resource against this activity's resources and shows it as a short toast.
     */
    fun showError(error: TextResource) {
        ToastUtils.showShortToast(error.asString(resources))
    }

    /**
     * Shows the player's own row in compact form. Tapping the row opens the leaderboard at the
     * tapped entry's token, while view all uses the main player's token.
     */
    fun showLeaderboardScores(mainPlayerScores: PlayersScore.LeaderboardScore, showManualScoreSwitch: Boolean) = with(binding.leaderboardCell) {
        toVisible()

        userLeaderboardEntry.toVisible()

        userLeaderboardEntry.bind(
            leaderboardEntry = mainPlayerScores.mainPlayer,
            position = mainPlayerScores.mainPlayerPosition,
            isExpandable = false,
            useFixedMargin = true,
            showTotals = false,
            showToPar = true,
            scoresLayoutMode = LeaderboardScoresLayout.ScoreLayoutMode.COMPACT,
            onItemSelected = { openLeaderboard(it.roundCreationToken) }
        )

        leaderboardViewAllCell.setOnClickListener { openLeaderboard(mainPlayerScores.mainPlayer.roundCreationToken) }
        setupScorecardAndPlayByPlayButtons(showPlayByPlayButton = showManualScoreSwitch)
    }

    /**
     * Team version of showLeaderboardScores, keyed by teamCreationToken instead of
     * roundCreationToken.
     */
    fun showLeaderboardTeamScores(mainPlayerScores: PlayersScore.LeaderboardTeamScore, showManualScoreSwitch: Boolean) = with(binding.leaderboardCell) {
        toVisible()

        userBetterBallEntry.toVisible()

        userBetterBallEntry.bind(
            entry = mainPlayerScores.mainPlayerTeam,
            position = mainPlayerScores.mainPlayerTeamPosition,
            showTotal = false,
            showToPar = true,
            showHoles = false,
            scoreLayoutMode = LeaderboardScoresLayout.ScoreLayoutMode.COMPACT,
            onItemSelected = { openLeaderboard(it.teamCreationToken) }
        )

        leaderboardViewAllCell.setOnClickListener { openLeaderboard(mainPlayerScores.mainPlayerTeam.teamCreationToken) }
        setupScorecardAndPlayByPlayButtons(showPlayByPlayButton = showManualScoreSwitch)
    }

    /**
     * Composes a ranking card that opens the leaderboard with no entry token, with a scorecard
     * shortcut 15 dp below it.
     */
    fun showMatchPlayScores(matchplayRankingUi: LeaderboardRanking.Matchplay) {
        binding.matchplayScoreSummary.toVisible()
        binding.matchplayScoreSummary.setComposableContent {
            H19Surface {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    H19CardContainer(onClick = { openLeaderboard() }) {
                        MatchplayLeaderboardRanking(matchplayRankingUi, modifier = Modifier.padding(16.dp))
                    }
                    Spacer(Modifier.height(15.dp))
                    H19CardContainer {
                        H19CellItemAction(
                            stringResource(R.string.round_myScorecard),
                            actionType = H19CellItemActionType.IconRes(
                                resId = R.drawable.ic_ds19_scorecard,
                            ),
                            onClick = { openScorecard() }
                        ).Render()
                    }
                }
            }
        }
    }

    /**
     * Team A always gets the first team and its colour, and team B the second. Both headers
     * receive the same final score string. When the result is decided, one of them is hidden:
     * isWinner hides B's score and stars A, isLoser hides A's score and stars B, and otherwise
     * both scores stay.
     */
    fun showLegacyMatchPlayScores(matchPlayData: MatchplayData, showManualScoreSwitch: Boolean) = with(binding) {
        scoreText.toVisible()
        matchplayCell.toVisible()

        roundSummaryMatchplayScoreLayout.scorecard.setOnClickListener { openScorecard() }
        roundSummaryMatchplayScoreLayout.scorecard.setupCell(
            position = if (showManualScoreSwitch) CellPosition.FIRST else CellPosition.SINGLE
        )
        roundSummaryMatchplayScoreLayout.playByPlayButton.isVisible = showManualScoreSwitch
        roundSummaryMatchplayScoreLayout.playByPlayButton.setOnClickListener { viewModel.onPlayByPlayClick() }

        val teamAColor = R.color.match_play_team_a_default_color
        val teamBColor = R.color.match_play_team_b_default_color

        roundSummaryMatchplayScoreLayout.matchPlayTeamAScoreHeader.teamName.text = getTeamName(matchPlayData.teams, MatchplayTeamLabel.TEAM_A, getString(R.string.round_matchPlay_teamA_defaultTitle))
        roundSummaryMatchplayScoreLayout.matchPlayTeamBScoreHeader.teamName.text = getTeamName(matchPlayData.teams, MatchplayTeamLabel.TEAM_B, getString(R.string.round_matchPlay_teamB_defaultTitle))

        roundSummaryMatchplayScoreLayout.matchPlayTeamAScoreHeader.teamName.setTextColor(getColor(teamAColor))
        roundSummaryMatchplayScoreLayout.matchPlayTeamBScoreHeader.teamName.setTextColor(getColor(teamBColor))

        roundSummaryMatchplayScoreLayout.matchPlayTeamAScoreHeader.teamScore.toVisible()
        roundSummaryMatchplayScoreLayout.matchPlayTeamBScoreHeader.teamScore.toVisible()
        roundSummaryMatchplayScoreLayout.matchPlayTeamAScoreHeader.teamScore.backgroundTintList = getColorStateList(teamAColor)
        roundSummaryMatchplayScoreLayout.matchPlayTeamBScoreHeader.teamScore.backgroundTintList = getColorStateList(teamBColor)

        matchPlayData.score.also { score ->
            roundSummaryMatchplayScoreLayout.matchPlayTeamAScoreHeader.teamScore.text = score.toFinalScoreString()
            roundSummaryMatchplayScoreLayout.matchPlayTeamBScoreHeader.teamScore.text = score.toFinalScoreString()

            when {
                score.isWinner -> {
                    roundSummaryMatchplayScoreLayout.matchPlayTeamBScoreHeader.teamScore.toGone()
                    roundSummaryMatchplayScoreLayout.matchPlayTeamAScoreHeader.starIcon.toVisible()
                    roundSummaryMatchplayScoreLayout.matchPlayTeamAScoreHeader.starIcon.setColorFilter(getColor(teamAColor))
                }

                score.isLoser -> {
                    roundSummaryMatchplayScoreLayout.matchPlayTeamAScoreHeader.teamScore.toGone()
                    roundSummaryMatchplayScoreLayout.matchPlayTeamBScoreHeader.starIcon.toVisible()
                    roundSummaryMatchplayScoreLayout.matchPlayTeamBScoreHeader.starIcon.setColorFilter(getColor(teamBColor))
                }
            }
        }

        // Two slots per team and two teams. Players past the second are dropped by getOrNull, and
        // teams must number at most two because teamsContainers has only rows 0 and 1.
        val teamsContainers = arrayOf(
            arrayOf(
                roundSummaryMatchplayScoreLayout.player1ScoreItem.root,
                roundSummaryMatchplayScoreLayout.player2ScoreItem.root
            ),
            arrayOf(
                roundSummaryMatchplayScoreLayout.player3ScoreItem.root,
                roundSummaryMatchplayScoreLayout.player4ScoreItem.root
            )
        )
        matchPlayData.teams.forEachIndexed { teamIndex, teamUi ->
            val teamContainers = teamsContainers[teamIndex]
            teamUi.players.forEachIndexed { playerIndex, playerUi ->
                teamContainers.getOrNull(playerIndex)?.let { containerView ->
                    showMatchPlayScoreView(containerView, playerUi.fullName, playerUi.avatarUrl)
                }
            }
        }
    }

    /**
     * Fewer than two teams always gives the default. Otherwise team A reads the first team and B
     * the second, and a blank name also falls back. Example: names "Eagles" and "" give A "Eagles"
     * and B the default.
     */
    private fun getTeamName(teams: List<MatchplayData.MatchplayTeam>, teamLabel: MatchplayTeamLabel, default: String): String {
        return if (teams.isEmpty() || teams.size == 1) {
            default
        } else {
            val name = when (teamLabel) {
                MatchplayTeamLabel.TEAM_A -> teams.first().name
                MatchplayTeamLabel.TEAM_B -> teams.second().name
            }
            if (name.isBlank()) {
                default
            } else {
                name
            }
        }
    }

    private fun showMatchPlayScoreView(parent: View, playerName: String, playerPhoto: String?) {
        // Only the first word is shown: "Ana Silva" becomes "Ana". An empty name stays empty,
        // since split returns one empty element.
        val name = playerName.split(" ").first()
        with(LayoutRoundMatchplayScoreItemBinding.bind(parent)) {
            parent.toVisible()
            playerAvatar.setup(playerPhoto, name)
            nameText.text = name
        }
    }

    /**
     * Stores the flags and invalidates the menu, which makes the framework call
     * onPrepareOptionsMenu again to apply them.
     */
    fun updateMenu(menuBundle: RoundSummaryMenuBundle?) {
        this.menuBundle = menuBundle
        invalidateOptionsMenu()
    }

    /**
     * Home is routed through the back dispatcher, so the unsaved-text check also applies to the
     * toolbar arrow. Handled items return true, and unknown ones go to super.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> { onBackPressedDispatcher.onBackPressed() }

            R.id.action_delete -> { showDeleteRoundDialog(RoundDeleteFromScreen.POST_ROUND) }
            R.id.action_edit_course_rating -> { viewModel.openRateCoursing(null) }
            R.id.action_edit_date -> { viewModel.onEditRoundDate() }
            R.id.action_request_mapping -> { viewModel.requestCourseUpdate() }
            R.id.action_share_on_hole19 -> { viewModel.shareOnHole19() }

            else -> return super.onOptionsItemSelected(item)
        }

        return true
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, including returns from other screens, not only on first creation.
        viewModel.start()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.round_summary, menu)

        // Tint the delete item with the danger color
        setItemColor(menu.findItem(R.id.action_delete), R.color.ui_danger)

        // Default visibility until the menu bundle is available
        menu.findItem(R.id.action_delete).isVisible = false
        menu.findItem(R.id.action_edit_course_rating).isVisible = false
        menu.findItem(R.id.action_edit_date).isVisible = false
        // Before the menu bundle arrives, only the mapping request can be seen.
        menu.findItem(R.id.action_request_mapping).isVisible = true
        menu.findItem(R.id.action_share_on_hole19).isVisible = false

        return true
    }

    /**
     * Without a bundle, super decides the return value and the defaults stay. With one, each
     * item's visibility follows its flag.
     */
    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        when (val bundle = menuBundle) {
            null -> return super.onPrepareOptionsMenu(menu)
            else -> {
                menu.findItem(R.id.action_delete).isVisible = bundle.isDeleteRound
                menu.findItem(R.id.action_edit_course_rating).isVisible = bundle.isEditRating
                menu.findItem(R.id.action_edit_date).isVisible = bundle.isEditDate
                menu.findItem(R.id.action_request_mapping).isVisible = bundle.isRequestMapping
                menu.findItem(R.id.action_share_on_hole19).isVisible = bundle.isShareOnHole19

                return true
            }
        }
    }

    fun updateImageLoading(progressPercentage: Float) {
        // The fraction is dropped: 42.9 becomes 42.
        binding.imageDownloadLoader.setProgress(progressPercentage.toInt())
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Matched by request code only, so a cancelled premium prompt ends the round too.
        if (requestCode == PREMIUM_PROMPT_RESULT) {
            viewModel.endRound()
        }
    }

    private fun onPhotoUpdate(photo: RoundPostBundle.Photo?) {
        // Saves the current text together with the photo, without mentions.
        viewModel.savePostPhoto(RoundPostBundle(message = binding.postText.text.toString(), photo = photo))
    }

    /**
     * The range ends this month, and the validator blocks days after today, so future dates cannot
     * be picked. The initial selection is the given date's epoch milliseconds. The picked
     * timestamp is converted with UTC, matching the picker's UTC-based selection, so the day does
     * not shift with the device time zone.
     */
    fun showSetDateDialog(currentDate: Date) {
        val constraintsBuilder = CalendarConstraints.Builder()
            .setEnd(MaterialDatePicker.thisMonthInUtcMilliseconds())
            .setValidator(DateValidatorPointBackward.now())
            .build()

        val datePicker = MaterialDatePicker.Builder
            .datePicker()
            .setCalendarConstraints(constraintsBuilder)
            .setSelection(currentDate.time)
            .build()

        datePicker.addOnPositiveButtonClickListener { timestamp ->
            val date = LocalDateUtils.fromMilliseconds(timestamp, ZoneOffset.UTC)
            viewModel.updateRoundStartDate(date)
        }

        datePicker.show(supportFragmentManager, TAG)
    }

    fun showShotTracker(shotTrackerUi: Int) {
        // Zero shows "-" instead of a number. Both the regular and match-play play-by-play cells
        // are written, so whichever is visible shows the current count.
        val total = if (shotTrackerUi == 0) "-" else shotTrackerUi.toString()

        binding.playByPlayButton.setCellSelectedText(total)
        binding.roundSummaryMatchplayScoreLayout.playByPlayButton.setCellSelectedText(total)
    }

    /**
     * Hides both play-by-play cells and shows the shot-tracker premium banner in their place.
     */
    fun showShotTrackerPremiumLayout() = with(binding) {
        playByPlayButton.toGone()
        roundSummaryMatchplayScoreLayout.playByPlayButton.toGone()

        premiumContainer.shotTrackerPremiumBanner.toVisible()
        premiumContainer.shotTrackerPremiumBanner.setPremiumFromScreen(PremiumFromScreen.ROUND_SUMMARY_SHOT_TRACKER_TEASER)
    }

    fun showSinglePlayerScore(mainPlayerScores: PlayersScore.SinglePlayerScore, showManualScoreSwitch: Boolean) = with(binding) {
        // Manual-score rounds hide the scorecard and play-by-play cells. Otherwise play-by-play
        // follows showManualScoreSwitch. Example: isManualScore false and the switch true show
        // both cells, with the scorecard cell at FIRST.
        val showUiForPlayByPlay = !mainPlayerScores.isManualScore && showManualScoreSwitch

        setupScorecardAndPlayByPlayButtons(showScorecard = !mainPlayerScores.isManualScore, showPlayByPlayButton = showUiForPlayByPlay)

        roundSummaryMatchplayScoreLayout.scorecard.setupCell(
            position = if (showUiForPlayByPlay) CellPosition.FIRST else CellPosition.SINGLE
        )
        roundSummaryMatchplayScoreLayout.playByPlayButton.visibility = if (showUiForPlayByPlay) View.VISIBLE else View.GONE
    }

    /**
     * The scorecard cell takes FIRST when play-by-play sits below it and SINGLE when it stands
     * alone, whether or not the scorecard itself is visible.
     */
    private fun setupScorecardAndPlayByPlayButtons(showScorecard: Boolean = true, showPlayByPlayButton: Boolean) = with (binding)  {
        scorecardButton.visibility = if (showScorecard) View.VISIBLE else View.GONE
        playByPlayButton.visibility = if (showPlayByPlayButton) View.VISIBLE else View.GONE
        scorecardButton.setupCell(
            position = if (showPlayByPlayButton) CellPosition.FIRST else CellPosition.SINGLE
        )
    }

}
