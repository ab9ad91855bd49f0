/*
 * Runs the players step of round setup. It connects the players-setup view's callbacks to the view
 * model and its players setup manager, and it opens the add-player activity, dialogs and the draw
 * bottom sheet. Their answers return through one activity result launcher and three fragment
 * result listeners keyed by fixed strings, and each answer is passed back into the manager or view
 * model. View-model flows are collected while the view lifecycle is at least CREATED, and they
 * drive the start button, the player list, the error state and one-off side effects. Arguments are
 * read from the navigation back stack entry through Navigation.
 */
package com.dramebex.hole19.ui.rounds.setup.players

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResultListener
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.toRoute
import com.braze.support.ifNonEmpty
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.OpenPlayerSettingsMethod
import com.dramebex.hole19.analytics.RoundSetupScreen
import com.dramebex.hole19.common.app.internals.fragments.H19BaseFragment
import com.dramebex.hole19.common.app.internals.fragments.ParcelableNavigationSpec
import com.dramebex.hole19.common.app.internals.fragments.ParcelableType
import com.dramebex.hole19.databinding.FragmentRoundSetupPlayersBinding
import com.dramebex.hole19.ui.rounds.play.addplayer.AddPlayerActivityContract
import com.dramebex.hole19.ui.rounds.play.addplayer.AddPlayerResult
import com.dramebex.hole19.ui.rounds.play.addplayer.guests.AddPlayerArgs
import com.dramebex.hole19.ui.rounds.play.addplayer.guests.toAddPlayerArgs
import com.dramebex.hole19.ui.rounds.setup.RoundSettingsArgs
import com.dramebex.hole19.ui.rounds.setup.players.view.ChangeTeamNameDialog
import com.dramebex.hole19.ui.rounds.setup.players.view.ChangeTeamPlayingHandicapDialog
import com.dramebex.hole19.ui.rounds.setup.playersmanager.addNewPlayer
import com.dramebex.hole19.ui.rounds.setup.playersmanager.addNewPlayers
import com.dramebex.hole19.ui.rounds.setup.playersmanager.setMatchPlayTeamName
import com.dramebex.hole19.ui.utils.DialogUtils
import com.dramebex.hole19.ui.widgets.tooltip.Tooltip
import com.dramebex.hole19.ui.widgets.tooltip.TooltipItem
import dagger.hilt.android.AndroidEntryPoint
import hole19.sharedLegacy.domain.models.RoundGameMode
import kotlin.reflect.KType
import kotlin.reflect.typeOf
import kotlinx.coroutines.launch
import kotlinx.serialization.Serializable

@AndroidEntryPoint
class RoundSetupPlayersFragment : Hilt_RoundSetupPlayersFragment<FragmentRoundSetupPlayersBinding>() {
    internal val viewModel: RoundSetupPlayersViewModel by viewModels()

    /**
     * Lazy because it looks up the back stack entry for Route, which needs the fragment to be
     * attached to a NavController. Reading it before that point would throw.
     */
    internal val arguments: RoundSettingsArgs by lazy { Navigation.getArgs(this) }

    /**
     * Fixed to SETUP. It is passed to the add-player arguments, the draw bottom sheet and the
     * setup view so that each knows which screen opened it.
     */
    internal val fromScreen: RoundSetupScreen = RoundSetupScreen.SETUP

    /**
     * Registered as a property initializer because activity result launchers must be registered
     * before the fragment reaches STARTED. Registering later, for example in a click handler,
     * throws.
     */
    private val addPlayerActivityResultLauncher: ActivityResultLauncher<AddPlayerArgs> =
        registerForActivityResult(AddPlayerActivityContract()) { result ->
            when (result) {
                is AddPlayerResult.AddedPlayer -> {
                    // A single player is added under the label carried back in the request code,
                    // so it lands in the slot that launched the add flow.
                    viewModel.addNewPlayer(
                        newPlayer = result.newPlayer,
                        playerLabel = result.requestCode.playerLabel,
                    )
                }
                is AddPlayerResult.AddedPlayers -> {
                    // Several players are added at once into the formation and team that the
                    // result names.
                    viewModel.addNewPlayers(
                        players = result.players,
                        formationId = result.formationId,
                        teamId = result.teamId,
                    )
                }
                // A null result leaves the setup unchanged.
                null -> { // No-op
                }
            }
        }

    internal val gameMode: RoundGameMode by lazy { arguments.gameMode }

