/*
 * Hosts a round being played or reviewed and turns view model state into screen changes. onCreate
 * sets up the sheets, panels and invitation card, then launches lifecycle-bound collectors for
 * pager data, hole changes, edit and shot-suggestion modes, invitations, side effects and location
 * service state; the bottom sheet's own flows start only once the sheet reports it is ready. Pager
 * moves go through RoundPagerDelegate, whose hole-change listener reports back to the view model,
 * and handleSideEffects turns each RoundPlaySideEffect into a dialog, tooltip or next screen.
 * Outside review mode it also checks location services and binds the wearables service until
 * onDestroy, while watch-triggered intents are handled on first creation and in onNewIntent.
 */
package com.dramebex.hole19.ui.rounds.play

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.ServiceConnection
import android.os.Bundle
import android.os.IBinder
import android.view.LayoutInflater
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.ChallengeContext
import com.dramebex.hole19.analytics.MyBagFromScreen
import com.dramebex.hole19.analytics.OpenPlayerSettingsMethod
import com.dramebex.hole19.analytics.PostFromScreen
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.analytics.RoundSetupScreen
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.common.ui.showcase.ShowcaseView
import com.dramebex.hole19.common.util.premium.PreemptivePromptDelegate
import com.dramebex.hole19.databinding.RoundPlayBinding
import com.dramebex.hole19.databinding.RoundPlayContainerBinding
import com.dramebex.hole19.features.local.QAPreferences
import com.dramebex.hole19.system.permissions.LocationPermissionHelper
import com.dramebex.hole19.ui.mybag.MyBagActivity
import com.dramebex.hole19.ui.rounds.invitation.RoundInvitationUi
import com.dramebex.hole19.ui.rounds.play.noscoring.dialog.NoScoreRoundDialog
import com.dramebex.hole19.ui.rounds.play.roundfinish.RoundFinishArgs
import com.dramebex.hole19.ui.rounds.play.roundfinish.RoundFinishBottomSheetFragment
import com.dramebex.hole19.ui.rounds.play.scorecard.view.ScorecardActivity
import com.dramebex.hole19.ui.rounds.play.setup.players.PlayerSettingsDialog
import com.dramebex.hole19.ui.rounds.play.setup.players.PlayerSettingsDialogArgs
import com.dramebex.hole19.ui.rounds.play.tooltips.TooltipDataBundle
import com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet.model.ShotTrackerType
import com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet.roundplay.RoundPlayBottomSheetView
import com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet.roundplay.RoundPlayBottomSheetViewModel
import com.dramebex.hole19.ui.rounds.setup.lobby.RoundLobbyActivity
import com.dramebex.hole19.ui.rounds.shottracker.shotlist.TrackedShotsListActivity
import com.dramebex.hole19.ui.rounds.summary.ResolveRoundSummaryDestinationUseCase
import com.dramebex.hole19.ui.rounds.summary.RoundSummaryNavigationArgs
import com.dramebex.hole19.ui.widgets.tooltip.Tooltip
import com.dramebex.hole19.ui.widgets.tooltip.TooltipItem
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import com.dramebex.hole19.uilegacy.premium.getPremium.ProPaywallActivity
import com.dramebex.hole19.wearables.RoundWearablesService
import com.sothree.slidinguppanel.SlidingUpPanelLayout
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.BackPressedEvent
import hole19.core.utils.BatteryUsageUtils
import hole19.location.LocationManagerHelper
import hole19.location.LocationServicesCallback
import hole19.sharedLegacy.permissions.registerPermissionResult
import hole19.ui.extensions.setVisible
import hole19.ui.widgets.dialogs.alert.H19AlertDialog
import javax.inject.Inject
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/**
 * The screen of a round being played (or reviewed): a pager with each hole's flyover (and, in
 * simple input mode, its score input page), the hole bottom sheet, the distances top sheet and the
 * in-round invitation card. The round comes from the intent extras, which the view model reads
 * through its SavedStateHandle.
 */
@AndroidEntryPoint
class RoundPlayActivity : Hilt_RoundPlayActivity<RoundPlayBinding>(), LocationServicesCallback {

