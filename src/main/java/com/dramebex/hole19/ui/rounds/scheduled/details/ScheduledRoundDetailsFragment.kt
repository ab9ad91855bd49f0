/*
 * Shows a scheduled golf round's details: a course card, a facility image with a parallax effect,
 * the players setup block, an actions bar and a toolbar menu for deleting or leaving the round.
 * State flows one way, from ScheduledRoundDetailsViewModel's uiState, its player manager state and
 * its side effects into the views, and each user action goes back as a view model call. Dialogs
 * and bottom sheets answer through fragment result keys registered in onViewCreated, and the
 * add-player screen answers through an activity result launcher. Navigation arguments travel as a
 * serializable Route that wraps parcelable args, decoded through Navigation's type map.
 */
package com.dramebex.hole19.ui.rounds.scheduled.details

import android.animation.ObjectAnimator
import android.os.Bundle
import android.os.Parcelable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.core.view.isGone
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute
import androidx.fragment.app.viewModels
import com.braze.support.ifNonEmpty
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.OpenPlayerSettingsMethod
import com.dramebex.hole19.analytics.RoundSetupScreen
import com.dramebex.hole19.common.app.internals.fragments.H19BaseFragment
import com.dramebex.hole19.common.app.internals.fragments.ParcelableNavigationSpec
import com.dramebex.hole19.common.app.internals.fragments.ParcelableType
import com.dramebex.hole19.common.extensions.loadUrl
import com.dramebex.hole19.databinding.FragmentScheduledRoundDetailsBinding
import com.dramebex.hole19.domain.rounds.models.invitations.RoundInvitation
import com.dramebex.hole19.ui.rounds.play.addplayer.AddPlayerActivityContract
import com.dramebex.hole19.ui.rounds.play.addplayer.AddPlayerResult
import com.dramebex.hole19.ui.rounds.play.setup.RoundTeeUi
import com.dramebex.hole19.ui.rounds.play.setup.players.PlayerSettingsDialog
import com.dramebex.hole19.ui.rounds.play.setup.players.PlayerSettingsDialogArgs
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import com.dramebex.hole19.ui.rounds.setup.players.FormationsDrawBottomSheet
import com.dramebex.hole19.ui.rounds.setup.players.view.ChangeTeamNameDialog
import com.dramebex.hole19.ui.rounds.setup.players.view.PlayersSetupLayout
import com.dramebex.hole19.ui.rounds.setup.playersmanager.setTeamName
import com.dramebex.hole19.ui.rounds.setup.settings.RoundGroupNameDialog
import com.dramebex.hole19.ui.utils.DialogUtils
import com.dramebex.hole19.ui.widgets.tooltip.Tooltip
import com.dramebex.hole19.ui.widgets.tooltip.TooltipItem
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.setSystemBarsTheme
import hole19.core.extensions.getColor
import hole19.core.utils.DateUtils
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.isMatchPlay
import hole19.ui.widgets.dialogs.alert.H19AlertDialog
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable
import kotlin.time.Duration.Companion.milliseconds
import kotlin.reflect.KType
import kotlin.reflect.typeOf

/**
 * Hilt injects the fragment so that viewModels() can build a Hilt-provided
 * ScheduledRoundDetailsViewModel; the binding itself comes from H19BaseFragment through
 * inflateViewBinding.
 */
@AndroidEntryPoint
class ScheduledRoundDetailsFragment : Hilt_ScheduledRoundDetailsFragment<FragmentScheduledRoundDetailsBinding>() {


    /**
     * attachToRoot is false because the fragment host attaches the returned root view itself.
     */
    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentScheduledRoundDetailsBinding =
            FragmentScheduledRoundDetailsBinding.inflate(inflater, container, false)

    private val viewModel: ScheduledRoundDetailsViewModel by viewModels()

    /**
     * Analytics origin, reused for the players setup layout and for the player settings dialog.
     */
    private val fromScreen = RoundSetupScreen.SCHEDULED_ROUND_DETAILS

