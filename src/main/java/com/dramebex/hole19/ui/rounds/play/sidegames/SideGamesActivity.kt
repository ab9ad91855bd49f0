/*
 * Hosts the side-game setup screen for one round: intent extras carry the round id and source
 * screen, and the view model reads them back through the companion helpers. State flows one way,
 * from the view model's viewState into handleUIState, which redraws the mode cells, the continue
 * label and the delete item. User choices flow the other way, through bottom sheets that return
 * picks as fragment results, or through button and menu clicks that call the view model. One-off
 * sideEffects show errors or finish the screen after a save or delete.
 */
package com.dramebex.hole19.ui.rounds.play.sidegames

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.createGraph
import androidx.navigation.fragment.fragment
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.SideGameFromScreen
import com.dramebex.hole19.common.util.ToastUtils
import com.dramebex.hole19.databinding.ActivitySideGamesBinding
import com.dramebex.hole19.ui.rounds.play.sidegames.betterball.BetterBallFragment
import com.dramebex.hole19.ui.rounds.setup.RoundScoringModeBottomSheet
import com.dramebex.hole19.ui.widgets.H19LoadingDialog
import dagger.hilt.android.AndroidEntryPoint
import hole19.ui.widgets.dialogs.alert.H19AlertDialog
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SideGamesActivity : Hilt_SideGamesActivity<ActivitySideGamesBinding>(ActivitySideGamesBinding::inflate) {

    companion object {
        const val EXTRA_ROUND_ID = "extra_round_id"
        const val EXTRA_FROM_SCREEN = "extra_from_screen"

        /**
         * The keys here must match the ones getRoundId and getFromScreen read, because the view
         * model's SavedStateHandle is filled from these intent extras.
         */
        fun buildIntent(context: Context, roundId: Long, fromScreen: SideGameFromScreen): Intent =
            Intent(context, SideGamesActivity::class.java).putExtras(
                bundleOf(
                    EXTRA_ROUND_ID to roundId,
                    EXTRA_FROM_SCREEN to fromScreen,
                ),
            )

        /**
         * Throws IllegalStateException when the extra is missing, so the screen cannot start
         * without a round id.
         */
        fun getRoundId(savedStateHandle: SavedStateHandle): Long =
            savedStateHandle.get<Long>(EXTRA_ROUND_ID) ?: error("No round id provided")

        fun getFromScreen(savedStateHandle: SavedStateHandle): SideGameFromScreen =
            savedStateHandle.get<SideGameFromScreen>(EXTRA_FROM_SCREEN) ?: error("No fromScreen provided")
    }

    private val viewModel: SideGamesViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        onSystemBarsInsets(autoBottomInsets = true)
        setupNavigation()
        setupViews()

        // CREATED keeps collection running until the activity is destroyed, so state changes that
        // arrive while it is stopped are still drawn.
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.viewState.collectLatest { state -> handleUIState(state) }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.sideEffects.collectLatest { effect ->
                    when (effect) {
                        is SideGamesSideEffect.ShowError -> showErrorDialog(effect.message.asString(resources))
                        // Only a save shows a toast before closing; a delete closes without one.
                        SideGamesSideEffect.Saved -> {
                            ToastUtils.showToast(R.string.side_game_saved, 1)
                            finishWithResult()
                        }

                        SideGamesSideEffect.Deleted -> finishWithResult()
                        is SideGamesSideEffect.ShowCreationError -> showValidationError(effect.error)
                    }
                }
            }
        }

        // The key must match the one RoundScoringModeBottomSheet posts under; a result with no
        // mode in it is ignored and the current mode stays.
        setFragmentResultListener("result_selectedScoringMode") { bundle ->
            viewModel.setScoringMode(RoundScoringModeBottomSheet.getSelectedScoringMode(bundle) ?: return@setFragmentResultListener)
        }

        // As above, a bundle with no game mode is dropped rather than sent to the view model.
        setFragmentResultListener("result_selectedGameMode") { bundle ->
            viewModel.setGameMode(SideGameModesBottomSheet.getSelectedGameMode(bundle) ?: return@setFragmentResultListener)
        }
    }

    // region Setup

    private fun setupNavigation() {
        // The graph has one destination, BetterBallFragment, which is also the start.
        navController.setGraph(
            navController.createGraph(startDestination = BetterBallFragment.Route) {
                fragment<BetterBallFragment, BetterBallFragment.Route> {
                    label = BetterBallFragment.Navigation.destinationLabel
                }
            },
            null,
        )
    }

    private fun setupViews() {
        binding.continueButton.setOnClickListener {
            viewModel.saveSideGame()
        }

        binding.scoringModeCell.setOnClickListener {
            // The mode is read from viewState at click time, so the sheet opens on the latest
            // value, which may be null.
            val currentScoringMode = viewModel.viewState.value.scoringMode
            RoundScoringModeBottomSheet.newInstance(currentScoringMode).show(childFragmentManager)
        }

        binding.toolbarLayout.toolbar.apply {
            inflateMenu(R.menu.menu_side_game_setup)
            menu.findItem(R.id.action_delete)?.let { menuItem ->
                val menuColor = ForegroundColorSpan(context.getColor(R.color.ui_danger_2))
                menuItem.title = SpannableString(menuItem.title).apply {
                    // Span flags of 0 with the range 0 to length color the whole delete title with
                    // the danger color.
                    setSpan(menuColor, 0, length, 0)
                }
            }
            // Returning true marks the delete click as handled; any other item falls through as
            // unhandled.
            setOnMenuItemClickListener { menuItem ->
                when (menuItem.itemId) {
                    R.id.action_delete -> {
                        showDeleteConfirmationDialog {
                            viewModel.deleteSideGame()
                        }
                        true
                    }

                    else -> false
                }
            }
        }
    }

    // endregion

    // region Bindings

    private fun handleUIState(state: SideGameUiState) {
        // The click listener is set again on each state so the sheet opens with the mode from the
        // most recent state, not the first one.
        binding.gameModeCell.apply {
            setCellSelectedText(getString(state.mode.titleResId))
            setOnClickListener {
                SideGameModesBottomSheet.newInstance(state.mode).show(childFragmentManager)
            }
        }

        // A null scoring mode leaves the cell text as it was.
        state.scoringMode?.let { binding.scoringModeCell.setCellSelectedText(getString(it.nameResId)) }

        // If the user already has side games, the button reads Save, otherwise Add side game; the
        // same flag shows or hides the delete item below.
        binding.continueButton.setText(
            getString(
                when {
                    state.userHasSideGames -> R.string.general_save
                    else -> R.string.add_side_game
                },
            ),
        )

        binding.toolbarLayout.toolbar.menu.findItem(R.id.action_delete)?.isVisible = state.userHasSideGames

        // Called on every state with isLoading, so the same call both shows and hides the loading
        // dialog.
        H19LoadingDialog.showDialog(this, state.isLoading, getString(R.string.general_loading))
    }

    /**
     * onConfirm runs only from the positive button; the negative button just dismisses, so nothing
     * is deleted.
     */
    private fun showDeleteConfirmationDialog(onConfirm: () -> Unit) {
        H19AlertDialog.Builder().apply {
            title(R.string.side_game_delete)
            message(R.string.side_game_delete_description)
            positiveButton(R.string.side_game_delete, onConfirm)
            negativeButton(R.string.keep_side_game)
            dangerousButtonStyle()
            show(childFragmentManager)
        }
    }

    private fun showErrorDialog(message: String) {
        H19AlertDialog.Builder().apply {
            title(R.string.general_error)
            message(message)
            neutralButton(R.string.general_got_it)
            show(childFragmentManager)
        }
    }

    /**
     * Builds text for each creation error, passing the expected player count (and the team name
     * for team errors) as format arguments, then shows it in the shared error dialog.
     */
    private fun showValidationError(e: SideGameCreationError) {
        val message = when (e) {
            is SideGameCreationError.NotEnoughPlayers ->
                getString(R.string.side_game_error_notEnoughPlayers, e.expected)
            is SideGameCreationError.TooFewPlayersInTeam ->
                getString(R.string.side_game_error_tooFewPlayersInTeam, e.teamName.asString(resources), e.expected)
            is SideGameCreationError.TooManyPlayersInTeam ->
                getString(R.string.side_game_error_tooManyPlayersInTeam, e.teamName.asString(resources), e.expected)
            // Offline saves get the general offline message rather than one specific to side
            // games.
            SideGameCreationError.NoInternetConnection ->
                getString(R.string.general_connectionOfflineMessage)
        }
        showErrorDialog(message)
    }

    // endregion
}
