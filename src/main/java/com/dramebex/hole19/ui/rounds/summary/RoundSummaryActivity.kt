/*
 * Shows a finished golf round's summary and lets the user save, discard, edit, date, rate, share
 * or post it. onCreate wires click and inset listeners first, then starts one collector per
 * view-model flow. Each RoundSummaryUiState emission redraws the whole screen, and a separate
 * side-effect flow drives one-off dialogs, navigation and toasts. The intent extras decide the
 * starting layout and the back behaviour: whether the user came straight from playing, no-scoring
 * mode and an outdated round. The companion reads the same keys back from a SavedStateHandle.
 */
package com.dramebex.hole19.ui.rounds.summary

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.Toast

import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.doOnNextLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewpager.widget.ViewPager

import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.LeaderboardsFromScreen
import com.dramebex.hole19.analytics.OutboundShareFromScreen
import com.dramebex.hole19.analytics.OutboundShareType
import com.dramebex.hole19.analytics.PhotoFromScreen
import com.dramebex.hole19.analytics.PostFromScreen
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.analytics.RoundDeleteFromScreen
import com.dramebex.hole19.analytics.RoundSummaryFromScreen
import com.dramebex.hole19.analytics.StatsSwipeFromScreen
import com.dramebex.hole19.common.extensions.second
import com.dramebex.hole19.common.ui.image.PhotoPickerBottomSheetDialog
import com.dramebex.hole19.common.util.ToastUtils
import com.dramebex.hole19.common.util.premium.PreemptivePromptDelegate
import com.dramebex.hole19.databinding.ActivityRoundSummaryBinding
import com.dramebex.hole19.databinding.LayoutRoundMatchplayScoreItemBinding
import com.dramebex.hole19.databinding.LayoutRoundSummaryBlockPremiumBinding
import com.dramebex.hole19.databinding.LayoutRoundSummaryDetailsBinding
import com.dramebex.hole19.domain.rounds.models.MatchplayData
import com.dramebex.hole19.domain.rounds.models.RoundStatistics
import com.dramebex.hole19.domain.rounds.usecases.model.shouldShowRatePrompt
import com.dramebex.hole19.features.local.QAPreferences
import com.dramebex.hole19.ui.home.HomeActivity
import com.dramebex.hole19.ui.home.HomeSection
import com.dramebex.hole19.ui.home.coursereview.CourseReviewArgs
import com.dramebex.hole19.ui.livescoring.LeaderboardActivity
import com.dramebex.hole19.ui.livescoring.LeaderboardEntryUi
import com.dramebex.hole19.ui.livescoring.LeaderboardListAdapter
import com.dramebex.hole19.ui.rounds.common.util.RoundImageShare
import com.dramebex.hole19.ui.rounds.play.multiplayer.input.MultiplayerUiModel
import com.dramebex.hole19.ui.rounds.play.noscoring.sharescore.RoundTotalScoreUi
import com.dramebex.hole19.ui.rounds.play.scorecard.view.ScorecardActivity
import com.dramebex.hole19.ui.rounds.shottracker.shotlist.TrackedShotsListActivity
import com.dramebex.hole19.ui.rounds.summary.sharing.RoundPostBundle
import com.dramebex.hole19.ui.social.common.ui.H19RoundPostView
import com.dramebex.hole19.ui.social.posts.RoundPostInfoActivity
import com.dramebex.hole19.ui.utils.toShortTextDistanceAbbrevLabel
import com.dramebex.hole19.ui.widgets.H19LoadingDialog
import com.dramebex.hole19.ui.widgets.charts.ChartPagerAdapter
import com.dramebex.hole19.uilegacy.courses.mappingrequest.UpdateMappingRequestActivity
import com.dramebex.hole19.uilegacy.courses.rating.CourseRatingUiModel

import dagger.hilt.android.AndroidEntryPoint

import hole19.core.extensions.TAG
import hole19.core.extensions.dimen
import hole19.core.extensions.hideSoftInput
import hole19.core.extensions.setFragmentResultListener
import hole19.core.utils.BatteryUsageUtils
import hole19.core.utils.DateUtils
import hole19.core.utils.TextResource
import hole19.sharedLegacy.domain.models.CustomPlayedHolesCategory
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.MatchplayTeamLabel
import hole19.ui.extensions.setMargins
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toInvisible
import hole19.ui.extensions.toVisible
import hole19.ui.widgets.dialogs.alert.H19AlertDialog

import java.time.LocalDate
import java.util.Date

import javax.inject.Inject

import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

/**
 * Screen entry point whose layout comes from ActivityRoundSummaryBinding via inflateViewBinding.
 * All round data arrives through RoundSummaryViewModel flows rather than being loaded here.
 */
@AndroidEntryPoint
class RoundSummaryActivity : Hilt_RoundSummaryActivity<ActivityRoundSummaryBinding>() {

    override fun inflateViewBinding(inflater: LayoutInflater) = ActivityRoundSummaryBinding.inflate(inflater)

    /**
     * Scoped to this activity, so it outlives configuration changes, and the collectors in
     * setupFlows re-read its current state after recreation.
     */
    private val viewModel: RoundSummaryViewModel by viewModels()

    @Inject
    lateinit var preemptivePromptDelegate: PreemptivePromptDelegate

    @Inject
    lateinit var qaPreferences: QAPreferences

    @Inject
    lateinit var roundImageShare: RoundImageShare

    /**
     * Last menu flags pushed by the UI state. It stays null until the first emission, and while it
     * is null onPrepareOptionsMenu falls back to the defaults set in onCreateOptionsMenu.
     */
    private var menuBundle: RoundSummaryMenuBundle? = null

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity reaches STARTED. Both the scorecard share and the total-score share go through this
     * launcher.
     */
    internal val shareRoundIntentLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Runs whatever result the share sheet returns, including cancel, so the images cached
            // for sharing are always cleaned up once the share activity comes back.
            lifecycleScope.launch {
                roundImageShare.deleteCachedImages()
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Views and their initial round-type visibility are set before the flows start, so the
        // first UI-state emission can override defaults such as editRound visibility rather than
        // being overwritten by them.
        setupViews()
        setupToolbar()
        setupFlows()
        // Registered last with this activity as lifecycle owner, so the callback is removed
        // automatically on destroy.
        handleOnBackPress()
    }