    /**
     * Type-safe navigation destination; the args are nested in it, so Navigation.typeMap must be
     * supplied when decoding it.
     */
    @Serializable
    data class Route(val args: ScheduledRoundDetailsArgs)

    @Serializable
    @Parcelize
    data class ScheduledRoundDetailsArgs(
            val roundGroupId: String,
            val round: RoundInvitation.ScheduledRound?
    ) : Parcelable

    /**
     * Gives two ways to read the same args: from a SavedStateHandle, which a view model receives,
     * or from this destination's back stack entry when a fragment is at hand.
     */
    object Navigation : ParcelableNavigationSpec<ScheduledRoundDetailsArgs>() {
        override fun getArgs(savedStateHandle: SavedStateHandle): ScheduledRoundDetailsArgs =
                savedStateHandle.toRoute<Route>(typeMap()).args

        override fun getArgs(fragment: Fragment): ScheduledRoundDetailsArgs =
                fragment.findNavController().getBackStackEntry<Route>().toRoute<Route>().args

        /**
         * Registers ScheduledRoundDetailsArgs as a parcelable navigation type, so the nullable
         * ScheduledRound inside it need not be encoded field by field.
         */
        override fun typeMap(): Map<KType, ParcelableType<ScheduledRoundDetailsArgs>> =
                mapOf(typeOf<ScheduledRoundDetailsArgs>() to ParcelableType(ScheduledRoundDetailsArgs::class.java))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Called on every view creation, so returning to this screen from another one applies this
        // screen's system bar theme again.
        requireActivity().setSystemBarsTheme(isLightStatusBar = false)

        // setupViews runs first because it inflates the toolbar menu that updateUiState later
        // looks up; without the menu, the delete item lookup yields null and its visibility is
        // silently skipped.
        setupViews()
        observeState()

        // Answer from ChangeTeamNameDialog; Braze's ifNonEmpty runs the block only for a non-null,
        // non-empty name, so a cancelled dialog changes nothing.
        setFragmentResultListener("result_teamName") { _, result ->
            result.getString("result_teamName").ifNonEmpty { teamName ->
                val isTeamA = result.getBoolean("result_isTeamA")
                viewModel.setTeamName(teamName, isTeamA)
            }
        }
        // Answer from FormationsDrawBottomSheet; a bundle from which no draw can be read gives
        // null and is ignored.
        setFragmentResultListener("result_selectedDraw") { _, b ->
            FormationsDrawBottomSheet.getSelectedDraw(b)?.let {
                viewModel.playersSetupManager.applyDraw(it)
            }
        }
        // Answer from the RoundGroupNameDialog opened by the details card's edit action.
        setFragmentResultListener("result_round_name") { _, result ->
            result.getString("result_round_name").ifNonEmpty { newName ->
                viewModel.setRoundGroupName(newName)
            }
        }
    }

