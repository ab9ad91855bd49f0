/*
 * Shows the round's game modes in a selection sheet, marks the premium ones the user can't use,
 * and either returns the picked mode or opens the paywall. onViewCreated collects the view model's
 * state and rebuilds the list from each state that has finished loading. newInstance packs the
 * current round settings into the fragment arguments. getSelectionResult reads the chosen mode
 * back from a result bundle stored under RESULT_SELECTED_GAME_MODE.
 */
package com.dramebex.hole19.ui.rounds.setup.gamemodes

import javax.inject.Inject
import com.dramebex.hole19.common.util.premium.PreemptivePromptDelegate
import android.os.Build
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.toPremiumScreen
import com.dramebex.hole19.ui.widgets.SelectionBottomSheet
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import com.dramebex.hole19.uilegacy.premium.getPremium.ProPaywallActivity
import dagger.hilt.android.AndroidEntryPoint
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.domain.models.RoundGameMode
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RoundGameModesBottomSheet : Hilt_RoundGameModesBottomSheet<RoundGameMode>() {

    @Inject
    lateinit var preemptivePromptDelegate: PreemptivePromptDelegate

    private val viewModel: RoundGameModesViewModel by viewModels()

    override val titleResId: Int = R.string.roundSetup_select_game_mode

    /**
     * Uses the same constant that getSelectionResult reads, so the sender and the reader of the
     * result stay matched.
     */
    override val resultKey: String = RESULT_SELECTED_GAME_MODE

    /**
     * The when has no else branch, so a new RoundGameMode constant stops compilation here until it
     * is given a description string.
     */
    private fun RoundGameMode.descriptionResId() = when (this) {
        RoundGameMode.GENERAL_PLAY -> R.string.round_gameModes_generalPlay_description
        RoundGameMode.SINGLES -> R.string.round_gameModes_singles_description
        RoundGameMode.FOUR_BALL -> R.string.round_gameModes_fourBall_description
        RoundGameMode.FOURSOMES -> R.string.round_gameModes_foursomes_description
        RoundGameMode.BETTER_BALL -> R.string.round_gameModes_betterBall_description
        RoundGameMode.SCRAMBLE -> R.string.round_gameModes_scramble_description
        RoundGameMode.ALTERNATE_SHOT -> R.string.round_gameModes_alternateShot_description
        RoundGameMode.MATCHPLAY_BETTER_BALL -> R.string.round_gameModes_betterBall_matchplay_description
        RoundGameMode.MATCHPLAY_ALTERNATE_SHOT -> R.string.round_gameModes_alternateShot_matchplay_description
        RoundGameMode.MATCHPLAY_SINGLES -> R.string.round_gameModes_singles_matchplay_description
        RoundGameMode.MATCHPLAY_SCRAMBLE -> R.string.round_gameModes_scramble_matchplay_description
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val viewState = viewModel.viewState

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs while the view lifecycle is at least CREATED and is cancelled when
            // the view is destroyed. collectLatest drops the handling of an older state once a
            // newer one arrives.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewState.collectLatest { viewState ->
                    if (!viewState.isLoading) {
                        // States that are still loading are skipped, so the previously shown list
                        // stays in place. Each loaded state replaces every cell, and each cell is
                        // enabled again. A cell gets the premium look only when the mode is
                        // premium and the user lacks premium access: for example, isPremium true
                        // with canAccessPremiumGameModes false gives a premium cell.
                        setItems(
                            viewState.gameModes,
                            viewState.currentSelection,
                            getTitleText = { getString(it.nameResId) },
                            getDescriptionRes = { it.descriptionResId() },
                            additionalSetup = { cell, item ->
                                cell.isEnabled = true
                                cell.setCellAsPremium(!viewState.canAccessPremiumGameModes && item.isPremium)
                            },
                            onSelectedInterceptor = { it ->
                                // Premium modes the user can't access open the paywall instead of being selected
                                if (viewModel.allowGameModeSelection(it)) {
                                    // The sheet closes with the mode only when the view model
                                    // allows that mode.
                                    dismissWithResult(it)
                                } else {
                                    // The paywall is told both the feature being sold and which
                                    // mode's screen was tapped.
                                    val intent = ProPaywallActivity.buildIntent(
                                        requireContext(),
                                        PremiumFeature.GAME_MODES,
                                        it.toPremiumScreen()
                                    )
                                    // The sheet is not dismissed here, so it is still showing when
                                    // the paywall closes.
                                    startActivity(intent)
                                }
                            }
                        )
                    }
                }
            }
        }
    }

    companion object {
        const val RESULT_SELECTED_GAME_MODE = "result_selectedGameMode"

        fun newInstance(
            currentGameMode: RoundGameMode,
            currentInputMode: InputMode,
            isScheduledRound: Boolean,
            isRoundEditable: Boolean
        ): RoundGameModesBottomSheet {
            return RoundGameModesBottomSheet().apply {
                // Converting the generated args class to a Bundle keeps the four values across
                // fragment recreation.
                arguments = RoundGameModesBottomSheetArgs(
                    currentGameMode,
                    currentInputMode,
                    isScheduledRound,
                    isRoundEditable
                ).toBundle()
            }
        }

        /**
         * Returns null when the key is missing or the stored value is not a RoundGameMode.
         */
        fun getSelectionResult(result: Bundle): RoundGameMode? {
            // From API 33 the typed getSerializable is used, because the untyped overload is
            // deprecated there.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                result.getSerializable(RESULT_SELECTED_GAME_MODE, RoundGameMode::class.java)
            } else {
                // The typed getSerializable overload only exists from API 33
                @Suppress("DEPRECATION")
                result.getSerializable(RESULT_SELECTED_GAME_MODE) as? RoundGameMode
            }
        }
    }
}
