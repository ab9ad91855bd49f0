/*
 * Shows the details screen of a scheduled round and turns the user's taps into calls on
 * RoundDetailsViewModel. The view model drives the screen back through three streams bound in
 * onViewCreated: uiState rebuilds cards, buttons and menu items in updateUiState, sideEffects runs
 * one-off navigation, dialogs and errors in handleSideEffect, and isLoading toggles the loading
 * dialog. Dialogs and sheets opened here answer through fragment result listeners with fixed
 * string keys, and activities answer through launchers held as fields, all of which pass their
 * results to the view model or its playersSetupManager. The players section is configured from the
 * first uiState value and set up again when the game mode changes. The nested Route and Navigation
 * types carry RoundDetailsArgs as a parcelable navigation argument.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import hole19.core.extensions.bindOnCreate
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute
import com.braze.support.ifNonEmpty
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.CoursePreviewContext
import com.dramebex.hole19.analytics.LeaderboardNameScreen
import com.dramebex.hole19.analytics.LeaderboardsFromScreen
import com.dramebex.hole19.analytics.OpenPlayerSettingsMethod
import com.dramebex.hole19.analytics.RoundSetupLaunchContext
import com.dramebex.hole19.analytics.RoundSetupScreen
import com.dramebex.hole19.analytics.SideGameFromScreen
import com.dramebex.hole19.analytics.UserProfileFromScreen
import com.dramebex.hole19.common.app.internals.fragments.H19BaseFragment
import com.dramebex.hole19.common.app.internals.fragments.ParcelableNavigationSpec
import com.dramebex.hole19.common.app.internals.fragments.ParcelableType
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.common.extensions.loadUrl
import com.dramebex.hole19.common.util.ToastUtils
import com.dramebex.hole19.databinding.FragmentRoundDetailsBinding
import com.dramebex.hole19.domain.rounds.models.invitations.formattedText
import com.dramebex.hole19.domain.rounds.models.rounds.toAnalytics
import com.dramebex.hole19.system.broadcastreceiver.BroadcastAction
import com.dramebex.hole19.system.broadcastreceiver.OutboundShareBroadcastReceiver
import com.dramebex.hole19.system.broadcastreceiver.createOutboundShareReceiver
import com.dramebex.hole19.system.broadcastreceiver.sendLocalBroadcast
import com.dramebex.hole19.ui.livescoring.LeaderboardActivity
import com.dramebex.hole19.ui.rounds.play.RoundPlayActivity
import com.dramebex.hole19.ui.rounds.play.addplayer.AddPlayerActivityContract
import com.dramebex.hole19.ui.rounds.play.addplayer.AddPlayerResult
import com.dramebex.hole19.ui.rounds.play.addplayer.guests.toAddPlayerArgs
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.play.qrcode.RoundInviteQRCodeActivity
import com.dramebex.hole19.ui.rounds.play.qrcode.toQRCodeArgs
import com.dramebex.hole19.ui.rounds.play.setup.RoundTeeUi
import com.dramebex.hole19.ui.rounds.play.setup.players.PlayerSettingsDialog
import com.dramebex.hole19.ui.rounds.play.setup.players.PlayerSettingsDialogArgs
import com.dramebex.hole19.ui.rounds.play.sidegames.SideGamesActivity
import com.dramebex.hole19.ui.rounds.setup.RoundSetupActivity
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import com.dramebex.hole19.ui.rounds.setup.players.FormationsDrawBottomSheet
import com.dramebex.hole19.ui.rounds.setup.players.view.ChangeTeamNameDialog
import com.dramebex.hole19.ui.rounds.setup.players.view.ChangeTeamPlayingHandicapDialog
import com.dramebex.hole19.ui.rounds.setup.players.view.PlayersSetupEditMode
import com.dramebex.hole19.ui.rounds.setup.settings.RoundGroupNameDialog
import com.dramebex.hole19.ui.rounds.share.RoundShareOptionsBottomSheet
import com.dramebex.hole19.ui.user.profile.UserProfileActivity
import com.dramebex.hole19.ui.utils.DialogUtils
import com.dramebex.hole19.ui.widgets.H19LoadingDialog
import com.dramebex.hole19.ui.widgets.tooltip.Tooltip
import com.dramebex.hole19.ui.widgets.tooltip.TooltipItem
import com.dramebex.hole19.uilegacy.courses.preview.CoursePreviewActivity
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.dimen
import hole19.core.extensions.getColor
import hole19.core.extensions.setSystemBarsTheme
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.isMatchPlay
import hole19.sharedLegacy.domain.models.isMatchPlayNew
import hole19.ui.buttons.H19LargeButton
import hole19.ui.extensions.updateMargins
import hole19.ui.widgets.dialogs.alert.H19AlertDialog
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.coroutines.flow.first
import kotlinx.serialization.Serializable

@AndroidEntryPoint
class RoundDetailsFragment : Hilt_RoundDetailsFragment<FragmentRoundDetailsBinding>() {

    /**
     * Scoped to this fragment by viewModels(), so it outlives view recreation and is read by every
     * lambda below.
     */
    internal val viewModel: RoundDetailsViewModel by viewModels()

    // Region properties

    private val screen = RoundSetupScreen.ROUND_DETAILS
    /**
     * Receives the result of the outbound share sheet started for ShareRoundLink and forwards it
     * to analytics tracking.
     */
    private val outboundShareReceiver = createOutboundShareReceiver {
        viewModel.trackOutboundShareCompleted(it)
    }

    /**
     * Activity result launchers must be registered before the fragment reaches STARTED, so they
     * are created as field initializers. Only AddedPlayers results reach the view model, together
     * with the formation and team chosen in the add-player screen. Any other result is ignored.
     */
    private val addPlayerActivityResultLauncher =
        registerForActivityResult(AddPlayerActivityContract()) { result ->
            when (result) {
                is AddPlayerResult.AddedPlayers -> {
                    viewModel.addPlayers(result.players, result.formationId, result.teamId)
                }
                else -> Unit
            }
        }

    /**
     * Lazy because requireContext() throws before the fragment is attached. The first access is in
     * setupViews, which runs from onViewCreated when a context is available.
     */
    private val tooltipScheduling: Tooltip by lazy {
        Tooltip(
            context = requireContext(),
            TooltipItem(
                titleRes = R.string.roundPlayers_wn_tooltip_title,
                descriptionRes = R.string.roundPlayers_wn_tooltip_description,
            ),
            testTag = "add_players",
        )
    }

    /**
     * A RESULT_OK from the side games screen means side games may have changed, so the round is
     * reloaded. Any other result code leaves the screen as it is.
     */
    private val sideGameActivityResult: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                viewModel.onRefresh()
            }
        }

    // Endregion

    // Region lifecycle

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireActivity().setSystemBarsTheme(false)

        // Pushes the scroll content and the floating action button above the system bars. For
        // example, a 16 px vertical margin and a 48 px bottom inset give the button a 64 px bottom
        // margin.
        onSystemBarsInsets { insets ->
            binding.scrollContainer.setPadding(
                binding.scrollContainer.paddingLeft,
                binding.scrollContainer.paddingTop,
                binding.scrollContainer.paddingRight,
                insets.bottom,
            )
            binding.actionButton.updateMargins(bottom = dimen(R.dimen.activity_vertical_margin) + insets.bottom)
        }

        // Views are prepared before the state streams are bound, so the first uiState already
        // finds listeners, the menu and the tooltip in place.
        setupViews()

        // true makes this first call also subscribe to playersSetupManager.state. Later calls from
        // GameModeChanged pass false so that no second subscription is added.
        bindPlayerSetupManager(true)

        bindOnCreate(viewModel.uiState) { updateUiState(it) }
        bindOnCreate(viewModel.sideEffects) { handleSideEffect(it) }
        // The same flag both shows and hides the dialog, so it is driven entirely by the view
        // model's isLoading value.
        bindOnCreate(viewModel.isLoading) { H19LoadingDialog.showDialog(this, it, getString(R.string.general_loading)) }

        // Region listeners

        setFragmentResultListener("result_teamName") { _, bundle ->
            bundle.getString("result_teamName").ifNonEmpty { name ->
                viewModel.playersSetupManager.setTeamName(
                    teamName = name,
                    isTeamA = bundle.getBoolean("result_isTeamA"),
                    formationId = bundle.getString("result_formationId"),
                )
            }
        }

        // Result from ChangeTeamPlayingHandicapDialog, which is launched from the players setup.
        // The key must match the one that dialog sets.
        setFragmentResultListener("request_changeTeamPlayingHandicap") { _, bundle ->
            val teamHandicap = ChangeTeamPlayingHandicapDialog.getTeamHandicapResult(bundle)
            viewModel.playersSetupManager.setCustomTeamHandicap(
                teamHandicap.handicap,
                teamHandicap.isTeamA,
                teamHandicap.formationId,
                teamHandicap.isMatchplayHandicap,
            )
        }

        // Result from FormationsDrawBottomSheet. A bundle without a selected draw is ignored.
        setFragmentResultListener("result_selectedDraw") { _, bundle ->
            FormationsDrawBottomSheet.getSelectedDraw(bundle)?.let { draw ->
                viewModel.playersSetupManager.applyDraw(draw)
            }
        }

        // Result from RoundGroupNameDialog, opened from the details card. getString returns null
        // when the key is absent, and that null is passed on to the view model as is.
        setFragmentResultListener("result_round_name") { _, bundle ->
            val name = bundle.getString("result_round_name")
            viewModel.setRoundGroupName(name)
        }

        // Second step of sharing: the options sheet opened by the Share action returns LINK or
        // QR_CODE. The view model then answers with a ShareRoundLink or NavigateToRoundShareQrCode
        // side effect, which handleSideEffect carries out.
        setFragmentResultListener("result_selectedRoundShareOption") { _, bundle ->
            RoundShareOptionsBottomSheet.getSelectedShareOption(bundle)?.let { option ->
                when (option) {
                    RoundShareOptionsBottomSheet.RoundShareOption.LINK -> viewModel.onShareRoundLink()
                    RoundShareOptionsBottomSheet.RoundShareOption.QR_CODE -> viewModel.onShareRoundQrCode()
                }
            }
        }

        // Endregion
    }

    /**
     * The view model is told before the superclass tears the fragment down.
     */
    override fun onDestroy() {
        viewModel.onFinish()
        super.onDestroy()
    }

    // Endregion

    override fun inflateViewBinding(inflater: LayoutInflater, viewGroup: ViewGroup?) =
        FragmentRoundDetailsBinding.inflate(inflater, viewGroup, false)

    // Region private functions

    private fun setupViews() {
        /// ToolbarLayout
        binding.toolbarLayout.apply {
            setTitleColor(R.color.ui_white)
            setBackgroundColor(getColor(R.color.ui_grey_1))
            setBackButtonColor(R.color.ui_white)
        }
        inflateToolbarMenu()

        binding.swipeRefreshLayout.apply {
            setOnRefreshListener {
                viewModel.onRefresh()
            }

            // Sets how far the user must pull before onRefresh fires, using a constant kept at
            // file level.
            setDistanceToTriggerSync(RoundDetailsFragmentKt.DISTANCE_TO_TRIGGER_REFRESH)
        }

        // Hides the add-players tooltip once the user scrolls. showAddPlayersTooltip attaches it
        // again after showing.
        tooltipScheduling.attachAutoDismissOnScroll(binding.scrollContainer)

        binding.sideGameCell.setOnClickListener { viewModel.onSideGamesClick() }
    }

    /**
     * Waits for the first uiState value through Flow.first() and configures the players view with
     * that state's input mode, game mode and schedule. Each callback either opens a dialog, a
     * sheet or an activity, or forwards directly to playersSetupManager. Edit mode falls back to
     * Free when the view model has none.
     */
    private fun bindPlayerSetupManager(isInitialSetup: Boolean) {
        launch {
            with(viewModel.uiState.first().roundDetails) {
                binding.playersSetup.setup(
                    inputMode = inputMode,
                    gameMode = gameMode,
                    showPlayerSettingsDialog = viewModel::showPlayerSettingsDialog,
                    setTeamName = { teamName, isTeamA ->
                        viewModel.playersSetupManager.setTeamName(teamName, isTeamA, null)
                    },
                    showChangeTeamNameDialog = { teamName, isTeamA, formationId ->
                        ChangeTeamNameDialog.newInstance(teamName, isTeamA, formationId)
                            .launch(parentFragmentManager)
                    },
                    addPlayer = {
                        addPlayerActivityResultLauncher.launch(
                            it.toAddPlayerArgs(
                                viewModel.localRoundId(),
                                screen,
                                scheduledDate = scheduledTo.toString(),
                            ),
                        )
                        tooltipScheduling.dismiss()
                    },
                    addFormation = { viewModel.playersSetupManager.addNewFormation(null) },
                    removeFormation = viewModel.playersSetupManager::removeFormation,
                    showDeleteFormationConfirmationDialog = { function ->
                        DialogUtils.PlayerFormation.showDeleteFormationConfirmationDialog(
                            parentFragmentManager,
                            function,
                        )
                    },
                    editMode = viewModel.playersSetupEditMode ?: PlayersSetupEditMode.Free,
                    showFormationsDrawDialog = {
                        FormationsDrawBottomSheet.newInstance(
                            selectedDraw = viewModel.playersSetupManager.formationDraw,
                            roundGroupCreationToken = roundGroupCreationToken,
                            fromScreen = screen,
                        ).show(parentFragmentManager)
                    },
                    onPlayerSwap = viewModel.playersSetupManager::swapPlayers,
                    onPlayerMove = viewModel.playersSetupManager::movePlayer,
                    fromScreen = screen,
                    showChangeTeamPlayingHandicapDialog = { handicap, isTeamA, formationId, isMatchplayHandicap ->
                        ChangeTeamPlayingHandicapDialog.newInstance(
                            handicap,
                            isTeamA,
                            formationId,
                            isMatchplayHandicap,
                        ).launch(parentFragmentManager)
                    },
                )

                // Subscribes only on the first call, so the view is bound to the manager's state
                // exactly once even if the setup above is repeated.
                if (isInitialSetup) {
                    bindOnCreate(viewModel.playersSetupManager.state) { state ->
                        binding.playersSetup.bind(state, viewModel.playersSetupManager.gameMode, viewModel.playersSetupEditMode)
                    }
                }
            }
        }
    }

    /**
     * requireNotNull throws if the view binding is already gone, so this may only run while the
     * view exists.
     */
    private fun inflateToolbarMenu() = with(requireNotNull(_binding)) {
        toolbarLayout.toolbar.apply {
            inflateMenu(R.menu.menu_scheduled_round_details)
            // Colours the whole title of the delete item red by covering it with a single span
            // from 0 to its length. The item is optional in the menu lookup, so a missing item is
            // skipped.
            menu.findItem(R.id.action_delete_round)?.let { item ->
                val color = ForegroundColorSpan(
                    context.getColor(
                        R.color.ui_danger_2,
                    ),
                )
                SpannableString(item.title).apply {
                    setSpan(color, 0, length, 0)
                    item.title = this
                }
            }
        }
        // Both items open the same confirmation dialog. The delete flag picks its texts and is
        // passed to leaveRoundGroup. Returning true marks the click as handled.
        toolbarLayout.toolbar.setOnMenuItemClickListener { item ->
            when (item.itemId) {
                R.id.action_delete_round -> {
                    showLeaveRoundGroupConfirmationDialog(
                        delete = true,
                        { viewModel.leaveRoundGroup(true) },
                    )
                    true
                }

                R.id.action_leave_round -> {
                    showLeaveRoundGroupConfirmationDialog(
                        delete = false,
                        { viewModel.leaveRoundGroup(false) },
                    )
                    true
                }

                else -> false
            }
        }
    }

    /**
     * Closes the hosting activity, not just this fragment.
     */
    private fun finish() {
        requireActivity().finish()
    }

    private fun broadcastRoundInvitationRefresh() {
        requireContext().sendLocalBroadcast(BroadcastAction.RefreshRoundInvitation)
    }

    /**
     * Runs each one-off event from the view model. Most branches start an activity or show a
     * dialog, while the close and round-play branches also finish the activity.
     */
    internal fun handleSideEffect(sideEffect: RoundDetailsSideEffect) {
        when (sideEffect) {
            is RoundDetailsSideEffect.CloseRoundDetails -> {
                // Other screens are told to refresh invitations before the activity closes, and
                // only when the round's invitations actually changed.
                if (sideEffect.invitationsUpdated) {
                    broadcastRoundInvitationRefresh()
                }
                requireActivity().finish()
            }

            is RoundDetailsSideEffect.ShowErrorDialog -> {
                showErrorDialog(sideEffect.error.displayMessage())
            }

            is RoundDetailsSideEffect.ShowErrorToast -> {
                ToastUtils.showShortToast(sideEffect.message.asString(resources))
            }

            is RoundDetailsSideEffect.OpenRoundSetup -> {
                startActivity(
                    RoundSetupActivity.buildIntent(
                        context = requireContext(),
                        facilityPublicId = sideEffect.facilityPublicId,
                        launchContext = RoundSetupLaunchContext.ROUND_DETAILS,
                        screen = RoundSetupScreen.ROUND_DETAILS,
                        selectedCourseId = sideEffect.coursePublicId,
                        setupSettings = sideEffect.setupSettings,
                    ),
                )
            }

            is RoundDetailsSideEffect.ShowTooltip -> {
                showAddPlayersTooltip()
            }

            is RoundDetailsSideEffect.ShowPlayerSettingsDialog -> {
                showPlayerSettingsDialog(
                    localRoundId = sideEffect.localRoundId,
                    roundPlayer = sideEffect.player,
                    courseVersionPublicId = sideEffect.courseVersionPublicId,
                    gameMode = sideEffect.gameMode,
                    handicapPercentage = sideEffect.handicapPercentage,
                    listOfTees = sideEffect.listOfTees,
                    formationNumber = sideEffect.formationNumber,
                    positionInFormation = sideEffect.positionInFormation,
                    teamLabel = sideEffect.teamLabel,
                )
            }

            is RoundDetailsSideEffect.OpenRoundPlay -> {
                // The details activity is finished after starting round play, so pressing back
                // from play does not return here.
                startActivity(
                    RoundPlayActivity.buildStartIntent(
                        context = requireContext(),
                        localRoundId = sideEffect.localRoundId,
                    ),
                )
                requireActivity().finish()
            }

            is RoundDetailsSideEffect.RoundNotFoundError -> {
                // Not cancelable, so the user can only leave through OK, which finishes the
                // activity.
                H19AlertDialog.Builder()
                    .cancelable(false)
                    .message(R.string.round_error_notAvailable)
                    .neutralButton(R.string.general_ok) { finish() }
                    .show(requireActivity().supportFragmentManager)
            }

            is RoundDetailsSideEffect.ShareRoundLink -> {
                OutboundShareBroadcastReceiver.startOutboundShareIntent(
                    context = requireContext(),
                    receiver = outboundShareReceiver,
                    text = sideEffect.roundShareLinkData.formattedText(requireContext()),
                )
            }

            is RoundDetailsSideEffect.NavigateToRoundShareQrCode -> {
                startActivity(
                    RoundInviteQRCodeActivity.buildIntent(
                        context = requireContext(),
                        args = sideEffect.roundQrCodeData.toQRCodeArgs(),
                    ),
                )
            }

            // Shown on the child fragment manager and, unlike the not-found case, it leaves the
            // screen open.
            RoundDetailsSideEffect.ShowUserKickedFromRoundGroupError -> {
                H19AlertDialog.Builder()
                    .message(R.string.round_details_userRemovedMessage)
                    .neutralButton(R.string.general_ok)
                    .show(childFragmentManager)
            }

            is RoundDetailsSideEffect.ShowOfflineToast -> {
                // isConnected is passed straight to the no-connection banner, which decides what
                // to show from it.
                binding.noConnectionAlertView.toggle(sideEffect.isConnected)
            }

            is RoundDetailsSideEffect.OpenCoursePreview -> {
                startActivity(
                    CoursePreviewActivity.buildIntent(
                        context = requireContext(),
                        coursePublicId = sideEffect.coursePublicId,
                        coursePreviewContext = CoursePreviewContext.ROUND_DETAILS,
                        teeId = sideEffect.teeId,
                    ),
                )
            }

            is RoundDetailsSideEffect.OpenLeaderboard -> {
                startActivity(LeaderboardActivity.buildIntent(requireContext(), LeaderboardsFromScreen.ROUND_DETAILS, sideEffect.localRoundId))
            }

            is RoundDetailsSideEffect.ShowError -> {
                // When finishOnDismiss is set, the dialog cannot be cancelled and OK finishes the
                // activity. Otherwise it is cancelable and OK gets no extra action.
                showErrorDialog(
                    title = sideEffect.title,
                    message = sideEffect.message,
                    cancelable = !sideEffect.finishOnDismiss,
                    onOk = if (sideEffect.finishOnDismiss) {
                        ::finish
                    } else {
                        null
                    },
                )
            }

            is RoundDetailsSideEffect.NavigateToSideGame -> {
                // Launched through sideGameActivityResult so that a successful return triggers a
                // refresh.
                sideGameActivityResult.launch(
                    SideGamesActivity.buildIntent(
                        requireContext(),
                        sideEffect.localRoundId,
                        SideGameFromScreen.ROUND_SETUP,
                    ),
                )
            }

            // The players view was set up with the old game mode, so it is set up again without
            // adding a second state subscription.
            RoundDetailsSideEffect.GameModeChanged -> {
                bindPlayerSetupManager(false)
            }

            is RoundDetailsSideEffect.ShowMinimumRequirementsDialog -> {
                // Continuing past the requirements dialog restarts the round with soft validation
                // skipped. This mirrors the action button, which starts with skipSoftValidation =
                // false.
                DialogUtils.Round.showMinimumRequirementsDialog(
                    mode = sideEffect.gameMode,
                    validationResult = sideEffect.validationResult,
                    fragmentManager = parentFragmentManager,
                    onContinue = { viewModel.onStartRound(true) },
                )
            }
        }
    }

    /**
     * After 500 ms the scroll view animates to its bottom, where the target is the content height
     * minus the visible height. For example, 2400 px of content in a 1600 px view scrolls to 800.
     * The tooltip then shows after the same delay, and its anchor is passed as a lambda so the
     * view is looked up when the tooltip is shown.
     */
    private fun showAddPlayersTooltip() = with(requireNotNull(_binding)) {
        val animationDelay = 500.milliseconds
        scrollContainer.postDelayed(
            {
                ObjectAnimator.ofInt(
                    scrollContainer,
                    "scrollY",
                    scrollContainer.getChildAt(0).measuredHeight - scrollContainer.height,
                ).start()
                tooltipScheduling.show(animationDelay) {
                    binding.playersSetup.playerSetupTooltipAnchor
                }
                // Auto-dismiss is attached again so that scrolling after the animation hides the
                // tooltip.
                tooltipScheduling.attachAutoDismissOnScroll(scrollContainer)
            },
            animationDelay.inWholeMilliseconds,
        )
    }

    /**
     * One dialog serves both deleting and leaving. The flag only picks the title and message, and
     * the caller's callback runs on Continue.
     */
    private fun showLeaveRoundGroupConfirmationDialog(
        delete: Boolean,
        callback: () -> Unit,
    ) {
        val dialogTitleRes = if (delete) {
            R.string.round_details_delete_group_title
        } else {
            R.string.round_details_leave_group_title
        }
        val dialogMessageRes = if (delete) {
            R.string.round_details_delete_group_message
        } else {
            R.string.round_details_leave_group_message
        }
        H19AlertDialog.Builder()
            .title(dialogTitleRes)
            .message(dialogMessageRes)
            .positiveButton(R.string.general_continue) { callback.invoke() }
            .negativeButton(R.string.general_cancel)
            .dangerousButtonStyle()
            .show(childFragmentManager)
    }

    /**
     * Opens the settings of a single player outside a live round, and the main player cannot be
     * removed. The handicap percentage is passed as maxHandicap. The match play flags are derived
     * from the game mode in two ways, matching the two parameters the dialog expects.
     */
    private fun showPlayerSettingsDialog(
        localRoundId: Long,
        roundPlayer: EditableRoundPlayer,
        courseVersionPublicId: String,
        gameMode: RoundGameMode,
        handicapPercentage: Int,
        listOfTees: List<RoundTeeUi>,
        formationNumber: Int,
        positionInFormation: Int,
        teamLabel: TeamLabel?,
    ) {
        PlayerSettingsDialog.newInstance(
            player = roundPlayer,
            teeUis = listOfTees,
            courseVersionPublicId = courseVersionPublicId,
            inRound = false,
            roundId = localRoundId,
            allowMainPlayerRemoval = false,
            isMatchPlayLegacy = gameMode.isMatchPlay(),
            maxHandicap = handicapPercentage,
            isMatchplay = gameMode.isMatchPlayNew,
            label = teamLabel,
            analyticsData = PlayerSettingsDialogArgs.AnalyticsData(
                fromScreen = screen,
                playerFormationNumber = formationNumber,
                playerPositionInFormation = positionInFormation,
                method = OpenPlayerSettingsMethod.TAP,
            ),
        ).run {
            // Inside run, this is the dialog, and inside the object it is the listener, so the
            // fragment's view model must be qualified. Remove passes the player as it was opened,
            // while save passes the edited copy.
            setDialogActionsListener(object : PlayerSettingsDialog.OnDialogActionsClickListener {
                override fun onRemovePlayer() {
                    this@RoundDetailsFragment.viewModel.removePlayer(roundPlayer)
                }

                override fun onSavePlayer(player: EditableRoundPlayer) {
                    this@RoundDetailsFragment.viewModel.updatePlayer(player)
                }
            })
            show(this@RoundDetailsFragment.parentFragmentManager)
        }
    }

    /**
     * Rebuilds the whole screen from one state on every emission. Click listeners are set again
     * each time, so they capture the latest roundDetails and uiState.
     */
    internal fun updateUiState(uiState: RoundDetailsState) = with(requireNotNull(_binding)) {
        val roundDetails = uiState.roundDetails
        detailsCard.bind(
            state = RoundDetailsCardUi(
                details = roundDetails,
                isOwnerNameVisible = !roundDetails.roundGroupOwner.isCurrentUser,
            ),
            onEditRoundNameClick = {
                RoundGroupNameDialog
                    .newInstance(
                        currentRoundName = roundDetails.roundGroupName,
                        fromScreen = LeaderboardNameScreen.ROUND_DETAILS,
                        startType = roundDetails.startType.toAnalytics(),
                    )
                    .launch(parentFragmentManager)
                viewModel.trackLeaderboardNameTap()
            },
            onInvitedByClicked = { publicId ->
                startActivity(UserProfileActivity.buildStartIntent(requireContext(), publicId, UserProfileFromScreen.ROUND_DETAILS))
            },
            onOrganiserClicked = {
                DialogUtils.OrganiserControl.showDescriptionDialog(
                    parentFragmentManager = parentFragmentManager,
                )
            },
        )
        // The round name can be edited only by a user with edit permission who has also joined the
        // round.
        detailsCard.showRoundGroupNameEditIcon(
            visible = roundDetails.userHasEditPermission() && uiState.roundUserStatus.hasJoinedRound(),
        )
        // The action button serves two purposes. When canBeStarted is true it shows a primary
        // start button that starts the round. Otherwise it shows a secondary button that opens the
        // course preview. Text, theme and click action all use the same check.
        actionButton.isVisible = uiState.roundUserStatus.hasJoinedRound()
        binding.actionButton.text = getString(
            if (roundDetails.canBeStarted()) {
                R.string.round_startRound
            } else {
                R.string.courses_previewCourse
            },
        )
        binding.actionButton.setTheme(
            if (roundDetails.canBeStarted()) H19LargeButton.ButtonTheme.Primary else H19LargeButton.ButtonTheme.Secondary,
        )
        binding.actionButton.setOnClickListener {
            if (roundDetails.canBeStarted()) {
                viewModel.onStartRound(skipSoftValidation = false)
            } else {
                viewModel.onCoursePreview()
            }
        }
        facilityImage.loadUrl(roundDetails.courseAvatarUrl, R.drawable.course_photo_placeholder)
        sideGameCell.isVisible = uiState.isSideGamesVisible
        // Shows the title of the first side game, or "Add" when the round has none or the type has
        // no title.
        sideGameCell.setCellSelectedText(
            uiState.roundDetails.sideGames.firstOrNull()?.type?.titleResId?.let(::getString)
                ?: getString(R.string.general_add),
        )
        organiserControlLayout.isVisible = uiState.showOrganiserControl
        // The listener is removed before setting isChecked, so a change made from state does not
        // call setOwnerRestrictedSettings and send the same value back to the view model.
        organiserControlSwitch.setOnCheckedChangeListener(null)
        organiserControlSwitch.isChecked = uiState.roundDetails.isOwnerRestrictedSettings
        organiserControlSwitch.setOnCheckedChangeListener { _, isChecked ->
            viewModel.setOwnerRestrictedSettings(isChecked)
        }
        organiserControlInfoIcon.setOnClickListener {
            DialogUtils.OrganiserControl.showDescriptionDialog(
                parentFragmentManager = parentFragmentManager,
            )
        }
        // The divider follows the actions bar, so neither is left showing when there are no
        // actions.
        actionsBar.isVisible = uiState.actions.isNotEmpty()
        actionsDivider.isVisible = actionsBar.isVisible
        binding.actionsBar.setup(uiState.actions) { action ->
            when (action) {
                // onShareRound is called before the share data is checked, so it runs even when
                // sharing then fails with the error dialog. With data present, the options sheet
                // leads to the result listener registered in onViewCreated.
                RoundDetailsAction.Share -> {
                    viewModel.onShareRound()
                    if (uiState.roundInviteShareData == null) {
                        H19AlertDialog.Builder()
                            .title(R.string.general_error)
                            .message(R.string.round_shareError)
                            .neutralButton(R.string.general_ok)
                            .show(requireActivity().supportFragmentManager)
                    } else {
                        RoundShareOptionsBottomSheet()
                            .show(parentFragmentManager)
                    }
                }

                RoundDetailsAction.Leaderboard -> viewModel.onLeaderboard()
                RoundDetailsAction.Preview -> viewModel.onCoursePreview()
                RoundDetailsAction.Settings -> viewModel.onEditSettings()
            }
        }
        swipeRefreshLayout.isRefreshing = uiState.isRefreshing
        // The delete item is hidden when the state says the round cannot be deleted. The leave
        // item is handled in setRoundUserStatus.
        toolbarLayout.toolbar.menu.findItem(R.id.action_delete_round)?.isVisible = uiState.canBeDeleted
        setRoundUserStatus(uiState.roundUserStatus)
    }

    /**
     * Leave is offered only to users who have joined. The invitation buttons handle two cases:
     * with a pending invite they accept or decline it, and without one (for example, arriving from
     * an invite link) accept joins the round while decline records the rejection and closes the
     * screen.
     */
    private fun setRoundUserStatus(roundUserStatus: RoundUserStatus) {
        val hasJoinedRound = roundUserStatus.hasJoinedRound()

        binding.toolbarLayout.toolbar.menu.findItem(R.id.action_leave_round)?.isVisible = hasJoinedRound
        binding.invitationButtonsLayout.isVisible = roundUserStatus.shouldSeeInvitationButtons()

        binding.acceptButton.setOnClickListener {
            if (roundUserStatus.hasPendingInvite()) {
                viewModel.onAcceptRoundInvitation()
            } else {
                viewModel.onJoinRound()
            }
        }

        binding.declineButton.setOnClickListener {
            if (roundUserStatus.hasPendingInvite()) {
                viewModel.onDeclineRoundInvitation()
            } else {
                viewModel.trackRoundInviteLink(isAccepted = false)
                finish()
            }
        }
    }

    // Endregion

    @Serializable
    data class Route(
        val args: RoundDetailsArgs,
    )

    /**
     * Maps the RoundDetailsArgs type to a ParcelableType so navigation can put the args into a
     * route. The args can be read from a SavedStateHandle in a view model or from a fragment
     * through its back stack entry.
     */
    object Navigation : ParcelableNavigationSpec<RoundDetailsArgs>() {
        override fun typeMap(): Map<KType, ParcelableType<RoundDetailsArgs>> = mapOf(
            typeOf<RoundDetailsArgs>() to ParcelableType(RoundDetailsArgs::class.java),
        )

        override fun getArgs(savedStateHandle: SavedStateHandle): RoundDetailsArgs =
            savedStateHandle.toRoute<Route>(typeMap()).args

        /**
         * getBackStackEntry throws if no Route entry is on the back stack, so this may only be
         * called from a fragment reached through that route.
         */
        override fun getArgs(fragment: Fragment): RoundDetailsArgs =
            fragment.findNavController().getBackStackEntry<Route>().toRoute<Route>().args
    }
}
