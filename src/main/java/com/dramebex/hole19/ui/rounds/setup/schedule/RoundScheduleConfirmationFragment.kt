/*
 * Shows the confirmation step for scheduling a round: it reads RoundSettingsArgs from the
 * navigation route and fills a details card, an actions bar and the players setup layout from
 * them. The view model holds the state. The fragment renders three view model flows: players
 * state, UI state and one-off side effects. User actions go back to the view model, either
 * directly or through fragment results from dialogs and bottom sheets and through the add-player
 * activity result. A delayed tooltip and a parallax scroll effect add visual guidance on top of
 * that.
 */
package com.dramebex.hole19.ui.rounds.setup.schedule

import android.animation.ObjectAnimator
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.doOnLayout
import androidx.core.view.isVisible
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute
import com.braze.support.StringUtils.ifNonEmpty
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.CoursePreviewContext
import com.dramebex.hole19.analytics.RoundSetupScreen
import com.dramebex.hole19.common.app.internals.fragments.ParcelableNavigationSpec
import com.dramebex.hole19.common.app.internals.fragments.ParcelableType
import com.dramebex.hole19.common.extensions.loadUrl
import com.dramebex.hole19.databinding.FragmentRoundScheduleConfirmationBinding
import com.dramebex.hole19.ui.rounds.play.addplayer.AddPlayerActivityContract
import com.dramebex.hole19.ui.rounds.play.addplayer.AddPlayerResult
import com.dramebex.hole19.ui.rounds.scheduled.details.RoundDetailsCardUiModel
import com.dramebex.hole19.ui.rounds.scheduled.details.ScheduledRoundActions
import com.dramebex.hole19.ui.rounds.setup.RoundSettingsArgs
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import com.dramebex.hole19.ui.rounds.setup.players.FormationsDrawBottomSheet
import com.dramebex.hole19.ui.rounds.setup.players.view.ChangeTeamNameDialog
import com.dramebex.hole19.ui.rounds.setup.players.view.PlayersSetupLayout
import com.dramebex.hole19.ui.rounds.setup.playersmanager.addNewPlayer
import com.dramebex.hole19.ui.rounds.setup.playersmanager.addNewPlayers
import com.dramebex.hole19.ui.rounds.setup.playersmanager.setTeamName
import com.dramebex.hole19.ui.rounds.setup.settings.RoundGroupNameDialog
import com.dramebex.hole19.ui.utils.DialogUtils
import com.dramebex.hole19.ui.widgets.tooltip.Tooltip
import com.dramebex.hole19.ui.widgets.tooltip.TooltipItem
import com.dramebex.hole19.uilegacy.courses.preview.CoursePreviewActivity
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.addOnBackPressedCallback
import hole19.core.extensions.getColor
import hole19.core.extensions.onBackPressed
import hole19.core.utils.DateUtils
import kotlin.reflect.typeOf
import kotlin.time.Duration.Companion.milliseconds
import kotlinx.serialization.Serializable

