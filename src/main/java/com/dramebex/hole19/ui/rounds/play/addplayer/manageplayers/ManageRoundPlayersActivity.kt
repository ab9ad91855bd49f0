/*
 * Shows and edits a round's players and formations from inside that round, backed by
 * ManageRoundPlayersViewModel and its playersSetupManager. Launch data travels as a parcelable
 * Args under EXTRA_ARGS: buildIntent writes it, and it is read back from the intent or, through
 * getArgs, from a SavedStateHandle. onCreate wires the playersSetup view once, with callbacks that
 * either open dialogs or call straight into playersSetupManager. Three flows then drive it: the
 * manager's state redraws the list, the view state drives the loading and refresh indicators, and
 * side effects show one-off errors. Dialog outcomes come back as fragment results or listener
 * callbacks and are passed to the view model.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer.manageplayers

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.braze.support.ifNonEmpty
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.OpenPlayerSettingsMethod
import com.dramebex.hole19.analytics.RoundPlayersFromScreen
import com.dramebex.hole19.analytics.RoundSetupScreen
import com.dramebex.hole19.common.util.ToastUtils
import com.dramebex.hole19.databinding.ActivityManageRoundPlayersBinding
import com.dramebex.hole19.ui.rounds.play.addplayer.AddPlayerActivityContract
import com.dramebex.hole19.ui.rounds.play.addplayer.AddPlayerResult
import com.dramebex.hole19.ui.rounds.play.addplayer.guests.toAddPlayerArgs
import com.dramebex.hole19.ui.rounds.play.common.TeamLabel
import com.dramebex.hole19.ui.rounds.play.setup.players.PlayerSettingsDialog
import com.dramebex.hole19.ui.rounds.play.setup.players.PlayerSettingsDialogArgs
import com.dramebex.hole19.ui.rounds.setup.players.EditableRoundPlayer
import com.dramebex.hole19.ui.rounds.setup.players.view.ChangeTeamNameDialog
import com.dramebex.hole19.ui.rounds.setup.players.view.ChangeTeamPlayingHandicapDialog
import com.dramebex.hole19.ui.rounds.setup.players.view.PlayersSetupEditMode
import com.dramebex.hole19.ui.utils.DialogUtils
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.setFragmentResultListener
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode
import hole19.sharedLegacy.domain.models.isMatchPlay
import hole19.sharedLegacy.domain.models.isMatchPlayNew
import hole19.ui.extensions.setVisible
import hole19.ui.widgets.dialogs.alert.H19AlertDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

@AndroidEntryPoint
class ManageRoundPlayersActivity : Hilt_ManageRoundPlayersActivity<ActivityManageRoundPlayersBinding>() {

    /**
     * Everything the screen needs to start, passed whole as one parcelable extra; gameMode and
     * handicapAllowance may be null, and a null gameMode is treated as GENERAL_PLAY when the view
     * is set up.
     */
    @Parcelize
    data class Args(
        val localRoundId: Long,
        val isSocialRound: Boolean,
        val gameMode: RoundGameMode?,
        val handicapAllowance: Int?,
        val coursePublicId: String,
        val courseVersionPublicId: String,
        val inputMode: InputMode,
        val fromScreen: RoundPlayersFromScreen,
        val inRound: Boolean,
    ) : Parcelable

    val viewModel: ManageRoundPlayersViewModel by viewModels()
    /**
     * Read lazily on first use, so the intent is only touched once the activity has one.
     */
    val args: Args by lazy {
        // The typed getParcelableExtra overload is only available from API 33
        val extra = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(EXTRA_ARGS, Args::class.java)
        } else {
            @Suppress("DEPRECATION")
            intent.getParcelableExtra<Parcelable>(EXTRA_ARGS) as? Args
        }
        // An intent without an Args extra, or with an extra of another type, throws here instead
        // of running the screen half-configured.
        extra!!
    }

    override fun inflateViewBinding(inflater: LayoutInflater) =
        ActivityManageRoundPlayersBinding.inflate(inflater, null, false)

    /**
     * Registered as a field so the launcher exists before the activity is started, as the result
     * API requires; any result other than AddedPlayers, such as a cancel, leaves the players
     * unchanged.
     */
    val addPlayerActivityResultLauncher = registerForActivityResult(AddPlayerActivityContract()) { result ->
        if (result is AddPlayerResult.AddedPlayers) {
            viewModel.addPlayers(
                players = result.players,
                formationId = result.formationId,
                teamId = result.teamId,
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Sets the callbacks and the starting Limited edit mode once; what is actually shown, and
        // whether editing is allowed, comes later from bind.
        binding.playersSetup.setup(
            inputMode = args.inputMode,
            gameMode = args.gameMode ?: RoundGameMode.GENERAL_PLAY,
            showPlayerSettingsDialog = { player, formationNumber, positionInFormation, teamLabel ->
                showPlayerSettingsDialog(
                    player = player,
                    formationNumber = formationNumber,
                    positionInFormation = positionInFormation,
                    teamLabel = teamLabel,
                )
            },
            showChangeTeamNameDialog = { teamName: String, isTeamA: Boolean, formationId: String? ->
                ChangeTeamNameDialog.newInstance(teamName, isTeamA, formationId).launch(supportFragmentManager)
            },
            addPlayer = { guestsSetupArgs ->
                lifecycleScope.launch {
                    val localRoundId = viewModel.localRoundId()
                    addPlayerActivityResultLauncher.launch(
                        guestsSetupArgs.toAddPlayerArgs(
                            roundId = localRoundId,
                            fromScreen = RoundSetupScreen.IN_ROUND,
                        )
                    )
                }
            },
            addFormation = {
                viewModel.playersSetupManager.addNewFormation(null)
            },
            removeFormation = { formationId ->
                viewModel.playersSetupManager.removeFormation(formationId)
            },
            showDeleteFormationConfirmationDialog = { callback: () -> Unit ->
                DialogUtils.PlayerFormation.showDeleteFormationConfirmationDialog(supportFragmentManager, callback)
            },
            editMode = PlayersSetupEditMode.Limited,
            onPlayerSwap = { playerId1, playerId2 ->
                viewModel.playersSetupManager.swapPlayers(playerId1, playerId2)
            },
            onPlayerMove = { playerId, oldFormationId, newFormationId ->
                viewModel.playersSetupManager.movePlayer(playerId, oldFormationId, newFormationId)
            },
            fromScreen = RoundSetupScreen.IN_ROUND,
            showChangeTeamPlayingHandicapDialog = { playingHandicap: Int, isMatchPlayHandicap: Boolean, formationId: String, isTeamA: Boolean ->
                ChangeTeamPlayingHandicapDialog.newInstance(playingHandicap, isMatchPlayHandicap, formationId, isTeamA).launch(supportFragmentManager)
            }
        )
        setToolbarLayout(binding.toolbarLayout)
        // A pull-to-refresh only asks the view model to refresh; the spinner is stopped by the
        // isRefreshing flag in the view state below, not here.
        binding.swipeRefreshLayout.setOnRefreshListener {
            viewModel.onRefresh()
        }

        val playersState = viewModel.playersSetupManager.state
        lifecycleScope.launch {
            // Collection starts at CREATED and stops at DESTROYED, so the view keeps updating
            // while the activity is stopped in the background.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // collectLatest drops an unfinished bind when a newer state arrives. editMode is
                // read from the current view state at each emission, so a change to viewOnlyMode
                // alone shows up only at the next players state.
                playersState.collectLatest { state ->
                    binding.playersSetup.bind(
                        state = state,
                        gameMode = viewModel.playersSetupManager.gameMode,
                        editMode = if (viewModel.viewState.value.viewOnlyMode) PlayersSetupEditMode.ViewOnly else PlayersSetupEditMode.Limited,
                    )
                }
            }
        }

        val viewState = viewModel.viewState
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Loading overlay and refresh spinner follow the view state directly, so both are
                // hidden whenever their flags are false.
                viewState.collectLatest { state ->
                    binding.loadingLayout.root.setVisible(state.isLoading)
                    binding.swipeRefreshLayout.isRefreshing = state.isRefreshing
                }
            }
        }

        val sideEffects = viewModel.sideEffects
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Each side effect is handled once as it arrives: general errors become a long
                // toast, and failed player removals get a dialog that has only an OK button.
                sideEffects.collectLatest { event ->
                    when (event) {
                        is ManageRoundPlayersSideEffect.ShowErrorToast -> {
                            ToastUtils.showLongToast(event.message.asString(resources))
                        }
                        is ManageRoundPlayersSideEffect.ShowNetworkErrorOnPlayerRemoval -> {
                            H19AlertDialog.Builder()
                                .title(R.string.general_error)
                                .message(event.message)
                                .neutralButton(R.string.general_ok)
                                .show(supportFragmentManager)
                        }
                    }
                }
            }
        }

        // Answer from ChangeTeamNameDialog; the name goes to the manager only when it is
        // non-empty, so a blank result keeps the current team name. formationId may be null.
        setFragmentResultListener("result_teamName") {
            getString("result_teamName").ifNonEmpty { teamName ->
                viewModel.playersSetupManager.setTeamName(
                    teamName = teamName,
                    isTeamA = getBoolean("result_isTeamA"),
                    formationId = getString("result_formationId"),
                )
            }
        }

        // Answer from ChangeTeamPlayingHandicapDialog, decoded by the dialog's own helper so the
        // bundle keys stay with the dialog that writes them.
        setFragmentResultListener("request_changeTeamPlayingHandicap") {
            with(ChangeTeamPlayingHandicapDialog.getTeamHandicapResult(this)) {
                viewModel.playersSetupManager.setCustomTeamHandicap(
                    customHandicap = handicap,
                    isTeamA = isTeamA,
                    formationId = formationId,
                    useMatchplayHandicap = isMatchplayHandicap,
                )
            }
        }
    }

    /**
     * Opens the settings for one player; formation number and position feed only the analytics
     * data, while the label and tees shape the dialog itself.
     */
    fun showPlayerSettingsDialog(
        player: EditableRoundPlayer,
        formationNumber: Int,
        positionInFormation: Int,
        teamLabel: TeamLabel?,
    ) {
        // Runs in a coroutine because localRoundId is awaited before the dialog is built; the tee
        // list is read from the manager at the same time.
        lifecycleScope.launch {
            PlayerSettingsDialog.newInstance(
                player = player,
                teeUis = viewModel.playersSetupManager.getListOfTees(),
                courseVersionPublicId = args.courseVersionPublicId,
                inRound = args.inRound,
                roundId = viewModel.localRoundId(),
                allowMainPlayerRemoval = false,
                isMatchPlayLegacy = args.gameMode.isMatchPlay(),
                isMatchplay = args.gameMode.isMatchPlayNew,
                maxHandicap = args.handicapAllowance,
                label = teamLabel,
                analyticsData = PlayerSettingsDialogArgs.AnalyticsData(
                    fromScreen = RoundSetupScreen.IN_ROUND,
                    playerFormationNumber = formationNumber,
                    playerPositionInFormation = positionInFormation,
                    method = OpenPlayerSettingsMethod.TAP,
                )
            ).apply {
                setDialogActionsListener(object : PlayerSettingsDialog.OnDialogActionsClickListener {
                    override fun onRemovePlayer() {
                        // Removal uses the player as first passed in, not any edited copy, so
                        // unsaved changes in the dialog do not affect which player is removed.
                        viewModel.removePlayer(player)
                    }

                    override fun onSavePlayer(player: EditableRoundPlayer) {
                        // Saving hands over the edited copy from the dialog, which shadows the
                        // outer player parameter.
                        viewModel.onPlayerUpdated(player)
                    }
                })
            }.show(supportFragmentManager)
        }
    }

    companion object {
        const val EXTRA_ARGS = "extra_args"

        /**
         * Puts Args into a fresh bundle under EXTRA_ARGS, the same key that both the args property
         * and getArgs read.
         */
        fun buildIntent(context: Context, args: Args): Intent {
            return Intent(context, ManageRoundPlayersActivity::class.java)
                .putExtras(
                    bundleOf()
                        .also { it.putParcelable(EXTRA_ARGS, args) }
                )
        }

        /**
         * For the view model's SavedStateHandle, which carries the intent extras; like the
         * activity property, it throws if Args is missing.
         */
        fun getArgs(handle: SavedStateHandle) = handle.get<Args>(EXTRA_ARGS)!!
    }
}