    /**
     * How pending round invitations are shown: one invitation as a card over the flyover, several
     * as a toast.
     */
    enum class InvitationToast { NONE, SINGLE, MULTIPLE }

    /**
     * The extra keys are shared by the intent builders and the SavedStateHandle readers below; the
     * view model's handle sees the same keys because a ComponentActivity seeds it with the intent
     * extras.
     */
    companion object {
        private const val EXTRA_ROUND_ID = "extra_roundId"
        private const val EXTRA_IS_REVIEW_ROUND = "extra_isReviewRound"
        private const val EXTRA_ONBOARDING = "extra_onboarding"
        private const val EXTRA_FROM_INVITATION = "extra_fromInvitation"
        private const val EXTRA_PREMIUM_FEATURE = "extra_premiumFeature"
        private const val EXTRA_WEAR_ROUND_FINISH = "extra_wearRoundFinish"

        /**
         * Marks the toast as the multiple-invitations one, so onRoundInvitations removes only that
         * toast and leaves toasts with other tags alone.
         */
        private const val TOAST_MULTIPLE_INVITATION = "toast_multipleInvitation"

        /**
         * The review, onboarding and invitation flags default to false; the wear builders reuse
         * this and each add one extra.
         */
        fun buildStartIntent(
            context: Context,
            localRoundId: Long,
            isReviewRound: Boolean = false,
            onboarding: Boolean = false,
            isFromInvitation: Boolean = false,
        ): Intent = Intent(context, RoundPlayActivity::class.java).putExtras(
            bundleOf(
                EXTRA_ROUND_ID to localRoundId,
                EXTRA_IS_REVIEW_ROUND to isReviewRound,
                EXTRA_ONBOARDING to onboarding,
                EXTRA_FROM_INVITATION to isFromInvitation,
            )
        )

        /**
         * Opens the round because the watch asked for a premium feature: the paywall for that
         * feature is shown over the round.
         */
        fun buildWearStartIntent(context: Context, localRoundId: Long, featureShown: PremiumFeature?): Intent =
            buildStartIntent(context, localRoundId).putExtra(EXTRA_PREMIUM_FEATURE, featureShown)

        /**
         * Opens the round because the watch finished it: the round is finished here too, with the
         * watch's battery usage.
         */
        fun buildWearRoundFinishIntent(context: Context, localRoundId: Long, wearBatteryUsage: Float?): Intent =
            buildStartIntent(context, localRoundId)
                .putExtra(EXTRA_WEAR_ROUND_FINISH, wearBatteryUsage?.let { WearRoundFinish(it) })

        /**
         * A missing id throws IllegalArgumentException with "No round id given", whereas the
         * activity's own localRoundId falls back to 0.
         */
        fun getRoundId(savedStateHandle: SavedStateHandle): Long =
            requireNotNull(savedStateHandle.get<Long>(EXTRA_ROUND_ID)) { "No round id given" }

        /**
         * A missing flag reads as false, matching the builder default.
         */
        fun isReviewRound(savedStateHandle: SavedStateHandle): Boolean =
            savedStateHandle.get<Boolean>(EXTRA_IS_REVIEW_ROUND) ?: false

        /**
         * A missing flag reads as false, matching the builder default.
         */
        fun isFromInvitation(savedStateHandle: SavedStateHandle): Boolean =
            savedStateHandle.get<Boolean>(EXTRA_FROM_INVITATION) ?: false
    }

    // region injected
    @Inject
    lateinit var bottomSheetViewModel: RoundPlayBottomSheetViewModel

    @Inject
    lateinit var preemptivePromptDelegate: PreemptivePromptDelegate

    @Inject
    lateinit var locationManagerHelper: LocationManagerHelper

    @Inject
    lateinit var locationPermissionHelper: LocationPermissionHelper

    @Inject
    lateinit var qaPreferences: QAPreferences

    @Inject
    lateinit var resolveRoundSummaryDestinationUseCase: ResolveRoundSummaryDestinationUseCase
    // endregion

    val viewModel: RoundPlayViewModel by viewModels()

    val roundBinding: RoundPlayContainerBinding get() = binding.roundPlayContainer