@AndroidEntryPoint
class RoundScheduleConfirmationFragment :
    Hilt_RoundScheduleConfirmationFragment<FragmentRoundScheduleConfirmationBinding>() {

    /**
     * Resolves the route arguments either from a SavedStateHandle, for view model code, or from
     * the fragment's back stack entry. typeMap pairs RoundSettingsArgs with ParcelableType so that
     * the serializable Route can carry this parcelable argument.
     */
    object Navigation :
        ParcelableNavigationSpec<RoundSettingsArgs>() {
        override fun typeMap() =
            mapOf(
                typeOf<RoundSettingsArgs>() to ParcelableType(RoundSettingsArgs::class.java),
            )

        override fun getArgs(savedStateHandle: SavedStateHandle) = savedStateHandle.toRoute<Route>(typeMap()).args

        /**
         * The Route destination must already be on the nav controller's back stack, because
         * getBackStackEntry throws when no matching entry exists.
         */
        override fun getArgs(fragment: Fragment) = fragment.findNavController().getBackStackEntry<Route>().toRoute<Route>().args
    }

    @Serializable
    data class Route(
        val args: RoundSettingsArgs,
    )

    internal val viewModel: RoundScheduleConfirmationViewModel by viewModels()
    /**
     * Lazy, because findNavController needs the fragment to be attached to a navigation host; the
     * first read happens in setupView.
     */
    internal val args by lazy { Navigation.getArgs(this) }
    /**
     * Analytics source passed to the players layout and the formations bottom sheet; the
     * add-players button uses SCHEDULE_CALLOUT instead.
     */
    internal val fromScreen = RoundSetupScreen.SCHEDULE

    /**
     * Registered when the fragment is constructed, as the Activity Result API requires
     * registration before the fragment is started. A single added player is stored under its
     * request label, a batch under its formation id, and a null result changes nothing.
     */
    private val addPlayerActivityResultLauncher = registerForActivityResult(AddPlayerActivityContract()) { result ->
        when (result) {
            is AddPlayerResult.AddedPlayer -> viewModel.addNewPlayer(result.newPlayer, result.requestCode.playerLabel)
            is AddPlayerResult.AddedPlayers -> viewModel.addNewPlayers(result.players, result.formationId)
            null -> {}
        }
    }

    val gameMode by lazy { args.gameMode }
    /**
     * Lazy, because requireContext is only valid once the fragment is attached.
     */
    private val tooltipScheduling by lazy {
        Tooltip(
            requireContext(),
            TooltipItem(
                "live_play_scheduling",
                R.string.roundPlayers_wn_tooltip_title,
                R.string.roundPlayers_wn_tooltip_description,
            ),
        )
    }

    override fun inflateViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
    ) = FragmentRoundScheduleConfirmationBinding.inflate(inflater, container, false)

    /**
     * All three collectors start through bindOnCreate; players state goes straight to the players
     * layout, while the UI model and side effects go through this fragment.
     */
    private fun bindFlows() {
        val playersSetup = binding.playersSetup
        viewModel.playersSetupManager.state.bindOnCreate { playersSetup.bind(it, gameMode) }

        viewModel.uiState.bindOnCreate { updateUiState(it) }

        viewModel.sideEffects.bindOnCreate {
            when (it) {
                is RoundScheduleSideEffect.OpenPlayerSettings ->
                    showPlayerSettingsDialog(
                        it.player,
                        it.columnIndex,
                        it.rowIndex,
                    )

                RoundScheduleSideEffect.ShowTooltip -> showAddPlayersTooltip()
            }
        }
    }

    /**
     * The tee id comes from the main player and is null when there is no main player or tee, in
     * which case the preview opens without one.
     */
    private fun openCoursePreview(coursePublicId: String) {
        startActivity(
            CoursePreviewActivity.buildIntent(
                requireContext(),
                coursePublicId,
                coursePreviewContext = CoursePreviewContext.SCHEDULED,
                teeId = viewModel.playersSetupManager.mainPlayer?.tee?.id,
            ),
        )
    }

    /**
     * Waits for layout so facilityImage.height is measured; before layout it would read 0, the cap
     * would be 0 and the image would never move. Example: with height 600, scrollY 200 gives a
     * translation of 100, and scrollY 900 is capped at 600, giving 300.
     */
    private fun setupParallaxEffect() {
        with(binding) {
            root.doOnLayout {
                val imageHeight = facilityImage.height
                // Moves the facility image at half the scroll speed while it is still on screen
                contentScrollView.setOnScrollChangeListener(
                    NestedScrollView.OnScrollChangeListener { _, _, scrollY, _, _ ->
                        facilityImage.translationY = scrollY.coerceAtMost(imageHeight) / 2f
                    },
                )
            }
        }
    }

    /**
     * Wires the players layout callbacks. Some go to the view model, others open dialogs or
     * screens whose results come back through the listeners registered in onViewCreated or through
     * the activity result launcher.
     */
    private fun setupView() {
        binding.playersSetup.setup(
            inputMode = args.inputMode,
            gameMode = gameMode,
            onPlayerSettingsClick = ::showPlayerSettingsDialog,
            onSetTeamName = { teamName, isTeamA ->
                viewModel.setTeamName(teamName, isTeamA)
            },
            onLaunchTeamNameDialog = { currentTeamName, isTeamA ->
                ChangeTeamNameDialog.newInstance(currentTeamName, isTeamA).launch(parentFragmentManager)
            },
            onLaunchAddPlayerScreen = { args ->
                addPlayerActivityResultLauncher.launch(args)
            },
            onUnassignPlayerClick = viewModel.playersSetupManager::unassignPlayerAtColumn,
            onLaunchReorderTeamPlayersScreen = viewModel.playersSetupManager::launchReorderTeamPlayers,
            onShowDeleteFormationConfirmationDialog = { action ->
                DialogUtils.PlayerFormation.showDeleteFormationConfirmationDialog(parentFragmentManager, action)
            },
            onOpenFormationsDrawBottomSheet = {
                FormationsDrawBottomSheet.newInstance(
                    viewModel.playersSetupManager.formationDraw,
                    args.roundGroupCreationToken,
                    fromScreen,
                ).show(parentFragmentManager)
            },
            onPlayerSelectionSettingsClick = viewModel.playersSetupManager::setPlayersSetupMenuModeState,
            onFindPlayerClick = viewModel.playersSetupManager::launchFindPlayerScreen,
            playersAnalyticsData = PlayersSetupLayout.AnalyticsData(
                fromScreen,
                DateUtils.nowUtcAsString(),
            ),
        )

        binding.finishSchedulingButton.setOnClickListener {
            viewModel.finishScheduling()
        }

        binding.addPlayersButton.setOnClickListener {
            // The add-player args are built by the view model, so the current players are taken
            // into account; results arrive in addPlayerActivityResultLauncher.
            addPlayerActivityResultLauncher.launch(viewModel.buildAddPlayerArgs(RoundSetupScreen.SCHEDULE_CALLOUT))
        }

        binding.facilityImage.loadUrl(args.facilityImage, R.drawable.course_photo_placeholder)

        binding.toolbarLayout.apply {
            setTitleColor(R.color.ui_white)
            setBackgroundColor(getColor(R.color.ui_grey_1))
            setBackButtonColor(R.color.ui_white)
        }

        // Only the bottom padding follows the system bar inset, so the content clears the
        // navigation bar while the other sides keep their layout padding.
        onSystemBarsInsets {
            binding.root.setPadding(
                binding.root.paddingLeft,
                binding.root.paddingTop,
                binding.root.paddingRight,
                it.bottom,
            )
        }

        setupParallaxEffect()
    }

    /**
     * After 500 ms, animates the scroll to its maximum, which is content height minus viewport
     * height. For example, 2000 − 1200 scrolls to 800. The tooltip is then shown anchored to the
     * players layout's anchor view and set to dismiss itself on scroll.
     */
    fun showAddPlayersTooltip() {
        val delay = 500.milliseconds
        val scrollView = binding.contentScrollView
        scrollView.postDelayed({
            ObjectAnimator.ofInt(scrollView, "scrollY", scrollView.getChildAt(0).measuredHeight - scrollView.height).start()
            tooltipScheduling.show(400.milliseconds) { binding.playersSetup.playerSetupTooltipAnchor }
            tooltipScheduling.attachAutoDismissOnScroll(scrollView)
        }, delay.inWholeMilliseconds)
    }

    /**
     * Used both as the layout callback and for the OpenPlayerSettings side effect; the work runs
     * inside the coroutine started by launch.
     */
    fun showPlayerSettingsDialog(
        player: EditableRoundPlayer,
        columnIndex: Int,
        rowIndex: Int,
    ) {
        launch {
            viewModel.openPlayerSettings(player, columnIndex, rowIndex)
        }
    }

    /**
     * isShown is false if the view or any ancestor is not visible, which short-circuits the check.
     * Otherwise getLocalVisibleRect writes the view's unclipped part into rect and reports whether
     * any of it is visible.
     */
    internal fun isViewVisible(view: View): Boolean {
        if (!view.isShown) {
            return false
        }
        val rect = Rect()
        binding.contentScrollView.getHitRect(rect)
        return view.getLocalVisibleRect(rect)
    }

    /**
     * Dismisses the tooltip on stop so it does not stay attached while the screen is in the
     * background.
     */
    override fun onStop() {
        super.onStop()
        tooltipScheduling.dismiss()
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // setupView runs before bindFlows, so the players layout has its modes and callbacks
        // before the first state is bound to it.
        setupView()
        bindFlows()
        // The callback disables itself before delegating, so the next back press is no longer
        // caught here and falls through to default handling.
        addOnBackPressedCallback {
            isEnabled = false
            viewModel.goBack()
        }
        // Results from ChangeTeamNameDialog; only a non-empty name is applied, together with its
        // team flag.
        setFragmentResultListener("result_teamName") { _, result ->
            result.getString("result_teamName").ifNonEmpty {
                viewModel.setTeamName(it, result.getBoolean("result_isTeamA"))
            }
        }
        // Applies the draw picked in FormationsDrawBottomSheet; when no draw can be read from the
        // result, nothing changes.
        setFragmentResultListener("result_selectedDraw") { _, result ->
            FormationsDrawBottomSheet.getSelectedDraw(result)?.let {
                viewModel.playersSetupManager.applyDraw(it)
            }
        }
        // Results from RoundGroupNameDialog, opened from the details card; an empty or missing
        // name leaves the group name unchanged.
        setFragmentResultListener("result_round_name") { _, result ->
            result.getString("result_round_name").ifNonEmpty {
                viewModel.setRoundGroupName(it)
            }
        }
    }

    /**
     * Renders the view model's UI model; it runs on every emission, so the action and card
     * callbacks are rebuilt with the latest round group name.
     */
    internal fun updateUiState(uiModel: RoundScheduleConfirmationUiModel) {
        binding.finishSchedulingButton.apply {
            // While loading, the button is disabled and shows a wait label, so finishScheduling
            // cannot be triggered twice.
            isEnabled = !uiModel.isLoading
            text = getString(
                if (uiModel.isLoading) {
                    R.string.general_loadingWait
                } else {
                    R.string.general_done
                },
            )
        }

        // The whole actions group is hidden when the model has no actions, rather than showing an
        // empty bar.
        binding.actionsGroup.isVisible = uiModel.actions.isNotEmpty()
        binding.actionsBar.setup(uiModel.actions) { action ->
            when (action) {
                ScheduledRoundActions.PREVIEW -> openCoursePreview(args.selectedCourse.course.publicId)
                // Settings live on the previous screen, so the click is tracked and then the user
                // is sent back instead of to a new destination.
                ScheduledRoundActions.SETTINGS -> {
                    viewModel.trackRoundSettingsClick()
                    onBackPressed()
                }
            }
        }
        // args.startsAt must be RoundStartsSettings.Scheduled; any other subtype throws a
        // ClassCastException when the card is built.
        binding.detailsCard.bind(
            RoundDetailsCardUiModel(
                gameMode = gameMode,
                scoringMode = args.scoringMode,
                handicapStrokesAllowance = args.handicapAllowance,
                courseName = args.selectedCourse.course.fullName,
                courseImageUrl = args.facilityImage,
                startsAt = (args.startsAt as RoundStartsSettings.Scheduled).formattedDate,
                eventName = uiModel.roundGroupName,
            ),
            onSelectEvent = { RoundGroupNameDialog.newInstance(uiModel.roundGroupName).launch(parentFragmentManager) },
        )
    }
}