    private fun handleOnBackPress() {
        onBackPressedDispatcher.addCallback(this /* lifecycleOwner */) {
            // Compares the field's current text with what the view model holds. Typing without
            // saving therefore triggers the discard prompt even if nothing else changed.
            if (viewModel.hasUnsavedChanges(binding.postText.text.toString())) {
                H19AlertDialog.Builder().apply {
                    dangerousButtonStyle()
                    message(R.string.general_discard)
                    // The dismiss button drops the pending post edits in the view model before
                    // closing. The order matters: finishing first would skip the discard call.
                    positiveButton(R.string.general_dismiss) {
                        viewModel.onPostChangeDiscard()
                        finish()
                    }
                    negativeButton(R.string.round_saveChanges) {
                        // Saves the typed text with closeOnSave = true, leaving it to the view
                        // model whether to close once the save completes. This button does not
                        // call finish itself.
                        viewModel.savePostText(RoundPostBundle(binding.postText.text.toString()), closeOnSave = true)
                    }
                }.show(supportFragmentManager)
            } else if (binding.loaderContainer.isGone && !intent.getBooleanExtra(EXTRA_IS_OUTDATED_ROUND, false)) {
                finish()
            }
        }
    }

    private fun setupToolbar() {
        val isOutDatedRound = intent.getBooleanExtra(EXTRA_IS_OUTDATED_ROUND, false)
        setToolbarLayout(binding.toolbarLayout)
        // The toolbar back arrow is hidden for outdated rounds, matching the back-press callback,
        // which also refuses to finish in that case.
        binding.toolbarLayout.backButtonVisibility(!isOutDatedRound)
    }

    private fun setupViews() {
        binding.saveRoundButton.setOnClickListener {
            // Builds the post from the current text and the scorecard photo, if one is set. The
            // battery figures are read at click time, and the wear value is null when the extra
            // was absent or not positive.
            viewModel.saveRound(
                proFlag = binding.premiumContainer.hcpContainer.isChecked,
                batteryPercentage = BatteryUsageUtils.getBatteryPercentage(this@RoundSummaryActivity),
                wearBatteryUsage = getWearBatteryUsage(),
                post = RoundPostBundle(
                    text = binding.postText.text.toString(),
                    photo = binding.scorecardView.photo?.let { RoundPostBundle.Photo(it) }
                )
            )
        }

        binding.editRound.setOnClickListener {
            viewModel.startRoundReview()
        }

        binding.postText.apply {
            // The Done action persists only the text, keeping the post saved without waiting for
            // the save button, and hides the keyboard. Other IME actions return false so default
            // handling still applies.
            setOnEditorActionListener { _, actionId, _ ->
                when (actionId) {
                    EditorInfo.IME_ACTION_DONE -> {
                        viewModel.savePostText(RoundPostBundle(text = binding.postText.text.toString()))
                        hideSoftInput()
                        true
                    }
                    else -> false
                }
            }
            // Forwards every focus gain and loss. Any filtering, such as counting only the first
            // focus, is up to the view model.
            setOnFocusChangeListener { _, hasFocus ->
                viewModel.trackPostTextFocus(hasFocus)
            }
        }

        binding.discardRoundButton.setOnClickListener { showDeleteRoundDialog(RoundDeleteFromScreen.IN_ROUND) }

        // Only user drags count: setCourseRating sets the bar programmatically, and without this
        // check that would reopen the rating flow. The float is truncated, so 3.5 stars is sent as
        // 3.
        binding.ratingCourseLayout.ratingBar.setOnRatingBarChangeListener { _, rating: Float, fromUser ->
            if (fromUser) {
                viewModel.openRateCoursing(rating.toInt())
            }
        }

        binding.scorecardButton.setOnClickListener {
            openScorecard()
        }

        binding.clubHouseButton.setOnClickListener {
            viewModel.onClubHouseClick()
        }

        // Reapplied whenever the system bar insets change. The footer absorbs the bottom inset
        // when it is shown, otherwise the scroll view does. Example: inset 48 and margin 16 give
        // the footer bottom padding 64, and the scroll view gets 16 with a visible footer or 64
        // without one.
        onSystemBarsInsets { insets ->
            val extraPadding = dimen(R.dimen.activity_vertical_margin)
            binding.footerContainer.setPadding(
                binding.footerContainer.paddingLeft,
                binding.footerContainer.paddingTop,
                binding.footerContainer.paddingRight,
                insets.bottom + extraPadding
            )
            binding.scrollView.setPadding(
                binding.scrollView.paddingLeft,
                binding.scrollView.paddingTop,
                binding.scrollView.paddingRight,
                if (binding.footerContainer.isVisible) {
                    extraPadding
                } else {
                    insets.bottom + extraPadding
                }
            )
            if (binding.footerContainer.isVisible) {
                // Keep the scroll content clear of the footer once it has been measured
                binding.footerContainer.doOnNextLayout { footer ->
                    binding.scrollView.updatePadding(bottom = footer.height)
                }
            }
        }
        // Runs after all listeners exist, because it attaches the scorecard share click handler
        // itself.
        setInitialStateByRoundType()
    }

    /**
     * Sets the layout defaults from the intent extras. Coming straight from a round shows the
     * save/discard footer and hides edit and course rating. Opening a stored round does the
     * opposite and adds a share entry.
     */
    fun setInitialStateByRoundType() {
        val isFromRound = intent.getBooleanExtra(EXTRA_IS_FROM_ROUND, false)
        val isNoScoringMode = intent.getBooleanExtra(EXTRA_IS_NO_SCORING_MODE, false)

        binding.editRound.isVisible = !isFromRound
        binding.footerContainer.isVisible = isFromRound
        binding.rateCourseText.isVisible = !isFromRound
        binding.rateCourseCell.isVisible = !isFromRound
        // Uses invisible rather than gone, so the hidden post view or scorecard cell still keeps
        // its space in the layout.
        if (isNoScoringMode) {
            binding.roundPostView.toInvisible()
        } else {
            binding.scorecardCell.toInvisible()
        }
        if (!isFromRound) {
            // Scoring rounds share the rendered post view as an image. No-scoring rounds instead
            // let the post view show its own share icon, tagged with the local round id.
            if (!isNoScoringMode) {
                binding.shareRoundScorecardButton.toVisible()
                binding.shareRoundScorecardButton.setOnClickListener {
                    lifecycleScope.launch {
                        // buildShareIntent is called inside a coroutine because it renders the
                        // view to an image before the share sheet opens. The analytics call below
                        // runs at once and does not wait for it.
                        shareRoundIntentLauncher.launch(roundImageShare.buildShareIntent(roundPostView))
                    }
                    // This branch only runs when not from a round, so outboundShareType resolves
                    // to ROUND here.
                    viewModel.onShareScorecardClick(outboundShareType)
                }
            } else {
                binding.roundPostView.showShareIcon(
                    localRoundId = getLocalRoundId(),
                    fromScreen = OutboundShareFromScreen.ROUND_SUMMARY,
                    shareType = outboundShareType
                )
            }
        }
    }