    val bottomSheetView: RoundPlayBottomSheetView get() = roundBinding.roundPlayBottomSheetView

    /**
     * Set by setupPager; while it is null, onPagerIndexSelected does nothing.
     */
    var roundAdapter: RoundPlayAdapter? = null

    /**
     * The last mode chosen by onRoundInvitations, from the number of invitations that are not
     * ignored.
     */
    var invitationToast: InvitationToast = InvitationToast.NONE

    /**
     * Lazy, so the pager binding is looked up on first use; onDestroy also touches it, which
     * creates the delegate if nothing else used it.
     */
    private val roundPagerDelegate by lazy { RoundPagerDelegate(roundBinding.pager) }

    /**
     * Read from the intent on each access; a missing extra gives 0 rather than failing like
     * getRoundId.
     */
    private val localRoundId: Long get() = intent.getLongExtra(EXTRA_ROUND_ID, 0L)

    private val isReviewRound: Boolean get() = intent.getBooleanExtra(EXTRA_IS_REVIEW_ROUND, false)

    /**
     * Built on first use and then reused, so ShowScoreInputTooltip and HideScoreInputTooltip act
     * on the same tooltip.
     */
    val tooltipScoreInput by lazy {
        Tooltip(
            context = this,
            content = TooltipItem(
                titleRes = R.string.round_scoreInput_tooltip_title,
                descriptionRes = R.string.round_scoreInput_tooltip_description,
            ),
        )
    }

    /**
     * Registered as a property initializer because result launchers must be registered before the
     * activity is started. The result goes to the view model at once, while
     * handleLocationPermissionResult runs in a coroutine.
     */
    val locationPermissionLauncher = registerPermissionResult { isGranted ->
        lifecycleScope.launch { handleLocationPermissionResult(isGranted) }
        viewModel.setLocationPermission(isGranted)
    }

