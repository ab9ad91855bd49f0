/*
 * Renders the Play Golf screen: one RecyclerView that stacks round invitations and scheduled
 * rounds above nearby facilities, plus a location settings card, a premium card, two tooltips and
 * the synced-courses menu item. setupViewFlows binds each PlayGolfViewModel state or side-effect
 * stream to a handler. Those handlers either redraw views or start other activities. Most taps are
 * reported to the view model, and navigation happens only when the matching side effect comes
 * back. The shouldScrollToTop flag is shared: refresh, round creation and the permission CTA set
 * it, and the next insert or change in the facilities adapter consumes it. Two invitation
 * broadcast receivers are set up in onCreate, and both refetch scheduled rounds and invites.
 */
package com.dramebex.hole19.ui.playgolf

import android.Manifest
import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.MenuRes
import androidx.core.app.ActivityOptionsCompat
import androidx.core.view.children
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.ConcatAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.CoursePreviewContext
import com.dramebex.hole19.analytics.CourseProfileSource
import com.dramebex.hole19.analytics.RoundSetupLaunchContext
import com.dramebex.hole19.analytics.SearchFromScreen
import com.dramebex.hole19.common.app.internals.fragments.H19BaseFragment
import com.dramebex.hole19.data.network.utils.NetworkStateObserver
import com.dramebex.hole19.databinding.FragmentPlayGolfBinding
import com.dramebex.hole19.system.broadcastreceiver.BroadcastAction
import com.dramebex.hole19.system.broadcastreceiver.createLocalBroadcastReceiver
import com.dramebex.hole19.system.broadcastreceiver.registerLocalReceiver
import com.dramebex.hole19.system.broadcastreceiver.unregisterLocalReceiver
import com.dramebex.hole19.system.permissions.LocationPermissionHelper
import com.dramebex.hole19.system.permissions.PhonePermissionsProvider
import com.dramebex.hole19.ui.courses.picker.CoursePickUi
import com.dramebex.hole19.ui.courses.picker.CoursePickerAction
import com.dramebex.hole19.ui.courses.picker.CoursePickerBottomSheetFragment
import com.dramebex.hole19.ui.courses.picker.CoursePickerSideEffect
import com.dramebex.hole19.ui.courses.picker.CoursePickerUiState
import com.dramebex.hole19.ui.courses.search.CourseDiscoverySearchActivity
import com.dramebex.hole19.ui.facilities.adapters.NearbyFacilitiesAdapter
import com.dramebex.hole19.ui.facilities.adapters.NearbyFacilityItem
import com.dramebex.hole19.ui.facilities.models.FacilityUi
import com.dramebex.hole19.ui.home.more.subscription.PremiumSubscriptionActivity
import com.dramebex.hole19.ui.playgolf.syncedfacilities.SyncedFacilitiesActivity
import com.dramebex.hole19.ui.rounds.invitation.RoundInvitationUi
import com.dramebex.hole19.ui.rounds.invitation.RoundInvitationsListActivity
import com.dramebex.hole19.ui.rounds.play.RoundPlayActivity
import com.dramebex.hole19.ui.rounds.scheduled.details.RoundDetailsActivity
import com.dramebex.hole19.ui.rounds.scheduled.details.toRoundInviter
import com.dramebex.hole19.ui.rounds.setup.RoundSetupActivity
import com.dramebex.hole19.ui.rounds.setup.lobby.RoundLobbyActivity
import com.dramebex.hole19.ui.social.notifications.InAppNotificationBroadcastReceiver
import com.dramebex.hole19.ui.utils.DialogUtils
import com.dramebex.hole19.ui.widgets.tooltip.Tooltip
import com.dramebex.hole19.ui.widgets.tooltip.TooltipItem
import com.dramebex.hole19.ui.widgets.tooltip.TooltipStyle
import com.dramebex.hole19.uilegacy.courses.map.CourseMapActivity
import com.dramebex.hole19.uilegacy.courses.preview.CoursePreviewActivity
import com.dramebex.hole19.uilegacy.courses.profile.FacilityProfileActivity
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.bindOnCreate
import hole19.core.extensions.bindOnResume
import hole19.core.utils.AndroidVersionUtils
import hole19.core.utils.TextResource
import hole19.location.LocationManagerHelper
import hole19.location.LocationServicesCallback
import hole19.shared.domain.models.Distance
import hole19.sharedLegacy.permissions.PermissionsProvider
import hole19.sharedLegacy.permissions.hasNotificationPermission
import hole19.sharedLegacy.permissions.registerPermissionResult
import hole19.ui.extensions.smoothScrollToTop
import hole19.ui.extensions.toGone
import hole19.ui.widgets.dialogs.alert.H19AlertDialog
import hole19.ui.widgets.lists.decoration.VerticalSpaceItemDecoration
import javax.inject.Inject
import kotlin.time.Duration
import kotlinx.coroutines.launch