    /**
     * Every collector uses repeatOnLifecycle(CREATED), so updates keep arriving while the screen
     * is stopped in the background. The collectors are cancelled only when the lifecycle drops
     * below CREATED, that is, on destroy.
     */
    fun setupFlows() {
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each emission is a full snapshot of the screen. Nullable sections are skipped
                // when absent, so views from an earlier emission keep their content rather than
                // being cleared.
                viewModel.roundSummaryUiState.collect { uiState ->
                    updateMenu(uiState.menuBundle)
                    setRoundSummaryStyle(uiState.isDarkBackground)
                    uiState.date?.let { setDate(it) }
                    uiState.scoreData?.let { setRoundScore(it) }
                    setLongestDrive(uiState.longestDrive, uiState.distanceUnit, uiState.inputMode)
                    uiState.statistics?.let {
                        setupCharts(
                            statistics = it,
                            fromScreen = uiState.statsSwipeFromScreen,
                            withoutRoundStatistics = uiState.withoutRoundStatistics,
                            isStatisticsSwitchVisible = uiState.isStatisticsSwitchVisible
                        )
                    }
                    uiState.fitnessData?.let {
                        setFitnessData(
                            isHealthDataAvailable = it.isHealthDataAvailable,
                            steps = it.steps,
                            distance = it.distance,
                            calories = it.calories,
                            distanceUnit = uiState.distanceUnit
                        )
                    }
                    // Called on every emission regardless of nulls, since its four flags always
                    // have values.
                    setHcpRoundViewStatus(
                        createdWithMainHcp = uiState.createdWithMainHcp,
                        isUserPremium = uiState.isUserPremium,
                        isRateRoundAvailable = uiState.isRateRoundAvailable,
                        isRateRoundMarked = uiState.isRateRoundMarked
                    )
                    // The GPS-only handling runs only when custom par categories are available.
                    // Whether the aggregate dialog has already been shown comes from the state, so
                    // repeat emissions do not reopen it.
                    uiState.customCategoriesParUiModel?.let {
                        setupGPSOnly(
                            isGpsMode = uiState.inputMode == InputMode.GPS,
                            puttsQty = uiState.puttsQty,
                            score = uiState.score,
                            customCategoriesParUiModel = it,
                            isAggregateDialogShown = uiState.isAggregateDialogShown
                        )
                    }
                    uiState.matchplay?.let { showMatchPlayScores(it) }
                    uiState.leaderboardScore?.let { showLeaderboardScores(it) }
                    // A null image hides the total-score cell, so this runs unconditionally rather
                    // than behind a let.
                    setTotalScoreImage(uiState.totalScoreImage)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.actionButtonsEnabled.collect {
                    setActionButtonsEnabled(it)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.courseRating.collect {
                    setCourseRating(it)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The loader flag also controls the back-press rule: while loaderContainer is
                // visible, back is ignored.
                viewModel.showLoader.collect {
                    setLoaderVisibility(it)
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.imageLoadingState.collect {
                    when (it) {
                        ImageLoadingState.Off -> setImageLoaderVisibility(false)
                        is ImageLoadingState.Percentage -> updateImageLoading(it.value)
                        ImageLoadingState.On -> setImageLoaderVisibility(true)
                        ImageLoadingState.Unknown -> Unit
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // One-shot events such as navigation, dialogs and error toasts arrive here rather
                // than in the UI state, so they are not replayed as part of a redraw. Unlisted
                // effect types are ignored.
                viewModel.sideEffects.collect { sideEffect ->
                    when (sideEffect) {
                        RoundSummarySideEffect.UnknownError -> alertUnknownError()
                        RoundSummarySideEffect.ShareScorecardError -> alertShareScorecardError()
                        is RoundSummarySideEffect.Error -> showError(sideEffect.message)
                        is RoundSummarySideEffect.OpenDashboard -> finish(sideEffect.data)
                        is RoundSummarySideEffect.OpenClubHouse -> openClubHouse(sideEffect.roundToken)
                        is RoundSummarySideEffect.OpenUpdateMappingRequest ->
                            openUpdateMappingRequest(sideEffect.coursePublicId)
                        is RoundSummarySideEffect.ShowSetDateDialog -> showSetDateDialog(sideEffect.date)
                        is RoundSummarySideEffect.ShowAggregateScore -> showAggregateScore(
                            sideEffect.score,
                            sideEffect.category,
                            sideEffect.puttsQty,
                            sideEffect.customCategoriesParUiModel
                        )
                        is RoundSummarySideEffect.ShareScorecardMultiplayer ->
                            shareMultiplayerScorecard(sideEffect.multiplayers)
                        is RoundSummarySideEffect.ShowShotTracker -> showShotTracker(sideEffect.strokesCount)
                        RoundSummarySideEffect.ShowShotTrackerPremiumLayout -> showShotTrackerPremiumLayout()
                        else -> Unit
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Only relabels the save button; what the save does is unchanged.
                viewModel.isUserEligibleForFreeTrial.collect {
                    setCheckInRound(isUserEligibleForFreeTrial = it)
                }
            }
        }
    }

    internal fun setCheckInRound(isUserEligibleForFreeTrial: Boolean) {
        binding.saveRoundButton.text = if (isUserEligibleForFreeTrial) {
            getString(R.string.round_saveAsCheckIn)
        } else {
            getString(R.string.round_saveRound)
        }
    }

    /**
     * Starting visibility before any UI state arrives: only the course mapping request is shown,
     * and delete is tinted with the danger colour. onPrepareOptionsMenu later applies the real
     * flags.
     */
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.round_summary, menu)
        menu.findItem(R.id.action_delete).setItemColor(R.color.ui_danger)
        menu.findItem(R.id.action_delete).isVisible = false
        menu.findItem(R.id.action_edit_course_rating).isVisible = false
        menu.findItem(R.id.action_edit_date).isVisible = false
        menu.findItem(R.id.action_request_mapping).isVisible = true
        menu.findItem(R.id.action_share_on_hole19).isVisible = false
        return true
    }

    override fun onPrepareOptionsMenu(menu: Menu): Boolean {
        // Reached after updateMenu calls invalidateOptionsMenu. The elvis fallbacks repeat the
        // defaults from onCreateOptionsMenu, with mapping visible and the rest hidden, for the
        // case where the bundle turns null between the check and the reads.
        return if (menuBundle != null) {
            with(menu) {
                findItem(R.id.action_delete).isVisible = menuBundle?.isDeleteRound ?: false
                findItem(R.id.action_edit_course_rating).isVisible = menuBundle?.isEditRating ?: false
                findItem(R.id.action_edit_date).isVisible = menuBundle?.isEditDate ?: false
                findItem(R.id.action_request_mapping).isVisible = menuBundle?.isRequestMapping ?: true
                findItem(R.id.action_share_on_hole19).isVisible = menuBundle?.isShareOnHole19 ?: false
            }
            true
        } else {
            super.onPrepareOptionsMenu(menu)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The toolbar up arrow goes through the same dispatcher as the system back button,
                // so it gets the same unsaved-text prompt and loader rule.
                onBackPressedDispatcher.onBackPressed()
                true
            }
            R.id.action_delete -> {
                // The menu delete is tagged POST_ROUND, while the footer discard button uses
                // IN_ROUND for the same dialog.
                showDeleteRoundDialog(RoundDeleteFromScreen.POST_ROUND)
                true
            }
            R.id.action_edit_course_rating -> {
                // Called with no rating argument, unlike the rating bar listener, which passes the
                // star count the user picked.
                viewModel.openRateCoursing()
                true
            }
            R.id.action_edit_date -> {
                viewModel.onEditRoundDate()
                true
            }
            R.id.action_request_mapping -> {
                viewModel.requestCourseUpdate()
                true
            }
            R.id.action_share_on_hole19 -> {
                viewModel.shareOnHole19()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }
    }

    /**
     * Rebuilds the title as a SpannableString coloured across its full length, from 0 to
     * title.length, so the whole label takes the colour.
     */
    private fun MenuItem?.setItemColor(colorRes: Int) {
        val title = SpannableString(this?.title.toString())
        title.setSpan(ForegroundColorSpan(getColor(colorRes)), 0, title.length, 0)
        this?.title = title
    }

    /**
     * Save and discard are toggled together, so neither can be pressed while the other is
     * disabled, for example during a save.
     */
    fun setActionButtonsEnabled(isEnabled: Boolean) {
        binding.saveRoundButton.isEnabled = isEnabled
        binding.discardRoundButton.isEnabled = isEnabled
    }

    internal fun setHcpRoundViewStatus(
        createdWithMainHcp: Boolean,
        isUserPremium: Boolean,
        isRateRoundAvailable: Boolean,
        isRateRoundMarked: Boolean
    ) {
        with(premiumContainer) {
            with(hcpContainer) {
                // The handicap toggle appears only for premium users when rating is available and
                // the round was created with the main handicap. Its checked state mirrors
                // isRateRoundMarked, and saveRound reads that state as proFlag.
                isVisible = isUserPremium && isRateRoundAvailable && createdWithMainHcp
                isEnabled = isRateRoundAvailable
                isChecked = isRateRoundMarked
            }
            // Non-premium users who could rate the round see the premium teaser instead. Its
            // delegate and source screen are set so the upsell is attributed to the handicap
            // teaser.
            if (!isUserPremium && isRateRoundAvailable) {
                cardLine.toVisible()
                hcpRoundPremiumBanner.toVisible()
                hcpRoundPremiumBanner.setPreemptivePromptDelegate(preemptivePromptDelegate)
                hcpRoundPremiumBanner.setPremiumFromScreen(PremiumFromScreen.ROUND_SUMMARY_HANDICAP_TEASER)
            }
        }
    }

    /**
     * The teaser replaces the tracked-shots cell in the same container. showShotTracker does the
     * reverse and shows the cell with its count.
     */
    fun showShotTrackerPremiumLayout() {
        with(premiumContainer) {
            trackedShots.toGone()
            with(shotTrackerPremiumBanner) {
                toVisible()
                setPreemptivePromptDelegate(preemptivePromptDelegate)
                setPremiumFromScreen(PremiumFromScreen.ROUND_SUMMARY_SHOT_TRACKER_TEASER)
            }
        }
    }

    internal fun setFitnessData(
        isHealthDataAvailable: Boolean,
        steps: String?,
        distance: String?,
        calories: String?,
        distanceUnit: DistanceUnit
    ) {
        // Without health data both the section header and the cell are hidden. With it, steps,
        // distance and calories are filled as preformatted strings.
        if (isHealthDataAvailable) {
            with(binding.roundSummaryHealthDataLayout) {
                stepsAndDistanceCell.setCellSelectedText(steps)
                // Only METRIC gives meters; every other unit falls to yards. A distance of "1200"
                // in metric therefore displays as "1200" followed by the meters abbreviation.
                val distanceUnitLabel = if (distanceUnit == DistanceUnit.METRIC) {
                    getString(R.string.general_metersAbbreviation)
                } else {
                    getString(R.string.general_yardsAbbreviation)
                }
                stepsAndDistanceCell.setCellSubtitle(getString(R.string.general_distance), isBold = false)
                stepsAndDistanceCell.setCellSelectedSubtitle("$distance $distanceUnitLabel")
                fitnessCaloriesCell.setCellSelectedText("$calories ${getString(R.string.general_kiloCaloriesAbbreviation)}")
                fitnessCaloriesCell.setAsLastCell()
            }
        } else {
            binding.healthDataText.toGone()
            binding.healthDataCell.toGone()
        }
    }

    /**
     * A non-null distance shows the container with the number and the unit's short label, for
     * example 245 followed by the yards abbreviation. In no-scoring mode the block is also aligned
     * to the start.
     */
    internal fun setLongestDrive(distance: Int?, distanceUnit: DistanceUnit, inputMode: InputMode) {
        if (distance != null) {
            with(roundDetailsLayout) {
                longestDriveContainer.toVisible()
                longestDriveText.text = distance.toString()
                longestDriveUnit.text = distanceUnit.toShortTextDistanceAbbrevLabel(resources)
                if (inputMode == InputMode.NO_SCORING) {
                    longestDriveContainer.gravity = Gravity.START
                }
            }
        } else {
            // With no drive recorded the container is removed. In no-scoring mode the duration
            // block is then centred, so it does not sit alone at one edge.
            roundDetailsLayout.longestDriveContainer.toGone()
            if (inputMode == InputMode.NO_SCORING) {
                roundDetailsLayout.durationContainer.gravity = Gravity.CENTER_HORIZONTAL
            }
        }
    }

    internal fun setupGPSOnly(
        isGpsMode: Boolean,
        puttsQty: Int,
        score: Int?,
        customCategoriesParUiModel: CustomCategoriesParUiModel,
        isAggregateDialogShown: Boolean
    ) {
        // In GPS mode the aggregate-score dialog opens until the state reports it as shown.
        // Otherwise edit is offered only for non-GPS rounds that have a score, which overrides the
        // default from setInitialStateByRoundType.
        if (isGpsMode && !isAggregateDialogShown) {
            launchAggregateDialog(puttsQty = puttsQty, customCategoriesParUiModel = customCategoriesParUiModel)
        } else {
            binding.editRound.isVisible = score != null && !isGpsMode
        }
        // Putts, holes and best-hole details are always hidden in this path, whatever the mode.
        roundDetailsLayout.puttsContainer.isVisible = false

        roundDetailsLayout.holesContainer.isVisible = false

        roundDetailsLayout.bestContainer.isVisible = false
    }

    fun openUpdateMappingRequest(publicId: String?) {
        startActivity(UpdateMappingRequestActivity.buildStartIntent(this, publicId))
    }

    internal fun setRoundScore(data: RoundSummaryData.ScoreData) {
        with(binding) {
            with(data) {
                // Fills the user header, post text and scorecard from the score snapshot. A null
                // postText leaves whatever is already in the field.
                userAvatar.setup(avatarUrl = userAvatarUrl, name = userName)
                premiumBadge.isVisible = isUserPremium
                if (postText != null) {
                    binding.postText.setText(postText)
                }
                scorecardView.bind(scorecardData, false)
                // The picker's isPhotoAvailable flag follows whether the scorecard currently holds
                // a photo, so the sheet can offer a delete option.
                scorecardView.setOnAddImageClickListener {
                    PhotoPickerBottomSheetDialog.newInstance(
                        isPhotoAvailable = scorecardView.photo != null,
                        photoProcessedFromScreen = PhotoFromScreen.SUMMARY
                    ).show(supportFragmentManager)
                }
                // A deleted result clears the photo and saves a post with no photo. A picked photo
                // is set on the scorecard and then saved.
                setFragmentResultListener("PhotoPickerBottomSheetDialogResult") { bundle ->
                    if (PhotoPickerBottomSheetDialog.wasPhotoDeleted(bundle)) {
                        scorecardView.removePhoto()
                        onPhotoUpdate(photo = null)
                    } else {
                        PhotoPickerBottomSheetDialog.getPhotoResult(bundle)?.let {
                            scorecardView.setPhoto(it)
                            // Deferred with post so the save reads scorecardView.photo only after
                            // setPhoto has been processed on the main thread, rather than reading
                            // it in the same call.
                            scorecardView.post {
                                onPhotoUpdate(photo = RoundPostBundle.Photo(scorecardView.photo))
                            }
                        }
                    }
                }
            }
        }
    }

    private fun openScorecard() {
        startActivity(
            ScorecardActivity.buildIntent(
                context = this,
                localRoundId = getLocalRoundId(),
                startSource = ScorecardActivity.StartSource.RoundSummary
            )
        )
    }

    /**
     * Always pairs the photo with the field's current text, so a photo update also saves any text
     * typed but not yet submitted.
     */
    fun onPhotoUpdate(photo: RoundPostBundle.Photo?) {
        viewModel.savePostPhoto(post = RoundPostBundle(text = binding.postText.text.toString(), photo = photo))
    }

    fun setCourseRating(courseRating: CourseRatingUiModel) {
        // Invalid ratings leave the bar and date untouched. A valid one shows the stars and the
        // "rated" label followed by a space and the medium-formatted review date.
        if (courseRating.isValid()) {
            with(binding) {
                ratingCourseLayout.ratingBar.rating = courseRating.rating
                ratingCourseLayout.reviewDate.text = resources.getString(
                    R.string.courseProfile_rated
                ).plus(" ").plus(
                    com.dramebex.hole19.common.util.DateUtils.getMediumFormattedDate(courseRating.date)
                )
            }
        }
    }

    /**
     * The same date is pushed to all three renderable views, so each shared image shows it.
     */
    fun setDate(date: LocalDate) {
        roundPostView.setDate(date = date)
        binding.scorecardView.setDate(date = date)
        binding.roundScoreImageView.setDate(date = date)
    }

    fun showSetDateDialog(date: Date) {
        // The calendar cannot page past the current month, and the validator disables any day
        // after now, so only past or current dates can be picked.
        val constraintsBuilder = CalendarConstraints.Builder()
            .setEnd(MaterialDatePicker.thisMonthInUtcMilliseconds())
            .setValidator(DateValidatorPointBackward.now())

        val datePicker = MaterialDatePicker.Builder.datePicker()
            .setCalendarConstraints(constraintsBuilder.build())
            .setSelection(date.time)
            .build()

        // The picker returns the chosen day as UTC milliseconds, which DateUtils.getDate converts
        // before it reaches the view model.
        datePicker.addOnPositiveButtonClickListener {
            viewModel.updateRoundStartDate(date = DateUtils.getDate(it))
        }

        datePicker.show(supportFragmentManager, TAG)
    }

    fun setImageLoaderVisibility(isVisible: Boolean) {
        binding.imageDownloaderLayout.isVisible = isVisible
    }

    fun setLoaderVisibility(isVisible: Boolean) {
        binding.loaderContainer.isVisible = isVisible
        // The inline container and a modal saving dialog are toggled together. The container's
        // visibility is what the back-press callback checks.
        H19LoadingDialog.showDialog(this, isVisible, message = getString(R.string.general_saving))
    }

    internal fun updateImageLoading(progress: Float) {
        binding.imageDownloadLoader.progress = progress.toInt()
    }

    internal fun showLeaderboardScores(leaderboardScores: PlayersScore.LeaderboardScore) {
        with(binding.leaderboardCell) {
            toVisible()
        }
        // Every leaderboard entry, the main player's row and the view-all cell open the same
        // leaderboard screen. Only the round creation token of the tapped entry changes.
        val onClickLeaderboardEntry = { entry: LeaderboardEntryUi? ->
            startActivity(
                LeaderboardActivity.buildIntent(
                    context = this@RoundSummaryActivity,
                    fromScreen = LeaderboardsFromScreen.ROUND_SUMMARY,
                    shareFromScreen = OutboundShareFromScreen.ROUND_SUMMARY,
                    localRoundId = getLocalRoundId(),
                    roundToken = entry?.roundCreationToken
                )
            )
        }
        with(leaderboardScores) {
            // When the main player is already in the top five, the separate "your position" row is
            // hidden so the player is not listed twice.
            val isIncludeInTop5 = top5Players.contains(mainPlayer)
            with(binding.leaderboardCell) {
                leaderboardHeader.scoresContainer.setMargins(end = dimen(R.dimen.leaderboard_scores_container_end_margin_small))
                yourPositionText.isVisible = !isIncludeInTop5
                mainPlayerLeaderboardEntry.isVisible = !isIncludeInTop5
                if (!isIncludeInTop5) {
                    mainPlayerLeaderboardEntry.bind(
                        data = mainPlayer,
                        position = mainPlayerPosition,
                        includeDivider = false,
                        isDark = true,
                        clickLeaderboardEntry = onClickLeaderboardEntry
                    )
                }
                viewAllCell.isVisible = hasMorePlayers
                viewAllCell.setOnClickListener {
                    onClickLeaderboardEntry(mainPlayer)
                }

                // The list gets a bottom margin only when there is no view-all cell below it. With
                // more players the margin is null and the view-all cell closes the card.
                val bottomCardSpace = if (hasMorePlayers) null else dimen(R.dimen.spacing_10)
                leaderboardList.setMargins(bottom = bottomCardSpace)
                // A fresh adapter is created on every emission with leaderboard data, and the top
                // five entries are submitted as given, with orderRaw = false.
                leaderboardList.adapter = LeaderboardListAdapter(
                    orderRaw = false,
                    clickLeaderboardEntry = onClickLeaderboardEntry
                ).apply {
                    submitList(top5Players)
                }
            }
        }
        binding.scorecardButton.toVisible()
    }

    internal fun setTotalScoreImage(roundTotalScoreUiModel: RoundTotalScoreUi?) {
        with(binding) {
            // A null model hides the total-score cell. A present one is drawn at a 4:5 ratio and
            // gets its own share handler.
            totalScoreCell.isVisible = roundTotalScoreUiModel != null
            roundTotalScoreUiModel?.let { uiModel ->
                roundScoreImageView.setDimensionRatio4by5()
                roundScoreImageView.bind(roundScoreModel = uiModel)
                shareRoundTotalScoreButton.setOnClickListener {
                    lifecycleScope.launch {
                        shareRoundIntentLauncher.launch(roundImageShare.buildShareIntent(roundScoreImageView))
                    }
                    viewModel.onShareTotalScore()
                }
            }
        }
    }

    fun shareMultiplayerScorecard(multiplayers: List<MultiplayerUiModel>) {
        // An empty list opens no dialog, so no send or skip callback reaches the view model.
        if (multiplayers.isNotEmpty()) {
            ShareScorecardMultiplayerDialog.newInstance(multiplayers = multiplayers).also { dialog ->
                dialog.listener = object : ShareScorecardMultiplayerDialog.Listener {
                    override fun onSendClick(multiplayers: List<MultiplayerUiModel>) {
                        viewModel.sendScorecard(multiplayers)
                    }

                    override fun onSkip() {
                        viewModel.onShareScorecardSkip()
                    }
                }
            }.launch(supportFragmentManager)
        }
    }

    fun showShotTracker(strokesCount: Int) {
        with(premiumContainer.trackedShots) {
            toVisible()
            // Shows the stroke count as text, and a tap opens the stroke list for this local
            // round.
            setCellSelectedText("$strokesCount")
            setOnClickListener {
                startActivity(
                    TrackedShotsListActivity.buildIntent(
                        context = this@RoundSummaryActivity,
                        localRoundId = getLocalRoundId(),
                        postFromScreen = PostFromScreen.SHOT_TRACKER_ROUND_SUMMARY
                    )
                )
            }
        }
    }

    /**
     * Fills the match-play card. The team names fall back to defaults, the colours are fixed per
     * team, and the score badges and star mark the result for team A against team B.
     */
    internal fun showMatchPlayScores(matchplay: MatchplayData) {
        binding.scoreText.toVisible()
        binding.matchplayCell.toVisible()
        binding.roundSummaryMatchplayScoreLayout.apply {
            scorecard.setOnClickListener { openScorecard() }

            val teamAColor = R.color.round_team_a_default_color
            val teamBColor = R.color.round_team_b_default_color
            matchPlayTeamAScoreHeader.teamName.text = matchplay.teams.getTeamName(MatchplayTeamLabel.TEAM_A, getString(R.string.round_matchPlay_teamA_defaultTitle))
            matchPlayTeamBScoreHeader.teamName.text = matchplay.teams.getTeamName(MatchplayTeamLabel.TEAM_B, getString(R.string.round_matchPlay_teamB_defaultTitle))
            matchPlayTeamAScoreHeader.teamName.setTextColor(getColor(teamAColor))
            matchPlayTeamBScoreHeader.teamName.setTextColor(getColor(teamBColor))
            matchPlayTeamAScoreHeader.teamScore.toVisible()
            matchPlayTeamBScoreHeader.teamScore.toVisible()
            matchPlayTeamAScoreHeader.teamScore.backgroundTintList = getColorStateList(teamAColor)
            matchPlayTeamBScoreHeader.teamScore.backgroundTintList = getColorStateList(teamBColor)
            val matchPlayScore = matchplay.score
            matchPlayTeamAScoreHeader.teamScore.text = matchPlayScore.toFinalScoreString()
            matchPlayTeamBScoreHeader.teamScore.text = matchPlayScore.toFinalScoreString()

            // If team A won, team B's badge is hidden and A gets a coloured star. If A lost, the
            // mirror image applies. Otherwise both badges stay visible.
            if (matchPlayScore.isWinner) {
                matchPlayTeamBScoreHeader.teamScore.toGone()
                matchPlayTeamAScoreHeader.starIcon.toVisible()
                matchPlayTeamAScoreHeader.starIcon.setColorFilter(getColor(teamAColor))
            } else if (matchPlayScore.isLoser) {
                matchPlayTeamAScoreHeader.teamScore.toGone()
                matchPlayTeamBScoreHeader.starIcon.toVisible()
                matchPlayTeamBScoreHeader.starIcon.setColorFilter(getColor(teamBColor))
            }

            // One row of score items per team, one item per player
            val playerScoreItems = arrayOf(
                arrayOf(player1ScoreItem.root, player2ScoreItem.root),
                arrayOf(player3ScoreItem.root, player4ScoreItem.root)
            )
            // Team and player indices map straight onto the fixed two-by-two grid of score items.
            // The second player of the first team, for example, fills player2ScoreItem.
            matchplay.teams.forEachIndexed { teamIndex, team ->
                val teamScoreItems = playerScoreItems[teamIndex]
                team.players.forEachIndexed { playerIndex, player ->
                    showMatchPlayScoreView(teamScoreItems[playerIndex], player.fullName, player.avatarUrl)
                }
            }
        }
    }

    /**
     * Fewer than two teams means both headers use the default names. A blank team name also falls
     * back to the default, so a team called "  " shows the default title.
     */
    private fun List<MatchplayData.MatchplayTeam>.getTeamName(label: MatchplayTeamLabel, defaultName: String): String {
        if (isEmpty() || size == 1) {
            return defaultName
        }
        return when (label) {
            MatchplayTeamLabel.TEAM_A -> first().name.ifBlank { defaultName }
            MatchplayTeamLabel.TEAM_B -> second().name.ifBlank { defaultName }
        }
    }

    fun showMatchPlayScoreView(playerScoreView: View, fullName: String, avatarUrl: String?) {
        // Only the text before the first space is shown. "First Last" becomes "First", and an
        // empty name yields an empty string.
        val firstName = fullName.split(" ").first()
        val playerScoreItemBinding = LayoutRoundMatchplayScoreItemBinding.bind(playerScoreView)
        playerScoreView.toVisible()
        playerScoreItemBinding.playerAvatar.setup(avatarUrl, firstName)
        playerScoreItemBinding.nameText.text = firstName
    }

    /**
     * Invalidating makes the framework call onPrepareOptionsMenu again, which is where the stored
     * flags are applied.
     */
    internal fun updateMenu(menuBundle: RoundSummaryMenuBundle?) {
        this@RoundSummaryActivity.menuBundle = menuBundle
        invalidateOptionsMenu()
    }

    fun launchAggregateDialog(
        score: String? = null,
        grossPar: String? = null,
        puttsQty: Int? = null,
        customCategoriesParUiModel: CustomCategoriesParUiModel
    ) {
        // The three par values come from the custom category model, and score, gross par and putts
        // are optional prefills. showAggregateScore passes all of them, while setupGPSOnly passes
        // only putts.
        val dialog = TotalScoreDialog.newInstance(
            score,
            grossPar,
            puttsQty,
            customCategoriesParUiModel.fullRoundPar,
            customCategoriesParUiModel.back9Par,
            customCategoriesParUiModel.front9Par
        )
        dialog.listener = object : TotalScoreDialog.Listener {
            override fun onSetScore(
                value: String,
                playedCategory: CustomPlayedHolesCategory
            ) {
                // Passes the dialog's own context together with the chosen score string and
                // played-holes category.
                viewModel.setAggregateScore(score = value, category = playedCategory, context = dialog.requireContext())
            }
        }
        dialog.launch(supportFragmentManager)
    }

    internal fun setupCharts(
        statistics: RoundStatistics,
        fromScreen: StatsSwipeFromScreen,
        withoutRoundStatistics: Boolean,
        isStatisticsSwitchVisible: Boolean
    ) {
        with(binding) {
            statisticsStatsSwitch.isVisible = isStatisticsSwitchVisible
            setExcludeRoundStatisticsText(withoutRoundStatistics)
            // The listener is detached before isChecked is set, so restoring the state does not
            // call excludeRoundFromStats. Checked means included: withoutRoundStatistics = true
            // leaves the switch off.
            statisticsStatsSwitch.setOnCheckedChangeListener(null)
            statisticsStatsSwitch.isChecked = !withoutRoundStatistics
            statisticsStatsSwitch.setOnCheckedChangeListener { _, isChecked ->
                setExcludeRoundStatisticsText(!isChecked)
                viewModel.excludeRoundFromStats(!isChecked)
            }
        }

        with(binding.graphStats) {
            indicator.setViewPager(chartsViewPager)
            indicator.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                // Tracks at most one swipe per listener. Because setupCharts installs a new
                // listener on each emission with statistics, the flag restarts with each one.
                private var trackedSwipe = false
                override fun onPageScrollStateChanged(state: Int) = Unit
                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) = Unit
                override fun onPageSelected(position: Int) {
                    // Page 0 is the starting page, so only moving to another page counts as a
                    // swipe.
                    if (position != 0 && !trackedSwipe) {
                        trackedSwipe = true
                        viewModel.trackSwipeStats(fromScreen)
                    }
                }
            })
            // The pager always holds a single-round list made from this state's statistics, with
            // the adapter unlocked.
            val adapter = ChartPagerAdapter(context = this@RoundSummaryActivity).apply {
                isLocked = false
                setRoundStatsList(statsList = listOf(statistics))
            }
            chartsViewPager.adapter = adapter
        }
    }

    fun setExcludeRoundStatisticsText(excludeStats: Boolean) {
        // The exclusion notice is shown only for rounds not opened straight from play.
        // excludeStats = true makes it visible.
        if (!isFromRound()) {
            binding.statisticsStatsText.isVisible = excludeStats
        }
    }

    /**
     * Statistics header and cell appear only on the dark-background style.
     */
    internal fun setRoundSummaryStyle(isDarkBackground: Boolean) {
        binding.statisticsText.isVisible = isDarkBackground
        binding.statisticsCell.isVisible = isDarkBackground
    }

    fun showDeleteRoundDialog(screen: RoundDeleteFromScreen) {
        H19AlertDialog.Builder().apply {
            title(R.string.round_deleteRound)
            message(R.string.round_deleteRoundConfirmation)
            positiveButton(R.string.general_delete) {
                // Deletion runs only after confirmation, tagged with the screen the request came
                // from. Cancel just closes the dialog.
                viewModel.deleteRound(screen)
            }
            negativeButton(R.string.general_cancel)
            dangerousButtonStyle()
        }.show(supportFragmentManager)
    }

    fun showAggregateScore(score: Int, grossPar: CustomPlayedHolesCategory?, puttsQty: Int?, customCategoriesParUiModel: CustomCategoriesParUiModel) {
        // Prefills the aggregate dialog with the existing score as text and the category key as
        // gross par. A null category passes a null prefill.
        launchAggregateDialog(score.toString(), grossPar?.key, puttsQty, customCategoriesParUiModel)
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code is handled, and endRound runs whatever the result code is.
        if (requestCode == PREMIUM_PROMPT_RESULT) {
            viewModel.endRound()
        }
    }

    // Round Argument value extras
    fun getLocalRoundId(): Long {
        // Returns -1 when the extra is missing.
        return intent.getLongExtra(EXTRA_LOCAL_ROUND_ID, -1L)
    }

    private val outboundShareType: OutboundShareType
        get() = if (isFromRound()) OutboundShareType.ROUND_ON_CLOSE else OutboundShareType.ROUND

    private fun isFromRound(): Boolean {
        return intent.getBooleanExtra(EXTRA_IS_FROM_ROUND, false)
    }

    private fun getWearBatteryUsage(): Float? {
        // A missing or null extra reads as 0, so zero or negative usage becomes null, and
        // saveRound then receives no wear value.
        return intent.getFloatExtra(EXTRA_WEAR_BATTERY_USAGE, 0f).takeIf { it > 0f }
    }

    /**
     * Shorthands that return the included layout bindings from the main binding on each access.
     */
    internal val premiumContainer: LayoutRoundSummaryBlockPremiumBinding
        get() = binding.premiumContainer

    internal val roundDetailsLayout: LayoutRoundSummaryDetailsBinding
        get() = binding.roundDetailsLayout

    internal val roundPostView: H19RoundPostView
        get() = binding.roundPostView

    fun showError(textResource: TextResource) {
        // The text resource is resolved against the current resources at display time.
        ToastUtils.showShortToast(textResource.asString(resources))
    }

    fun alertUnknownError() {
        Toast.makeText(this@RoundSummaryActivity, R.string.general_genericError, Toast.LENGTH_LONG).show()
    }

    fun alertShareScorecardError() {
        Toast.makeText(this@RoundSummaryActivity, R.string.round_shareScorecardError, Toast.LENGTH_LONG).show()
    }

    fun openClubHouse(roundToken: String?) {
        startActivity(RoundPostInfoActivity.buildStartIntent(this@RoundSummaryActivity, roundToken))
    }

    fun finish(roundFinishData: RoundFinishData?) {
        // Without finish data the activity only clears its task. With data it first opens home on
        // the section chosen by the rate-prompt check.
        roundFinishData?.let { finishData ->
            val shouldShowRatePrompt = finishData.ratePromptData.shouldShowRatePrompt()
            // A course review is requested only when asked for and no rate prompt will show. For
            // example, askCourseReview = true with a rate prompt gives no review args and the
            // PlayGolf section.
            val courseReviewArgs = if (finishData.askCourseReview && !shouldShowRatePrompt) {
                CourseReviewArgs(coursePublicId = finishData.coursePublicId, roundId = finishData.roundId)
            } else {
                null
            }
            startActivity(
                HomeActivity.buildRedirectToSectionIntent(
                    context = this@RoundSummaryActivity,
                    section = if (shouldShowRatePrompt) HomeSection.PlayGolf else HomeSection.Performance,
                    courseReviewArgs = courseReviewArgs,
                    ratePromptData = finishData.ratePromptData,
                    showRoundFinishedMessage = false
                )
            )
        }
        // finishAffinity closes this activity and the ones below it in the task with the same
        // affinity, so back from home does not return to the round flow.
        this@RoundSummaryActivity.finishAffinity()
    }

    companion object {
        /**
         * Request code matched in onActivityResult to trigger endRound.
         */
        const val PREMIUM_PROMPT_RESULT = 6031

        const val EXTRA_LOCAL_ROUND_ID = "extra_localRoundId"
        const val EXTRA_IS_FROM_ROUND = "extra_isFromRound"
        const val EXTRA_IS_OUTDATED_ROUND = "extra_isOutdatedRound"
        const val EXTRA_FROM_SCREEN = "extra_fromScreen"
        const val EXTRA_IS_NO_SCORING_MODE = "extra_isNoScoringMode"
        const val EXTRA_WEAR_BATTERY_USAGE = "extra_wearBatteryUsage"
        const val EXTRA_POST_ARGS = "extra_postArgs"

        fun buildIntent(
            context: Context,
            localRoundId: Long,
            isFromRound: Boolean,
            fromScreen: RoundSummaryFromScreen,
            isNoScoringMode: Boolean,
            wearBatteryUsage: Float? = null,
            isOutdatedRound: Boolean = false,
            postArgs: PostArgs? = null
        ): Intent {
            // All arguments go into one bundle under the EXTRA_ keys. Null optional values are
            // stored as null entries, and the enum and PostArgs travel as serializable and
            // parcelable values.
            return Intent(context, RoundSummaryActivity::class.java).putExtras(
                bundleOf(
                    EXTRA_LOCAL_ROUND_ID to localRoundId,
                    EXTRA_IS_FROM_ROUND to isFromRound,
                    EXTRA_FROM_SCREEN to fromScreen,
                    EXTRA_IS_NO_SCORING_MODE to isNoScoringMode,
                    EXTRA_WEAR_BATTERY_USAGE to wearBatteryUsage,
                    EXTRA_IS_OUTDATED_ROUND to isOutdatedRound,
                    EXTRA_POST_ARGS to postArgs
                )
            )
        }

        /**
         * These read the buildIntent keys back from a SavedStateHandle. The non-null assertions
         * throw if the round id, from-round flag or source screen is missing, while post args may
         * be absent.
         */
        fun getLocalRoundId(savedSavedStateHandle: SavedStateHandle): Long {
            return savedSavedStateHandle.get<Long>(EXTRA_LOCAL_ROUND_ID)!!
        }

        fun getIsFromRound(savedSavedStateHandle: SavedStateHandle): Boolean {
            return savedSavedStateHandle.get<Boolean>(EXTRA_IS_FROM_ROUND)!!
        }

        fun getFromScreen(savedSavedStateHandle: SavedStateHandle): RoundSummaryFromScreen {
            return savedSavedStateHandle.get<RoundSummaryFromScreen>(EXTRA_FROM_SCREEN)!!
        }

        fun getPostArgs(savedStateHandle: SavedStateHandle): PostArgs? {
            return savedStateHandle.get<PostArgs>(EXTRA_POST_ARGS)
        }
    }

    /**
     * Parcelable wrapper for the clubhouse link passed under EXTRA_POST_ARGS and read back by
     * getPostArgs.
     */
    @Parcelize
    data class PostArgs(val clubHouseLink: String) : Parcelable
}