    /**
     * A resolution dialog that returns RESULT_OK counts as location services on; any other result,
     * cancel included, counts as off.
     */
    private val locationResolutionLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
            onLocationServicesStateChanged(it.resultCode == RESULT_OK)
        }

    override fun inflateViewBinding(layoutInflater: LayoutInflater): RoundPlayBinding =
        RoundPlayBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Only the first creation records the battery level the round started with.
        if (savedInstanceState == null) {
            viewModel.setBatteryPercentage(BatteryUsageUtils.getBatteryPercentage(this))
        }

        // The distances top sheet is initialised before review mode is applied to it.
        roundBinding.roundDistancesTopSheet.init()
        roundBinding.roundDistancesTopSheet.setReviewMode(isReviewRound)
        setupPanels()
        setupBottomSheet()
        setupInvitationCard()
        setupClubRecommendationSnackbar()

        // Pager data is collected from CREATED, so the pager can be built before the screen is
        // visible; the mode and invitation bindings below run only while STARTED.
        lifecycleScope.launch { bindPagerSetup(this@RoundPlayActivity, Lifecycle.State.CREATED, viewModel.pagerData) }
        lifecycleScope.launch { bindHoleChange(Lifecycle.State.STARTED, viewModel.holeChange) }
        lifecycleScope.launch { bindEditMode(Lifecycle.State.STARTED, viewModel.editMode) }
        lifecycleScope.launch { bindShotSuggestionMode(Lifecycle.State.STARTED, viewModel.shotSuggestionMode) }
        lifecycleScope.launch {
            bindInvitationSource(this@RoundPlayActivity, Lifecycle.State.STARTED, viewModel.roundInvitations, this@RoundPlayActivity)
        }
        lifecycleScope.launch {
            // Side effects are collected from CREATED on, and collectLatest cancels a handler that
            // hasn't finished when a newer effect arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.sideEffects.collectLatest { collectSideEffect(it) }
            }
        }
        lifecycleScope.launch {
            // Location service state is watched only while resumed, so the collector restarts each
            // time the screen resumes, e.g. after the user comes back from the system settings.
            repeatOnLifecycle(Lifecycle.State.RESUMED) {
                locationManagerHelper.observeLocationServiceState().collectLatest { onLocationServicesStateChanged(it) }
            }
        }

        // A review round skips both the location check and the wearables binding below.
        if (!isReviewRound) {
            ensureLocationServicesEnabled()
        }
        // Only the first creation handles the wear extras, so a recreated activity does not act on
        // the same intent twice.
        if (savedInstanceState == null) {
            handleWearIntent(intent)
        }
        if (!isReviewRound) {
            // The result is kept so onDestroy unbinds only a connection that was actually bound.
            isWearablesBound = bindService(RoundWearablesService.buildIntent(this), wearablesConnection, BIND_AUTO_CREATE)
        }
    }

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // A wear intent reaching the running screen is handled here, since onCreate doesn't run
        // again for it.
        handleWearIntent(intent)
    }

    override fun onDestroy() {
        // Drops the pager listener before the activity goes, so hole changes stop reaching the
        // view model.
        roundPagerDelegate.unregisterOnHoleChangeListener()
        if (isWearablesBound) unbindService(wearablesConnection)
        super.onDestroy()
    }

    override fun onBackPressed(type: BackPressedEvent) {
        // An open bottom sheet closes first; otherwise leaving the screen means finishing the round.
        if (!bottomSheetView.isCollapsed()) {
            bottomSheetView.collapse()
        } else if (isReviewRound) {
            viewModel.onRoundFinish()
        } else {
            viewModel.onBackPressed()
        }
    }

    // region location
    fun ensureLocationServicesEnabled() {
        // Permission requests run in a coroutine; once exact location is granted the view model is
        // told and a location fix is requested at once.
        viewModel.ensureLocationServicesAndStartRoundService(
            activity = this,
            onRequestPermission = { lifecycleScope.launch { requestLocationPermissions() } },
            onExactLocationPermissionGranted = {
                viewModel.setLocationPermission(true)
                locationManagerHelper.requestLocation(this)
            },
        )
    }

    override fun onLocationServicesStateChanged(isEnabled: Boolean) {
        viewModel.setLocationServiceState(isEnabled)
    }

    /**
     * The system's resolution dialog is started here, and its result comes back through
     * locationResolutionLauncher.
     */
    override fun onLocationResolutionRequired(resolvableRequest: IntentSenderRequest) {
        locationResolutionLauncher.launch(resolvableRequest)
    }
    // endregion

    // region pager
    suspend fun setupPager(data: RoundPagerData) {
        // Each call builds a new adapter, so new hole ids, input mode or game mode replace the
        // whole pager.
        val adapter = RoundPlayAdapter(
            holeIds = data.holeIds,
            inputMode = data.inputMode,
            isReviewRound = isReviewRound,
            gameMode = data.gameMode,
            fragmentActivity = this,
        )
        roundAdapter = adapter
        roundBinding.pager.adapter = adapter
        // Keeps one page on each side alive, so the neighbouring holes are ready when swiping.
        roundBinding.pager.offscreenPageLimit = 1
        // Swiping starts off whenever the view model reports interactions as blocked.
        roundBinding.pager.isUserInputEnabled = !viewModel.interactionsBlocked()

        // Cleared first so that only one hole-change listener is ever registered.
        roundPagerDelegate.unregisterOnHoleChangeListener()
        roundPagerDelegate.addOnHoleChangeListener { holeSequence, holeChangeType ->
            viewModel.onHoleChanged(holeSequence, holeChangeType)
        }
        // Opens the current hole from the pager data, e.g. resuming a round on hole 7 opens that
        // hole's page.
        roundPagerDelegate.moveToHole(data.currentHoleSequence)
    }

    fun onPagerIndexSelected(position: Int) {
        val adapter = roundAdapter ?: return
        // Passes the page and the last page index; e.g. with 18 pages, selecting the last one
        // sends position 17 with last index 17.
        bottomSheetView.onPageSelected(position, adapter.itemCount - 1)
    }

    fun moveToHole(holeSequence: Int, fromWear: Boolean) {
        roundPagerDelegate.moveToHole(holeSequence, fromWear)
    }

    fun nextPage() {
        roundPagerDelegate.moveToNextPage()
    }

    fun previousPage() {
        roundPagerDelegate.moveToPreviousPage()
    }

    fun onHoleClick(holeIndex: Int) {
        bottomSheetView.collapse()
        // The sheet collapses first, then the pager moves to the tapped hole.
        roundPagerDelegate.moveToHole(holeIndex)
    }

    /**
     * While a shot is being edited, the pager and the bottom sheet stay still.
     */
    fun onEditMode(isEdit: Boolean) {
        roundBinding.pager.isUserInputEnabled = !isEdit
        bottomSheetView.setTouchEnabled(!isEdit)
        bottomSheetView.enableArrows(!isEdit)
    }

    /**
     * Like edit mode, except the sheet stays touchable; only swiping and the arrows are turned
     * off.
     */
    fun onShotSuggestionMode(isOn: Boolean) {
        roundBinding.pager.isUserInputEnabled = !isOn
        bottomSheetView.enableArrows(!isOn)
    }
    // endregion

    // region bottom sheet
    private fun setupBottomSheet() {
        // The sheet's buttons call back into this activity, and onReady delays the sheet's data
        // flows until the sheet has finished creating itself.
        bottomSheetView.create(
            onRoundFinish = ::onRoundFinish,
            onViewScorecard = ::onViewScorecard,
            nextPage = ::nextPage,
            previousPage = ::previousPage,
            onHoleClick = ::onHoleClick,
            onMyBagClicked = ::onMyBagClicked,
            onTrackedShotsClick = ::onTrackedShotsClick,
            isReviewRound = isReviewRound,
            onReady = ::setupBottomSheetFlows,
            scrimView = roundBinding.scrimView,
        )
        // Expanding is reported to the view model, and the peek height becomes the pager's bottom
        // padding so the flyover isn't drawn under the collapsed sheet.
        bottomSheetView.setOnStateChanges(onExpanded = { viewModel.onBottomSheetOpened(it) })
        bottomSheetView.onPeekHeight { height -> roundBinding.pager.setPadding(0, 0, 0, height) }
    }

    fun setupBottomSheetFlows() {
        // The sheet's view model is started before its flows are collected; each flow is then
        // bound while the screen is STARTED.
        bottomSheetViewModel.start()
        lifecycleScope.launch {
            bindBottomSheetData(this@RoundPlayActivity, Lifecycle.State.STARTED, bottomSheetViewModel.bottomSheetData, bottomSheetView)
        }
        lifecycleScope.launch {
            selectFlyoverHole(this@RoundPlayActivity, Lifecycle.State.STARTED, bottomSheetViewModel.selectedHole, bottomSheetView)
        }
        lifecycleScope.launch {
            bindTrackedShotsFlowOnLifecycle(this@RoundPlayActivity, Lifecycle.State.STARTED, bottomSheetViewModel.trackedShotsData, bottomSheetView)
        }
    }

    fun onRoundFinish() {
        // Collapses the sheet before the view model starts finishing the round.
        bottomSheetView.collapse()
        viewModel.onRoundFinish()
    }

    fun onViewScorecard() {
        startActivity(
            ScorecardActivity.buildIntent(
                context = this,
                localRoundId = localRoundId,
                startSource = ScorecardActivity.StartSource.InRoundFlyoverButton,
            )
        )
    }

    fun onMyBagClicked() {
        startActivity(MyBagActivity.buildIntent(this, MyBagFromScreen.ROUND))
    }

    fun onTrackedShotsClick(shotTrackerType: ShotTrackerType) {
        // Without shot tracker access the paywall for that feature opens instead of the tracked
        // shot list.
        if (shotTrackerType.hasAccessToShotTracker()) {
            startActivity(
                TrackedShotsListActivity.buildIntent(this, localRoundId, PostFromScreen.SHOT_TRACKER_IN_ROUND)
            )
        } else {
            startActivity(ProPaywallActivity.buildIntent(this, PremiumFeature.SHOT_TRACKER, PremiumFromScreen.SHOT_TRACKER))
        }
    }
    // endregion

    // region panels and snackbar
    private fun setupPanels() {
        // Kept in a BooleanRef so PanelInteractionListener can update the flag in place.
        val isUserInteractingWithPanels = Ref.BooleanRef()
        roundBinding.slidingTopLayout.addPanelSlideListener(PanelInteractionListener(isUserInteractingWithPanels, this))
        // The distances top sheet also listens to the slides of its own panel.
        roundBinding.slidingTopLayout.addPanelSlideListener(roundBinding.roundDistancesTopSheet)
        roundBinding.slidingTopLayout.addPanelSlideListener(object : SlidingUpPanelLayout.SimplePanelSlideListener() {
            override fun onPanelStateChanged(
                panel: android.view.View?,
                previousState: SlidingUpPanelLayout.PanelState?,
                newState: SlidingUpPanelLayout.PanelState?,
            ) {
                // Only a fully expanded distances tray is tracked, not partial slides.
                if (newState == SlidingUpPanelLayout.PanelState.EXPANDED) {
                    viewModel.trackDistancesTrayInteraction()
                }
            }
        })
        // Page changes reach onPagerIndexSelected through the OnPagerIndexSelected adapter.
        roundBinding.pager.registerOnPageChangeCallback(
            RoundPlayPageChangeCallback(OnPagerIndexSelected(this), this)
        )
    }

    private fun setupClubRecommendationSnackbar() {
        // The close button only hides the snackbar; ShowClubRecommendationSnackbar shows it again.
        roundBinding.roundPlaySnackBarCloseButton.setOnClickListener {
            roundBinding.clubRecommendationSnackBar.setVisible(false)
        }
    }
    // endregion

    // region invitations
    private fun setupInvitationCard() {
        // The card starts hidden until onRoundInvitations decides to show it.
        roundBinding.roundInvitationCardLayout.root.setVisible(false)
    }

    fun onRoundInvitations(state: RoundInvitationState) {
        // Ignored invitations count as none, which hides the card and the multiple-invitations
        // toast.
        val invitations = if (state.ignoreRoundInvitations) emptyList() else state.invitations
        // E.g. two invitations give MULTIPLE: the card is hidden and the toast title carries the
        // count 2.
        invitationToast = when (invitations.size) {
            0 -> InvitationToast.NONE
            1 -> InvitationToast.SINGLE
            else -> InvitationToast.MULTIPLE
        }
        // The card and the toast are shown only while the pager is on a flyover page.
        val isFlyoverPosition = roundPagerDelegate.isOnFlyoverPosition()

        when (invitationToast) {
            InvitationToast.NONE -> {
                roundBinding.roundInvitationCardLayout.root.setVisible(false)
                // Only the toast this method built is removed; toasts with other tags stay.
                if (toast?.tag == TOAST_MULTIPLE_INVITATION) removeToast()
            }
            InvitationToast.SINGLE -> {
                if (toast?.tag == TOAST_MULTIPLE_INVITATION) removeToast()
                val invitation = invitations.first()
                // Only accept and decline act here; the other three callbacks do nothing.
                roundBinding.roundInvitationCardLayout.invitationView.setup(
                    RoundInvitationUi.Invitation(invitation),
                    { viewModel.acceptRoundInvitation(it.invitation) },
                    { viewModel.declineRoundInvitation(it.invitation) },
                    { _ -> },
                    { _ -> },
                    { _ -> },
                )
                roundBinding.roundInvitationCardLayout.root.setVisible(isFlyoverPosition)
            }
            InvitationToast.MULTIPLE -> {
                roundBinding.roundInvitationCardLayout.root.setVisible(false)
                // The toast is rebuilt on each update so its count stays current, then shown on a
                // flyover page and removed elsewhere.
                buildToast(
                    title = getString(R.string.round_invitations_pending_title, invitations.size),
                    subtitle = getString(R.string.round_invitations_pending_subtitle),
                    tag = TOAST_MULTIPLE_INVITATION,
                )
                if (isFlyoverPosition) showToast() else removeToast()
            }
        }
    }
    // endregion

    // region side effects
    suspend fun handleSideEffects(effect: RoundPlaySideEffect) {
        when (effect) {
            is RoundPlaySideEffect.ShowRoundPlayerSettingsDialog -> with(effect.settings) {
                // Mid-round player settings: the main player can't be removed, no handicap cap
                // applies, and the opening is recorded as automatic.
                PlayerSettingsDialog.newInstance(
                    player = player,
                    teeUis = tees,
                    courseVersionPublicId = courseVersionPublicId,
                    inRound = true,
                    roundId = effect.localRoundId,
                    allowMainPlayerRemoval = false,
                    isMatchPlayLegacy = false,
                    maxHandicap = null,
                    analyticsData = PlayerSettingsDialogArgs.AnalyticsData(
                        fromScreen = RoundSetupScreen.IN_ROUND,
                        playerFormationNumber = null,
                        playerPositionInFormation = null,
                        method = OpenPlayerSettingsMethod.AUTO,
                    ),
                ).show(supportFragmentManager, PlayerSettingsDialog::class.java.simpleName)
            }
            is RoundPlaySideEffect.ShowPreemptivePremiumPrompt ->
                preemptivePromptDelegate.showPreemptivePrompt(this, effect.preemptivePrompt)
            // Setting up advanced input starts the tooltip chain; each dismissed tooltip asks for
            // the next one.
            RoundPlaySideEffect.SetupAdvancedInput -> viewModel.showNextAdvancedInputTooltip()
            RoundPlaySideEffect.HideScoreInputTooltip -> tooltipScoreInput.dismiss()
            // Not cancelable, so finishing the outdated round is the only way out of this dialog.
            RoundPlaySideEffect.ShowOutdatedRoundDialog -> H19AlertDialog.Builder().apply {
                title(R.string.round_outdated_title)
                message(R.string.round_outdated_message)
                positiveButton(R.string.round_outdated_finish) { viewModel.finishOutdatedRound() }
                cancelable(false)
                show(supportFragmentManager)
            }
            is RoundPlaySideEffect.ShowScoreInputTooltip -> tooltipScoreInput.show { roundBinding.pager }
            is RoundPlaySideEffect.ShowAdvancedInputTooltip -> showAdvancedInputTooltip(effect.tooltip)
            is RoundPlaySideEffect.FinishReview -> {
                // Any error message is shown before the screen closes with RESULT_OK.
                effect.errorMessage?.let { showToast(it.asString(resources)) }
                setResult(RESULT_OK)
                finish()
            }
            is RoundPlaySideEffect.OpenRoundSummary -> {
                // The summary destination is resolved from the round and how it finished; wear
                // battery usage is null unless the watch finished the round.
                val destination = resolveRoundSummaryDestinationUseCase(
                    RoundSummaryNavigationArgs(
                        localRoundId = effect.localRoundId,
                        fromScreen = effect.fromScreen,
                        isFromRound = effect.isFromRound,
                        isNoScoringMode = effect.isNoScoringMode,
                        wearBatteryUsage = wearBatteryUsage(),
                        isOutdatedRound = effect.isOutdatedRound,
                    )
                )
                startActivity(destination.buildIntent(this))
                // This screen closes once the summary opens, so back doesn't return to the
                // finished round.
                finish()
            }
            is RoundPlaySideEffect.OpenNoScoreRoundDialog ->
                NoScoreRoundDialog.newInstance(effect.noScoreRoundFinishData)
                    .show(supportFragmentManager, NoScoreRoundDialog::class.java.simpleName)
            is RoundPlaySideEffect.ShowRoundFinishBottomSheet ->
                RoundFinishBottomSheetFragment.newInstance(
                    RoundFinishArgs(
                        localRoundId = effect.localRoundId,
                        wearBatteryUsage = wearBatteryUsage(),
                        fromScreen = effect.fromScreen,
                        isNoScoringMode = effect.isNoScoringMode,
                    )
                ).show(supportFragmentManager, RoundFinishBottomSheetFragment::class.java.simpleName)
            is RoundPlaySideEffect.ShowError -> H19AlertDialog.Builder().apply {
                title(effect.title)
                message(effect.message)
                positiveButton(R.string.general_ok)
                show(supportFragmentManager)
            }
            RoundPlaySideEffect.ShowClubRecommendationSnackbar ->
                roundBinding.clubRecommendationSnackBar.setVisible(true)
            // Confirming finishes the round through the view model; cancel only closes the dialog.
            RoundPlaySideEffect.ShowFinishRoundConfirmationDialog -> H19AlertDialog.Builder().apply {
                title(R.string.round_finish_confirmation_title)
                message(R.string.round_finish_confirmation_message)
                positiveButton(R.string.round_finish_confirmation_finish) { viewModel.onRoundFinish() }
                negativeButton(R.string.general_cancel)
                show(supportFragmentManager)
            }
            is RoundPlaySideEffect.OpenPromotedChallengesDialog -> {
                // The promotion is reported to the view model before the dialog is shown.
                viewModel.challengeWasPromoted()
                PromotedChallengeDialog.newInstance(effect.challengeId, ChallengeContext.CHALLENGES)
                    .show(supportFragmentManager, PromotedChallengeDialog::class.java.simpleName)
            }
            is RoundPlaySideEffect.ShowAcceptedInvitation -> {
                // The accepted round replaces this one: its lobby opens and this round closes.
                startActivity(RoundLobbyActivity.buildIntent(this, effect.roundGroup))
                finish()
            }
            is RoundPlaySideEffect.ShowMergeRoundError -> H19AlertDialog.Builder().apply {
                title(R.string.general_joinRound)
                message(effect.exception.displayMessage())
                // The positive button closes this round and accepts the same invitation through
                // the view model.
                positiveButton(R.string.round_invitation_mergeError_finishAndJoin) {
                    viewModel.closeRoundAndAcceptInvitation(effect.invitation)
                }
                negativeButton(R.string.general_cancel)
                show(supportFragmentManager)
            }
        }
    }
    /**
     * Highlights the tooltip's target; dismissing it asks the view model for the next one.
     */
    private fun showAdvancedInputTooltip(tooltip: TooltipDataBundle) {
        // A tooltip without a target view is skipped straight to the next one.
        val target = tooltip.targetView?.target ?: return viewModel.showNextAdvancedInputTooltip()
        ShowcaseView.Builder(this).apply {
            setTarget(target)
            isCircleShape(tooltip.isCircleShape, tooltip.rectFullWidth)
            setContentText(tooltip.contentText)
            showcaseView.setShapePadding(tooltip.padding)
            // Dismissed by a touch anywhere; AdvancedInputTooltipListener handles what follows.
            showcaseView.setDismissOnTouch(true)
            registerListener(AdvancedInputTooltipListener(tooltip, this@RoundPlayActivity))
        }
    }
    // endregion

    // region wear
    /** Mirrors the round on the connected watches while the round is played here (RoundWearablesService). */
    private val wearablesConnection = object : ServiceConnection {
        // Starts watch communication once bound; a binder of another type is ignored.
        override fun onServiceConnected(name: ComponentName?, binder: IBinder?) {
            (binder as? RoundWearablesService.LocalBinder)?.service?.startWearablesCommunication()
        }

        // Nothing to do on disconnect; isWearablesBound stays set, so onDestroy still unbinds.
        override fun onServiceDisconnected(name: ComponentName?) = Unit
    }
    private var isWearablesBound = false

    /**
     * Null when the intent has no wear finish extra, i.e. the round wasn't finished from the
     * watch.
     */
    private fun wearBatteryUsage(): Float? =
        intent.getParcelableExtra<WearRoundFinish>(EXTRA_WEAR_ROUND_FINISH)?.batteryUsage

    private fun handleWearIntent(intent: Intent) {
        // The feature extra is removed once used, so the paywall opens only once for this intent.
        @Suppress("DEPRECATION")
        (intent.getSerializableExtra(EXTRA_PREMIUM_FEATURE) as? PremiumFeature)?.let { feature ->
            intent.removeExtra(EXTRA_PREMIUM_FEATURE)
            startActivity(ProPaywallActivity.buildIntent(this, feature, PremiumFromScreen.FLYOVER_MID_ROUND))
        }
        if (intent.hasExtra(EXTRA_WEAR_ROUND_FINISH)) {
            // Makes the new intent the activity's intent, so wearBatteryUsage reads the watch's
            // value when the finish reaches the summary or the finish sheet.
            setIntent(intent)
            viewModel.onRoundFinish()
        }
    }
    // endregion
}