/**
 * Implements LocationServicesCallback so that locationManagerHelper.requestLocation(this) can
 * report back, either through a resolution request that is launched with
 * locationResolutionLauncher or through a plain enabled or disabled state.
 */
@AndroidEntryPoint
class PlayGolfFragment : Hilt_PlayGolfFragment<FragmentPlayGolfBinding>(), LocationServicesCallback {

    companion object {
        @JvmStatic
        fun newInstance(): PlayGolfFragment = PlayGolfFragment()
    }

    /**
     * Menu resource handed to the base fragment; its synced-courses item is shown or hidden later
     * by setMenuSyncedIconVisibility.
     */
    override val menuRes: Int
        @MenuRes get() = R.menu.menu_play_golf

    @Inject
    lateinit var locationManagerHelper: LocationManagerHelper

    @Inject
    lateinit var locationPermissionHelper: LocationPermissionHelper

    @Inject
    lateinit var permissionsProvider: PhonePermissionsProvider

    override fun inflateViewBinding(inflater: LayoutInflater, parent: ViewGroup?): FragmentPlayGolfBinding {
        return FragmentPlayGolfBinding.inflate(inflater, parent, false)
    }

    /**
     * One-shot request to scroll the list to the top. It is set just before an action that should
     * refresh the rows, and scrollToTopConditionally clears it after a single scroll so that later
     * updates do not move the list.
     */
    private var shouldScrollToTop = false

    private val viewModel by viewModels<PlayGolfViewModel>()

    /**
     * Lazy because the callbacks reach viewModel and the fragment's context. Preview taps go to
     * the view model, play taps open round setup, facility taps open the profile, and the last
     * callback sends the current location-services state to the view model again.
     */
    private val nearbyFacilitiesAdapter by lazy {
        NearbyFacilitiesAdapter(
            { viewModel.onCoursePreview(it) },
            ::navigateToPlayGolf,
            ::navigateToFacility,
            { viewModel.setLocationEnabled(isLocationEnabled()) }
        )
    }