    // region Playing setup player manager
    private fun bindPlayerSetupManager() {
        // The view lifecycle scope cancels the wait if the view is destroyed before a round
        // arrives.
        viewLifecycleOwner.lifecycleScope.launch {
            // Suspends until the first state that carries a round, so setup runs once per view;
            // the input and game modes are taken from that first round and are not re-applied when
            // later states change them.
            viewModel.uiState.firstOrNull { it.round != null }?.round?.let { round ->
                binding.playersSetup.setup(
                        inputMode = round.details.inputMode,
                        gameMode = round.details.gameMode,
                        setBetterBallMode = viewModel::setBetterBallMode,
                        setTeamName = { teamName, isTeamA ->
                            viewModel.setTeamName(teamName, isTeamA)
                        },
                        changeTeamName = { teamName, isTeamA ->
                            ChangeTeamNameDialog
                                    .newInstance(teamName, isTeamA)
                                    .launch(parentFragmentManager)
                        },
                        onAddPlayers = { args ->
                            addPlayerActivityResultLauncher.launch(args)
                            tooltipScheduling.dismiss()
                        },
                        onAddPlayerClicked = viewModel.playersSetupManager::onAddPlayerClicked,
                        onEditPlayerClicked = viewModel::onEditPlayerClicked,
                        onDeleteDrawClicked = {
                            DialogUtils.PlayerFormation.showDeleteFormationConfirmationDialog(
                                    parentFragmentManager,
                                    it
                            )
                        },
                        onDrawFormationClicked = {
                            val selectedDraw = viewModel.playersSetupManager.formationDraw
                            FormationsDrawBottomSheet.newInstance(
                                    selectedDraw,
                                    round.details.roundGroupCreationToken,
                                    RoundSetupScreen.SCHEDULE
                            ).show(parentFragmentManager)
                        },
                        changeRoundInputMode = {
                            viewModel.playersSetupManager.changeRoundInputMode(it)
                        },
                        changeRoundTeeSetup = {
                            viewModel.playersSetupManager.changeRoundTeeSetup(it)
                        },
                        analyticsData = PlayersSetupLayout.AnalyticsData(
                                screen = fromScreen,
                                date = DateUtils.nowUtcAsString()
                        )
                )

                // Manager state is bound only after setup, so bind never reaches a players layout
                // that has no callbacks yet.
                bindOnCreate(viewModel.playersSetupManager.state, binding.playersSetup::bind)
            }
        }
    }
    // endregion

    // region Tooltips
    private val tooltipScheduling by lazy {
        // Created lazily because requireContext needs an attached fragment, which holds by the
        // time setupViews touches it.
        Tooltip(
                requireContext(),
                TooltipItem(
                        titleRes = R.string.roundPlayers_wn_tooltip_title,
                        descriptionRes = R.string.roundPlayers_wn_tooltip_description
                ),
                testTag = "live_play_scheduling"
        )
    }
    // endregion

    // region View binding
    private fun observeState() {
        // Player setup starts its own coroutine and does not block the two bindings below.
        bindPlayerSetupManager()
        bindOnCreate(viewModel.uiState) { updateUiState(it) }
        // Only two side effects are handled here; every other variant falls to Unit.
        bindOnCreate(viewModel.sideEffects) { sideEffect ->
            when (sideEffect) {
                is ScheduledRoundDetailsSideEffect.ShowPlayerSettings -> showPlayerSettingsDialog(
                        sideEffect.player,
                        sideEffect.teamName,
                        sideEffect.gameMode,
                        sideEffect.hcpIndex,
                        sideEffect.teeList,
                        sideEffect.numOfTeams,
                        sideEffect.cardIndex
                )
                is ScheduledRoundDetailsSideEffect.ShowTooltip -> showAddPlayersTooltip()
                else -> Unit
            }
        }
    }

    /**
     * Opens the settings dialog for one player, with editing always enabled.
     */
    internal fun showPlayerSettingsDialog(
            player: EditableRoundPlayer,
            teamName: String,
            mode: RoundGameMode,
            hcpIndex: Int,
            teeList: List<RoundTeeUi>,
            numOfTeams: Int,
            cardIndex: Int
    ) {
        // Extra round tees can be added only in match play, as isMatchPlay decides.
        PlayerSettingsDialog.newInstance(
                player = player,
                rounds = teeList,
                teamName = teamName,
                editDisabled = false,
                addRoundTeeEnabled = mode.isMatchPlay(),
                handicapCardIndex = hcpIndex,
                analyticsData = PlayerSettingsDialogArgs.AnalyticsData(
                        fromScreen,
                        numOfTeams,
                        cardIndex,
                        OpenPlayerSettingsMethod.TAP
                )
        ).apply {
            // The listener is set on the new dialog instance before show, so it is attached when
            // the dialog opens.
            dialogActionsListener = object : PlayerSettingsDialog.OnDialogActionsClickListener {
                override fun onSavePlayer(player: EditableRoundPlayer) {
                    // This player is the edited copy handed back by the dialog and shadows the
                    // outer parameter.
                    viewModel.updatePlayer(player)
                }

                override fun onRemovePlayer() {
                    // Removes the player that was passed to showPlayerSettingsDialog, because
                    // onRemovePlayer carries no player of its own.
                    viewModel.removePlayer(player)
                }
            }
        }.show(parentFragmentManager)
    }