    /**
     * Lazy because requireContext only works once the fragment is attached. The tooltip is also
     * created only the first time it is touched.
     */
    internal val tooltipRoundSetup: Tooltip by lazy {
        Tooltip(
            context = requireContext(),
            content = TooltipItem(
                titleRes = R.string.roundPlayers_wn_tooltip_title,
                descriptionRes = R.string.roundPlayers_wn_tooltip_description,
            ),
            testTag = "round_players",
        )
    }

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentRoundSetupPlayersBinding {
        return FragmentRoundSetupPlayersBinding.inflate(inflater, container, false)
    }

    override fun onStop() {
        super.onStop()
        // Dismissing on stop keeps the tooltip from staying on screen after the fragment stops
        // being visible.
        tooltipRoundSetup.dismiss()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every user action from the setup view comes back through these lambdas. State flows the
        // other way, through bindPlayersSetupState in bindFlows.
        binding.playersSetup.setup(
            inputMode = arguments.inputMode,
            gameMode = gameMode,
            showPlayerSettingsDialog = { player, index, position, _ ->
                showPlayerSettingsDialog(
                    player = player,
                    playerFormationIndex = index,
                    playerIndex = position,
                    openPlayerSettingsMethodTrackingVal = OpenPlayerSettingsMethod.TAP,
                )
            },
            setTeamName = { name, isTeamA ->
                viewModel.setMatchPlayTeamName(name, isTeamA)
            },
            showChangeTeamNameDialog = { teamName, isTeamA, _ ->
                ChangeTeamNameDialog.newInstance(
                    currentTeamName = teamName,
                    isTeamA = isTeamA,
                ).launch(parentFragmentManager)
            },
            addPlayer = { addPlayerArgs ->
                addPlayerActivityResultLauncher.launch(
                    addPlayerArgs.toAddPlayerArgs(arguments.localRoundId, fromScreen, arguments.setupTime)
                )
            },
            addFormation = {
                viewModel.playersSetupManager.addNewFormation(playerToAddTo = null)
                if (viewModel.playersSetupManager.playerFormations.size > RoundSetupPlayersFragmentKt.FORMATION_SIZE_TO_DISMISS_TOOLTIP) {
                    // The count is read after the new formation has been added. With a threshold
                    // of N, the tooltip closes when the (N+1)th formation appears.
                    tooltipRoundSetup.dismiss()
                }
            },
            removeFormation = { formationId ->
                viewModel.playersSetupManager.removeFormation(formationId)
                tooltipRoundSetup.dismiss()
            },
            showDeleteFormationConfirmationDialog = { onConfirmDelete ->
                DialogUtils.PlayerFormation.showDeleteFormationConfirmationDialog(parentFragmentManager, onConfirmDelete)
            },
            showFormationsDrawDialog = {
                FormationsDrawBottomSheet.newInstance(
                    selectedDraw = viewModel.playersSetupManager.formationDraw,
                    roundGroupCreationToken = arguments.roundGroupCreationToken,
                    fromScreen = fromScreen,
                ).show(
                    fragmentManager = parentFragmentManager,
                )
            },
            onPlayerSwap = viewModel.playersSetupManager::swapPlayers,
            onPlayerMove = viewModel.playersSetupManager::movePlayer,
            fromScreen = fromScreen,
            showChangeTeamPlayingHandicapDialog = { currentHandicap, isTeamA, formationId, isMatchPlay ->
                ChangeTeamPlayingHandicapDialog.newInstance(
                    currentTeamPlayingHandicap = currentHandicap,
                    isTeamA = isTeamA,
                    formationId = formationId,
                    isMatchplayHandicap = isMatchPlay,
                ).launch(parentFragmentManager)
            },
        )

        binding.startRoundButton.setOnClickListener {
            viewModel.onStartRound()
        }

        // Only the bottom padding follows the system bar inset, so the start button stays above
        // the navigation bar. The other sides keep their layout padding.
        onSystemBarsInsets { insets ->
            val rootView = binding.root
            rootView.setPadding(
                rootView.paddingLeft,
                rootView.paddingTop,
                rootView.paddingRight,
                insets.bottom,
            )
        }

        // The team-name dialog posts its result under this key. Only a non-empty name is applied,
        // as filtered by ifNonEmpty.
        setFragmentResultListener("result_teamName") { _, result ->
            result.getString("result_teamName").ifNonEmpty { newTeamName ->
                viewModel.setMatchPlayTeamName(
                    name = newTeamName,
                    upload = result.getBoolean("result_isTeamA"),
                )
            }
        }

        // The handicap dialog's bundle is decoded by the dialog's own helper, and every field is
        // forwarded to the manager without being checked here.
        setFragmentResultListener("request_changeTeamPlayingHandicap") { _, result ->
            val value = ChangeTeamPlayingHandicapDialog.getTeamHandicapResult(result)
            viewModel.playersSetupManager.setCustomTeamHandicap(
                customHandicap = value.handicap,
                isTeamA = value.isTeamA,
                formationId = value.formationId,
                useMatchplayHandicap = value.isMatchplayHandicap,
            )
        }

        // A bundle without a readable draw is ignored, so the current draw stays as it is.
        setFragmentResultListener("result_selectedDraw") { _, result ->
            FormationsDrawBottomSheet.getSelectedDraw(result)?.let {
                viewModel.playersSetupManager.applyDraw(it)
            }
        }

        // Flows are bound after the listeners are registered and the view is set up, so the first
        // emitted state lands on a view that is already configured.
        bindFlows()
    }