    /**
     * Registered as a property initializer, because AndroidX requires result launchers to be
     * registered before the fragment is created. Only RESULT_FIRST_USER from round setup requests
     * a scroll to the top; any other result code is ignored.
     */
    private val roundCreatedActivityResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_FIRST_USER) {
            shouldScrollToTop = true
            scrollToTopConditionally()
        }
    }

    /**
     * Result of the system dialog that asks to turn location on. RESULT_OK counts as enabled, and
     * any other code, including a cancel, is reported as disabled.
     */
    private val locationResolutionLauncher = registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) {
        onLocationServicesStateChanged(it.resultCode == Activity.RESULT_OK)
    }

    /**
     * Lazy because it needs a context. It has no fixed anchor: it is shown against whatever
     * getInvitationsTooltipAnchor finds at that moment.
     */
    @Suppress("MagicNumber")
    private val tooltipInvites: Tooltip by lazy {
        Tooltip(
            context = requireContext(),
            content = TooltipItem(
                titleRes = R.string.invitations_wn_tooltip_title,
                descriptionRes = R.string.invitations_wn_tooltip_description
            ),
            testTag = "invitations"
        )
    }

    /**
     * Dismissing this tooltip, including through its button, sends a find-course dismissal event
     * to the view model for tracking.
     */
    private val tooltipFindCourse by lazy {
        Tooltip(
            context = requireContext(),
            content = TooltipItem(
                titleRes = R.string.playGolf_tooltip_title,
                descriptionRes = R.string.playGolf_tooltip_description,
                buttonTextRes = R.string.general_got_it
            ),
            testTag = "find_course",
            onDismiss = { _ -> viewModel.trackFindCourseTooltipDismissed() },
            type = TooltipStyle.Type.NEW
        )
    }

    /**
     * Only the round-invitation callback is wired. Any in-app invitation notification refetches
     * scheduled rounds and invites.
     */
    private val inAppNotificationReceiver by lazy {
        InAppNotificationBroadcastReceiver(
            onRoundInvitation = { viewModel.fetchScheduledRoundsAndInvites() }
        )
    }
    /**
     * Local receiver for BroadcastAction.RefreshRoundInvitation. It is registered in onCreate and
     * unregistered in onDestroy, so it stays live across view recreation.
     */
    private val roundInvitationReceiver = createLocalBroadcastReceiver { viewModel.fetchScheduledRoundsAndInvites() }

    /**
     * The invitations list returns RESULT_OK when it wants this screen to reload invites; other
     * codes leave the current data as it is.
     */
    private val invitationsResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == Activity.RESULT_OK) {
            viewModel.fetchScheduledRoundsAndInvites()
        }
    }

    /**
     * Accepting also asks for notification permission when it is not yet granted. Declining is
     * confirmed through a dialog first. View-all passes only Invitation entries, because
     * filterIsInstance drops scheduled rounds. Starting a round first runs with validation, and
     * the side-effect handlers retry it with skipValidation true after the user confirms.
     */
    private val roundInvitationAdapter: PlayGolfRoundInvitationsAdapter by lazy {
        PlayGolfRoundInvitationsAdapter(
            onAccept = { invitation ->
                viewModel.acceptRoundInvitation(invitation.invitation)
                if (!hasNotificationPermission()) {
                    viewModel.requestNotificationsPermission()
                }
            },
            onDecline = { invitation ->
                DialogUtils.RoundInvitation.showRejectDialog(
                    fragmentManager = parentFragmentManager,
                    onReject = { viewModel.declineRoundInvitation(invitation.invitation) }
                )
            },
            onViewAll = { roundPendingInvites ->
                tooltipInvites.dismiss()
                RoundInvitationsListActivity.buildIntent(
                    requireContext(),
                    roundPendingInvites.filterIsInstance<RoundInvitationUi.Invitation>()
                ).let(invitationsResult::launch)
            },
            onScheduledRoundCTA = { round ->
                navigateToRoundDetails(round)
            },
            onStartRound = { round ->
                viewModel.startRound(round = round, skipValidation = false)
            },
            onBookNow = { round ->
                viewModel.previewRound(round)
            }
        )
    }

    /**
     * Used only when a picked course arrives with the CoursePreview action, whether it comes
     * straight from a side effect or from the picker sheet.
     */
    private fun navigateToCoursePreview(coursePublicId: String) {
        CoursePreviewActivity.buildIntent(
            requireContext(),
            coursePublicId,
            coursePreviewContext = CoursePreviewContext.PLAY_GOLF
        ).let(::startActivity)
    }

    private fun navigateToMapActivity() {
        CourseMapActivity.buildStartIntent(requireContext()).let(::startActivity)
    }

    /**
     * A null creator gives a null roundInviter, so rounds without a creator still open their
     * details.
     */
    private fun navigateToRoundDetails(round: RoundInvitationUi.ScheduledRound) {
        RoundDetailsActivity.buildIntent(
            requireContext(),
            round.roundId,
            roundInviter = round.creator?.toRoundInviter()
        ).let(::startActivity)
    }

    /**
     * Shares searchCourseView as a scene-transition element under its transitionName, so the
     * search screen can animate out of the search field.
     */
    private fun navigateToSearch() {
        viewModel.trackSearchTapped()
        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(
            requireActivity(),
            binding.searchCourseView,
            binding.searchCourseView.transitionName
        )
        CourseDiscoverySearchActivity.buildIntent(requireContext(), SearchFromScreen.PLAY_GOLF)
            .let { startActivity(it, options.toBundle()) }
    }

    /**
     * Launched through roundCreatedActivityResult so that finishing round setup can scroll the
     * refreshed list back to the top.
     */
    private fun navigateToPlayGolf(facility: FacilityUi) {
        RoundSetupActivity.buildIntent(
            requireContext(),
            facility.publicId,
            RoundSetupLaunchContext.PLAY_GOLF,
        ).let(roundCreatedActivityResult::launch)
    }

    /**
     * Started from the context rather than the fragment, so no result comes back here.
     */
    private fun navigateToFacility(facilityUi: FacilityUi) {
        FacilityProfileActivity.buildIntentByFacility(
            requireContext(),
            facilityUi,
            CourseProfileSource.PLAY_GOLF
        ).let {
            requireContext().startActivity(it)
        }
    }

    /**
     * Receivers are registered here, not with the view, so invitation refreshes are still received
     * while the view is torn down and rebuilt. The local receiver is removed again in onDestroy.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        inAppNotificationReceiver.registerWithLifecycle(this, requireContext())
        requireContext().registerLocalReceiver(
            action = BroadcastAction.RefreshRoundInvitation,
            receiver = roundInvitationReceiver
        )
    }

    /**
     * The recycler and its adapters are set up before the flows are bound, so the first emitted
     * state has adapters to fill. The location-service state is observed with the resume-scoped
     * helper and forwarded to the view model.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupRecyclerView()
        setupViewFlows()
        setupViewActions()
        bindOnResume(locationManagerHelper.observeLocationServiceState()) { onLocationServicesStateChanged(it) }
    }

    /**
     * Each resume checks synced facilities, premium state and location permission again, because
     * the user may have changed these in system settings while away. The permission check runs
     * inside a coroutine.
     */
    override fun onResume() {
        super.onResume()
        viewModel.checkSyncedFacilities()
        viewModel.checkPremiumSubscriptionState()
        launch {
            viewModel.onLocationPermissionChanged(locationPermissionHelper.checkState(requireActivity()))
        }
    }

    /**
     * Counterpart of the registration in onCreate.
     */
    override fun onDestroy() {
        super.onDestroy()
        requireContext().unregisterLocalReceiver(roundInvitationReceiver)
    }

    /**
     * When another tab hides this fragment, both tooltips are dismissed so they do not float over
     * it. The find-course tooltip goes through a helper that records the dismissal only if it was
     * showing.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            tooltipInvites.dismiss()
            dismissFindCourseTooltip()
        }
    }

    private fun setupRecyclerView() {
        // Range changes and inserts trigger the deferred scroll. This lets a refreshed list jump to the
        // top once, after new data replaces existing rows.
        nearbyFacilitiesAdapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int) {
                scrollToTopConditionally()
            }

            override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
                scrollToTopConditionally()
            }
        })
        with(binding) {
            playGolfRecyclerView.apply {
                // Invitations come first, so they always sit above the facility rows in the single
                // scrolling list.
                adapter = ConcatAdapter(roundInvitationAdapter, nearbyFacilitiesAdapter)
                addItemDecoration(VerticalSpaceItemDecoration())
                // Scrolling the list dismisses the invitations tooltip, because its anchor card
                // would move away.
                tooltipInvites.attachAutoDismissOnScroll(this)
            }
            swipeRefreshLayout.apply {
                setColorSchemeResources(R.color.ui_pull_to_refresh)
                // Asks the hosting activity to recheck the network, if it observes network state,
                // and arms the one-shot scroll so the refreshed rows start at the top.
                setOnRefreshListener {
                    (activity as? NetworkStateObserver)?.checkNetworkState(checkNetwork = true)
                    shouldScrollToTop = true
                    viewModel.onRefresh()
                }
            }
        }
    }

    /**
     * Taps are only reported to the view model. The map and search screens open when OpenMap or
     * OpenCourseSearch arrives in handlePlayGolfSideEffect.
     */
    private fun setupViewActions() {
        binding.playGolfMapFab.setOnClickListener {
            viewModel.onEnterMap()
        }
        binding.searchCourseView.setOnClickListener {
            viewModel.onCourseSearch()
            tooltipFindCourse.dismiss()
        }
    }

    /**
     * Each stream has one handler. Premium state and synced-facility state only toggle a card and
     * a menu item.
     */
    private fun setupViewFlows() {
        bindOnCreate(viewModel.playGolfUiState) { handlePlayGolfUiState(it) }
        bindOnCreate(viewModel.locationUiState) { handleLocationState(it) }
        bindOnCreate(viewModel.pickCourseUiState) { handlePickCourseState(it) }
        bindOnCreate(viewModel.coursePickerUiDelegate.sideEffects) { handlePickCourseSideEffect(it) }
        bindOnCreate(viewModel.sideEffects) { handlePlayGolfSideEffect(it) }
        bindOnCreate(viewModel.hasSyncedFacilities) { setMenuSyncedIconVisibility(it) }
        bindOnCreate(viewModel.roundInvitationsUiState) { handleRoundInvitationsUiState(it) }
        bindOnCreate(viewModel.premiumSubscriptionUiState) { setPremiumSubscriptionState(it) }
    }

    /**
     * The CTA passes this fragment as the callback, so the outcome arrives in
     * onLocationResolutionRequired or onLocationServicesStateChanged.
     */
    private fun setupLocationServiceDisabledUiState(binding: FragmentPlayGolfBinding) = with(binding) {
        settingsTitle.text = getString(R.string.permission_location_notEnabled_title)
        settingsText.text = getString(R.string.permission_location_notEnabled)
        goToSettings.text = getString(R.string.permission_location_notEnabled_cta)
        goToSettings.setOnClickListener {
            locationManagerHelper.requestLocation(this@PlayGolfFragment)
        }
    }

    /**
     * A permanent denial changes the copy to point at system settings, and otherwise the copy
     * offers to allow access. The CTA arms the scroll so the facilities loaded after a grant
     * appear from the top.
     */
    private fun setupLocationPermissionUiState(binding: FragmentPlayGolfBinding, deniedPermanently: Boolean) = with(binding) {
        settingsTitle.text = getString(R.string.courses_locationPermissionTitle)
        val (textRes, buttonTextRes) = if (deniedPermanently) {
            R.string.permissions_preciseLocationDenied to R.string.permissions_goToSettings
        } else {
            R.string.courses_locationPermissionContent to R.string.general_allowAccess
        }
        settingsText.text = getString(textRes)
        goToSettings.text = getString(buttonTextRes)
        goToSettings.setOnClickListener {
            shouldScrollToTop = true
            launch {
                locationPermissionHelper.requestLocationPermissionFromSettings(requireActivity())
            }
        }
    }

    /**
     * The loader shows only while loading with an empty facilities adapter, so existing rows stay
     * visible during a reload. The full error container needs both an error state and no
     * invitation rows. An empty facility list becomes one ErrorPlaceholder row that carries the
     * search distance.
     */
    internal fun handlePlayGolfUiState(state: PlayGolfUiState) = with(binding) {
        swipeRefreshLayout.isRefreshing = state.isRefreshing
        progressLoader.visibility =
            if (!nearbyFacilitiesAdapter.hasItems() && state.isLoading) View.VISIBLE else View.GONE
        containerError.root.visibility =
            if (state.isError && roundInvitationAdapter.itemCount == 0) View.VISIBLE else View.GONE
        when (state) {
            is PlayGolfUiState.Error -> setupError(state.distance)
            is PlayGolfUiState.NearbyFacilityItems -> {
                (
                    if (state.facilities.isEmpty()) {
                        listOf(NearbyFacilityItem.ErrorPlaceholder(state.searchDistance))
                    } else {
                        state.facilities.map(NearbyFacilityItem::Facility)
                    }
                ).let(nearbyFacilitiesAdapter::submitList)
            }
            else -> Unit
        }
    }

    /**
     * Invitations are placed before scheduled rounds in the adapter's list.
     */
    internal fun handleRoundInvitationsUiState(roundInvitationsUiState: RoundInvitationsUiState) {
        roundInvitationAdapter.setItems(items = roundInvitationsUiState.invitations + roundInvitationsUiState.scheduledRounds)
    }

    /**
     * If invitations are present, the error becomes a placeholder row under them, and the
     * full-screen container stays hidden. Otherwise a non-null radius means no results in range:
     * the copy names the formatted radius, and the button is hidden. A null radius shows the
     * generic error with a visible refresh button. In this branch the facility list is emptied.
     */
    private fun setupError(searchRadius: Distance?) {
        (
            if (roundInvitationAdapter.itemCount > 0) {
                listOf(NearbyFacilityItem.ErrorPlaceholder(searchRadius))
            } else {
                val title = getString(searchRadius?.let { R.string.playGolf_noResultsTitle } ?: R.string.playGolf_errorTitle)
                val description = searchRadius?.let { getString(R.string.playGolf_search_noResultsDescription, it.formatted(resources)) }
                    ?: getString(R.string.general_errorDescription_reload)
                val buttonText = getString(searchRadius?.let { R.string.general_tryAgain } ?: R.string.general_refresh)
                with(binding.containerError) {
                    errorTitle.text = title
                    errorDescription.text = description
                    buttonTryAgain.text = buttonText
                    buttonTryAgain.visibility = if (searchRadius == null) View.VISIBLE else View.GONE
                    buttonTryAgain.setOnClickListener {
                        viewModel.setLocationEnabled(isLocationEnabled())
                    }
                }
                listOf()
            }
            ).let(nearbyFacilitiesAdapter::submitList)
    }

    /**
     * Every side effect maps to exactly one UI action, which is either a navigation, a dialog, a
     * permission request or a tooltip change.
     */
    internal fun handlePlayGolfSideEffect(sideEffect: PlayGolfSideEffect) = when (sideEffect) {
        is PlayGolfSideEffect.RequestNotificationsPermission -> requestNotificationsPermission()
        is PlayGolfSideEffect.OpenMap -> navigateToMapActivity()
        is PlayGolfSideEffect.OpenCourseSearch -> navigateToSearch()
        is PlayGolfSideEffect.AskToEnableLocationServices -> locationManagerHelper.requestLocation(this)
        is PlayGolfSideEffect.ShowLetsFindCourseTooltip -> tooltipFindCourse.show(Duration.ZERO) { binding.searchCourseView }
        is PlayGolfSideEffect.OpenRoundPlay -> RoundPlayActivity.buildStartIntent(
            requireContext(),
            sideEffect.localRoundId
        ).let(::startActivity)
        is PlayGolfSideEffect.OpenRoundLobby -> RoundLobbyActivity.buildIntent(
            context = requireContext(),
            roundGroup = sideEffect.roundGroup
        ).let(::startActivity)
        is PlayGolfSideEffect.ShowRoundInvitationError -> showErrorDialog(
            title = sideEffect.title,
            message = sideEffect.message
        )
        is PlayGolfSideEffect.ShowInvitationsTooltip -> if (sideEffect.isVisible) {
            // The anchor is looked up lazily, because the invitations card may not be laid out
            // yet, or may have scrolled off screen.
            tooltipInvites.show { getInvitationsTooltipAnchor() }
        } else {
            tooltipInvites.dismiss()
        }
        is PlayGolfSideEffect.ShowRoundStartOfflineError -> DialogUtils.Round.showOfflineErrorDialog(parentFragmentManager) {
            // Retrying from the offline dialog skips validation.
            viewModel.startRound(sideEffect.round, true)
        }
        is PlayGolfSideEffect.PreviewScheduleRound -> CoursePreviewActivity.buildIntent(
            requireContext(),
            sideEffect.coursePublicId,
            coursePreviewContext = CoursePreviewContext.PLAY_GOLF_SCHEDULED_CARD,
            teeId = sideEffect.teeId,
            courseVersionPublicId = sideEffect.courseVersionPublicId,
        ).let(::startActivity)

        is PlayGolfSideEffect.ShowMinimumRequirementsDialog -> DialogUtils.Round.showMinimumRequirementsDialog(
            mode = sideEffect.round.gameMode,
            validationResult = sideEffect.validationResult,
            fragmentManager = parentFragmentManager,
            onContinue = {
                viewModel.startRound(
                    round = sideEffect.round,
                    skipValidation = true
                )
            },
            onEdit = {
                navigateToRoundDetails(round = sideEffect.round)
            }
        )
    }

    /**
     * Any picker side effect ends the loading that handlePickCourseState started, so the loader is
     * hidden first. Picked courses with an action other than CoursePreview are ignored.
     */
    internal fun handlePickCourseSideEffect(sideEffect: CoursePickerSideEffect) {
        binding.progressLoader.toGone()
        val handleCoursePicked = { course: CoursePickUi, coursePickerAction: CoursePickerAction ->
            if (coursePickerAction == CoursePickerAction.CoursePreview) {
                navigateToCoursePreview(course.publicId)
            }
            Unit
        }
        when (sideEffect) {
            is CoursePickerSideEffect.ShowError -> showErrorDialog(message = sideEffect.message)
            is CoursePickerSideEffect.CoursePicked -> handleCoursePicked.invoke(sideEffect.course, sideEffect.action)
            is CoursePickerSideEffect.OpenCoursePicker -> openCoursePicker(
                courses = sideEffect.courses,
                selectedCourseId = sideEffect.selectedCourseId,
                onCourseClicked = { course ->
                    handleCoursePicked.invoke(course, sideEffect.action)
                }
            )
        }
    }

    /**
     * The bottom sheet marks selectedCourseId, and a null value means no course is preselected. A
     * tap in the sheet goes back through handleCoursePicked with the original action.
     */
    private fun openCoursePicker(courses: List<CoursePickUi>, selectedCourseId: String?, onCourseClicked: (CoursePickUi) -> Unit) {
        CoursePickerBottomSheetFragment.show(
            fragment = this,
            courses = courses,
            selectedCourseId = selectedCourseId,
            onCoursePicked = onCourseClicked
        )
    }

    /**
     * Disabled location services take precedence over a missing permission, so only one message is
     * set. The card is hidden only when services are on and permission is granted.
     */
    internal fun handleLocationState(state: LocationUiState) {
        val isLocationEnabled = state.isLocationEnabled
        val isPermissionGranted = state.locationPermissionStatus.isGranted
        with(binding) {
            when {
                !isLocationEnabled -> setupLocationServiceDisabledUiState(this)
                !isPermissionGranted ->
                    setupLocationPermissionUiState(
                        this,
                        state.locationPermissionStatus == LocationPermissionHelper.Status.DeniedPermanently
                    )
            }
            settingsCardView.visibility = if (isLocationEnabled && isPermissionGranted) View.GONE else View.VISIBLE
        }
    }

    internal fun handlePickCourseState(state: CoursePickerUiState) {
        // Shares progressLoader with handlePlayGolfUiState, so whichever handler runs last decides
        // whether it is visible.
        binding.progressLoader.visibility = if (state.isLoading) View.VISIBLE else View.GONE
    }

    /**
     * Called when turning location on needs a system dialog; its result returns through
     * locationResolutionLauncher.
     */
    override fun onLocationResolutionRequired(resolvableRequest: IntentSenderRequest) {
        locationResolutionLauncher.launch(resolvableRequest)
    }

    /**
     * Every report about location services ends up here, whether it comes from the observer, the
     * resolution result or the helper callback.
     */
    override fun onLocationServicesStateChanged(isEnabled: Boolean) {
        viewModel.setLocationEnabled(isEnabled)
    }

    /**
     * Registered at construction time, like the other launchers. The grant result is passed to
     * permissionsProvider inside a coroutine.
     */
    private val permissionLauncher = registerPermissionResult { isGranted ->
        lifecycleScope.launch {
            permissionsProvider.onNotificationPermissionResult(isGranted)
        }
    }

    /**
     * Ignores the granted flag and reads the full permission status again, so that a permanent
     * denial is also reflected in the settings card.
     */
    internal val locationPermissionLauncher = registerPermissionResult { _ ->
        launch {
            viewModel.onLocationPermissionChanged(locationPermissionHelper.checkState(requireActivity()))
        }
    }

    /**
     * Scrolls without checking or clearing shouldScrollToTop, unlike scrollToTopConditionally.
     */
    override fun scrollToTop() {
        binding.playGolfRecyclerView.smoothScrollToTop()
    }

    /**
     * The click listener is attached even when the card is hidden, so it is ready when the card
     * becomes visible.
     */
    internal fun setPremiumSubscriptionState(isVisible: Boolean) = with(binding) {
        subscriptionCardView.visibility = if (isVisible) View.VISIBLE else View.GONE
        subscriptionCardView.setOnClickListener {
            viewModel.trackPremiumSubscriptionCardTapped()
            PremiumSubscriptionActivity.buildIntent(
                requireContext()
            ).let(::startActivity)
        }
    }

    /**
     * Before the menu exists this does nothing; onPrepareOptionsMenu applies the current value
     * again once the menu is ready.
     */
    internal fun setMenuSyncedIconVisibility(isVisible: Boolean) {
        menu?.apply {
            val syncedCoursesItem = findItem(R.id.menu_action_synced_courses)
            syncedCoursesItem?.isVisible = isVisible
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onPrepareOptionsMenu(menu: Menu) {
        // Reads the latest held value directly instead of waiting for the next emission.
        setMenuSyncedIconVisibility(isVisible = viewModel.hasSyncedFacilities.value)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returns false for other items so that other handlers can consume them.
        when (item.itemId) {
            R.id.menu_action_synced_courses -> {
                SyncedFacilitiesActivity.buildIntent(requireContext()).let(::startActivity)
                return true
            }
            else -> return false
        }
    }

    /**
     * Below Android 13 notifications need no runtime permission, so nothing happens. If the system
     * asks for a rationale, a dialog offers the app settings. Otherwise the prompt is tracked, and
     * the request goes through permissionsProvider with permissionLauncher.
     */
    private fun requestNotificationsPermission() {
        if (!AndroidVersionUtils.isAndroid33OrHigher()) return
        if (requireActivity().shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
            H19AlertDialog.Builder()
                .title(getString(R.string.notifications_request_permission))
                .message(getString(R.string.notifications_request_permissionContent))
                .negativeButton(getString(R.string.general_maybeLater), null)
                .positiveButton(getString(R.string.permissions_open_settings)) {
                    PermissionsProvider.openAppSettings(requireContext())
                }
                .build()
                .launch(parentFragmentManager)
        } else {
            lifecycleScope.launch {
                viewModel.trackRequestNotificationPermissionShown()
                permissionsProvider.requestNotificationPermission(this@PlayGolfFragment, permissionLauncher)
            }
        }
    }

    /**
     * Finds the first visible child whose holder is a CardViewHolder and uses that card's anchor.
     * It returns null when no invitation card is on screen.
     */
    private fun getInvitationsTooltipAnchor(): View? = with(binding) {
        playGolfRecyclerView.children
            .find { child ->
                playGolfRecyclerView.getChildViewHolder(child) is PlayGolfRoundInvitationsAdapter.CardViewHolder
            }?.let { child ->
                (playGolfRecyclerView.getChildViewHolder(child) as PlayGolfRoundInvitationsAdapter.CardViewHolder).getInvitationsTooltipAnchor()
            }
    }

    /**
     * The dismissal is recorded only if the popup was actually showing, so hiding the fragment
     * with no tooltip shown tracks nothing.
     */
    private fun dismissFindCourseTooltip() = if (tooltipFindCourse.popupWindow.isShowing) {
        tooltipFindCourse.dismiss()
        viewModel.trackFindCourseTooltipDismissed()
    } else {
        Unit
    }

    /**
     * Both texts are resolved against this fragment's resources before they are shown.
     */
    fun showReferralToast(title: TextResource, message: TextResource) =
        showToast(title.asString(resources), message.asString(resources))

    /**
     * Reads the live state from locationManagerHelper instead of the view model's copy.
     */
    private fun isLocationEnabled() = locationManagerHelper.isLocationEnabled()

    /**
     * Called on every insert and range change in the facilities adapter and on round creation.
     * Only the first call after the flag was set actually scrolls.
     */
    private fun scrollToTopConditionally() {
        if (shouldScrollToTop) {
            binding.playGolfRecyclerView.smoothScrollToTop()
            shouldScrollToTop = false
        }
    }
}