    internal fun updateUiState(model: RoundDetailsUiModel) = with(binding) {
        val round = model.round

        // A state without a round leaves the card and the image as they were, so a refresh that
        // temporarily drops the round does not blank them.
        round?.let {
            detailsCard.bind(
                    uiModel = RoundDetailsCardUiModel(
                            gameMode = it.details.gameMode,
                            scoreMode = it.details.scoringMode,
                            hcpPercentage = it.details.handicapPercentage,
                            courseName = it.course.name,
                            courseImageUrl = it.course.avatarUrl,
                            scheduledTo = it.details.scheduledTo,
                            groupName = it.details.roundName,
                            creator = RoundCreatorUiModel.fromCreator(it.creator),
                    ),
                    onRoundNameEditClick = {
                        RoundGroupNameDialog
                                .newInstance(round.details.roundName, true)
                                .launch(parentFragmentManager)
                    }
            )

            // The placeholder drawable shows while the course avatar loads.
            facilityImage.loadUrl(round.course.avatarUrl, R.drawable.course_photo_placeholder)
        }

        // The whole actions group is hidden, not just the bar, when there are no actions.
        actionsGroup.isGone = model.actions.isEmpty()
        // The when has no else branch, so it covers exactly SETTINGS and PREVIEW and each maps to
        // one view model call.
        actionsBar.setup(model.actions) { action ->
            when (action) {
                ScheduledRoundActions.SETTINGS -> viewModel.onEditSettingsClicked()
                ScheduledRoundActions.PREVIEW -> viewModel.onCoursePreviewClicked()
            }
        }

        // Only the delete item follows state; the leave item keeps whatever visibility the menu
        // resource gives it.
        toolbarLayout.toolbar.menu.findItem(R.id.action_delete_round)?.let {
            it.isVisible = model.canBeDeleted
        }

        // Keeps the refresh spinner in step with the view model, so it stops only when the view
        // model reports that loading has finished.
        swipeRefreshLayout.isRefreshing = model.isRefreshing
    }

    private fun setupViews() = with(binding) {
        toolbarLayout.setTitleColor(R.color.ui_white)
        toolbarLayout.toolbar.apply {
            inflateMenu(R.menu.menu_scheduled_round_details)
            // The span covers the title from 0 to its length, so the whole delete label is drawn
            // in ui_danger_2.
            val spanColor = ForegroundColorSpan(context.getColor(R.color.ui_danger_2))
            val deleteMenuItem = menu.findItem(R.id.action_delete_round)
            deleteMenuItem?.let {
                SpannableString(it.title).apply {
                    setSpan(spanColor, 0, length, 0)
                    deleteMenuItem.title = this
                }
            }
            // Returning true marks the delete and leave clicks as consumed; any other item returns
            // false and is left to other handlers.
            setOnMenuItemClickListener {
                if (it.itemId == R.id.action_delete_round) {
                    // The owner deletes the group and a non-owner leaves it; both go through the
                    // same confirmation dialog with different texts.
                    showLeaveRoundGroupConfirmationDialog(isOwner = true) {
                        viewModel.leaveRoundGroup(isOwner = true)
                    }
                    return@setOnMenuItemClickListener true
                } else if (it.itemId == R.id.action_leave_round) {
                    showLeaveRoundGroupConfirmationDialog(isOwner = false) {
                        viewModel.leaveRoundGroup(isOwner = false)
                    }
                    return@setOnMenuItemClickListener true
                }
                return@setOnMenuItemClickListener false
            }
        }

        toolbarLayout.setBackgroundColor(getColor(R.color.ui_grey_1))
        toolbarLayout.setBackButtonColor(R.color.ui_white)

        swipeRefreshLayout.apply {
            setColorSchemeResources(R.color.ui_pull_to_refresh)
            setOnRefreshListener {
                viewModel.onRefresh()
            }
            // This Android setter takes pixels, so the pull needed to trigger a refresh is 300 px
            // whatever the screen density.
            setDistanceToTriggerSync(300)
        }
        // Reading the lazy tooltip here creates it during view setup and ties its dismissal to
        // scrolling of the page.
        tooltipScheduling.attachAutoDismissOnScroll(scrollContainer)
        setupParallaxEffect()
    }