    /**
     * Each flow gets its own coroutine because collect suspends until the scope ends. With
     * flowWithLifecycle at CREATED, collection continues while the view is stopped and ends only
     * when the view is destroyed.
     */
    private fun bindFlows() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.startRoundUiState.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .collect { handleStartRoundUiState(it) }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.playersSetupManager.state.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .collect { bindPlayersSetupState(it) }
        }

        // The view is captured once so the collector does not go back through binding on every
        // emission.
        val playersSetup = binding.playersSetup
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.isPlayerCountInvalid.flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.CREATED)
                .collect { playersSetup.showErrorState(it) }
        }

        // Every side effect (StartRound, errors, toasts, the tooltip, player settings) goes to bindSideEffects.
        viewLifecycleOwner.lifecycleScope.launch {
            bindSideEffects(Lifecycle.State.CREATED, viewModel.sideEffects, this@RoundSetupPlayersFragment)
        }
    }

    /**
     * Maps the button state onto the button. In Default it is clickable and reads "start round".
     * In StartingRound it is not clickable and shows the loading text. Any other state leaves it
     * unclickable with the start text.
     */
    internal fun handleStartRoundUiState(state: StartRoundButtonState) {
        with(binding) {
            startRoundButton.isClickable = state == StartRoundButtonState.Default
            startRoundButton.text = getString(
                if (state == StartRoundButtonState.StartingRound) R.string.general_loadingWait else R.string.round_startRound
            )
        }
    }

    /**
     * Adapts the setup view's tap callback to the suspending overload of the same name. The
     * tracking method is kept as passed, which is TAP from the setup view.
     */
    private fun showPlayerSettingsDialog(
        player: EditableRoundPlayer,
        playerFormationIndex: Int,
        playerIndex: Int,
        openPlayerSettingsMethodTrackingVal: OpenPlayerSettingsMethod,
    ) {
        // Launched in the view lifecycle scope so the suspending call is cancelled if the view is
        // destroyed while it is still pending.
        viewLifecycleOwner.lifecycleScope.launch {
            showPlayerSettingsDialog(
                player = player,
                formationNumber = playerFormationIndex,
                positionInFormation = playerIndex,
                method = openPlayerSettingsMethodTrackingVal,
            )
        }
    }

    /**
     * Describes how RoundSettingsArgs travels through type-safe navigation as a Parcelable route
     * argument.
     */
    object Navigation : ParcelableNavigationSpec<RoundSettingsArgs>() {
        /**
         * Registers a ParcelableType for RoundSettingsArgs. Without this map, toRoute could not
         * decode the args field of Route.
         */
        override fun typeMap(): Map<KType, ParcelableType<RoundSettingsArgs>> =
            mapOf(typeOf<RoundSettingsArgs>() to ParcelableType(RoundSettingsArgs::class.java))

        /**
         * Used where only a SavedStateHandle is available, such as a view model. It decodes the
         * same Route with the same type map.
         */
        override fun getArgs(savedStateHandle: SavedStateHandle): RoundSettingsArgs =
            savedStateHandle.toRoute<Route>(typeMap()).args

        /**
         * Finds the back stack entry for Route and decodes its arguments. This throws if no such
         * entry is on the back stack.
         */
        override fun getArgs(fragment: Fragment): RoundSettingsArgs =
            fragment.findNavController().getBackStackEntry<Route>().toRoute<Route>().args
    }

    /**
     * The navigation destination key. Its single field carries the whole settings object, encoded
     * through the type map above.
     */
    @Serializable
    data class Route(val args: RoundSettingsArgs)
}