    private fun setupParallaxEffect() = with(binding) {
        // Waits for layout so the facility image has a measured height; a height read before
        // layout would be 0.
        root.doOnLayout {
            // Read once, so a later change in the image's height does not change the parallax
            // limit.
            val parallaxHeight = facilityImage.height

            // Example: with a 400 px image, scrollY 100 shifts it 50 px, and scrollY 600 is capped
            // at 400, which shifts it 200 px.
            scrollContainer.setOnScrollChangeListener { _: NestedScrollView,
                                                        _: Int,
                                                        scrollY: Int,
                                                        _: Int,
                                                        _: Int ->
                // Course image moves at half the scroll speed until it is scrolled out
                facilityImage.translationY = scrollY.coerceAtMost(parallaxHeight) / 2f
            }
        }
    }

    /**
     * Waits 500 ms, then scrolls the page to its bottom so the players section is in view, and
     * shows the tooltip there.
     */
    internal fun showAddPlayersTooltip() = with(binding) {
        val autoScrollAnimationDuration = 500.milliseconds
        scrollContainer.apply {
            // postDelayed runs on the view's handler, after pending layout work, so the child's
            // measured height is current.
            postDelayed({
                // The target is the largest scroll offset: with content 2000 px tall in an 800 px
                // viewport, scrollY animates to 1200.
                ObjectAnimator.ofInt(
                        this,
                        "scrollY",
                        getChildAt(0).measuredHeight - height
                ).start()
                // The anchor is a lambda, so the anchor view is looked up only when the tooltip
                // uses it; the same 500 ms duration is passed to show.
                tooltipScheduling.show(autoScrollAnimationDuration, anchor = { playersSetup.playerSetupTooltipAnchor })
                // Attached again to this container so that the user's own scrolling dismisses the
                // tooltip once it is shown.
                tooltipScheduling.attachAutoDismissOnScroll(this)
            }, autoScrollAnimationDuration.inWholeMilliseconds)
        }
    }

    // region result listeners
    private val addPlayerActivityResultLauncher =
            registerForActivityResult(AddPlayerActivityContract()) { result ->
                if (result is AddPlayerResult.AddedPlayers) {
                    // Only added players are applied, together with any formation id; any other
                    // result is dropped.
                    viewModel.addPlayers(result.players, result.formationId)
                }
            }
    // endregion

    private fun showLeaveRoundGroupConfirmationDialog(isOwner: Boolean, confirmButtonCallback: () -> Unit) {

        // Title and message both depend only on isOwner, so delete and leave share one dialog
        // layout.
        fun getTitle(): Int {
            return if (isOwner)
                R.string.scheduled_round_details_delete_group_title
            else
                R.string.scheduled_round_details_leave_group_title
        }

        fun getDescription(): Int {
            return if (isOwner)
                R.string.scheduled_round_details_delete_group_message
            else
                R.string.scheduled_round_details_leave_group_message
        }

        // Shown on the child fragment manager, unlike the other dialogs here, which use the parent
        // fragment manager.
        H19AlertDialog.Builder()
                .apply {
                    title(getTitle())
                    message(getDescription())
                    // The confirm callback runs only from the positive button; the negative button
                    // just closes the dialog.
                    positiveButton(R.string.general_continue) {
                        confirmButtonCallback()
                    }
                    negativeButton(R.string.general_cancel)
                    dangerousButtonStyle()
                }
                .show(childFragmentManager)
    }
}
