/*
 * Shows a list of rounds for the handicap calculator and connects it to
 * HandicapCalculatorRoundsViewModel. Row taps and the update button go to the view model. View
 * state and side effects come back as flows, collected while the screen is at least STARTED. Each
 * Content state pushes the selection limit, oldest round date, highlighted round ids, update count
 * and list items into the adapter and the button. Error states show a toast, and the Finish side
 * effect closes the screen.
 */
package com.dramebex.hole19.ui.handicapcalculator.rounds

import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.common.util.ToastUtils
import com.dramebex.hole19.databinding.ActivityHandicapCalculatorRoundsBinding
import com.dramebex.hole19.ui.handicapcalculator.rounds.adapter.HandicapRoundsListAdapter
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.dimen
import hole19.sharedLegacy.GenericAdapterItem
import hole19.ui.extensions.toGone
import hole19.ui.extensions.updateMargins
import java.util.Date
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class HandicapCalculatorRoundsActivity :
    Hilt_HandicapCalculatorRoundsActivity<ActivityHandicapCalculatorRoundsBinding>() {

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityHandicapCalculatorRoundsBinding =
        ActivityHandicapCalculatorRoundsBinding.inflate(inflater, null, false)

    /**
     * Lazy, so the adapter is built on first use in setupAdapter. The click lambda reads viewModel
     * only when a row is tapped.
     */
    private val adapter: HandicapRoundsListAdapter by lazy {
        HandicapRoundsListAdapter { viewModel.onRoundSelected(it) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setToolbarLayout(binding.toolbarLayout)

        setupAdapter()

        setupUiBindings()

        // Update Button
        binding.updateRoundsButton.setOnClickListener { viewModel.onUpdateRoundsClick() }
        // Hidden at start; setUpdateRoundsCount shows it again only when a Content state carries a
        // count above zero.
        binding.updateRoundsButton.toGone()

        // Insets
        onSystemBarsInsets { insets ->
            binding.updateRoundsButton.updateMargins(bottom = dimen(R.dimen.activity_vertical_margin) + insets.bottom)
        }
    }

    fun setupAdapter() {
        binding.roundsList.adapter = adapter
        adapter.setIsInEditMode(true)
    }

    fun setupUiBindings() {
        // View State
        val viewState = viewModel.viewState
        lifecycleScope.launch {
            // Collection stops when the screen drops below STARTED and restarts from the latest
            // value when it returns. collectLatest cancels an unfinished handler when a newer
            // value arrives.
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewState.collectLatest { state -> collectViewState(state) }
            }
        }

        // Side Effects
        val sideEffects = viewModel.sideEffects
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                sideEffects.collectLatest { sideEffect -> collectSideEffects(sideEffect) }
            }
        }
    }

    fun collectViewState(state: HandicapCalculatorRoundsState) {
        // While loading, the progress bar shows and the update button is disabled, so a click
        // cannot start another update.
        binding.progressBar.isVisible = state.isLoading()
        binding.updateRoundsButton.isEnabled = !state.isLoading()

        // An Error only toasts, so the list and button keep whatever the last Content state set.
        when (state) {
            is HandicapCalculatorRoundsState.Error -> showUpdateError(state.errorMessage)
            is HandicapCalculatorRoundsState.Content -> handleContent(state)
            is HandicapCalculatorRoundsState.Loading -> Unit // Progress Loader
        }
    }

    fun collectSideEffects(sideEffect: HandicapCalculatorRoundsSideEffect) {
        when (sideEffect) {
            is HandicapCalculatorRoundsSideEffect.Finish -> finish()
        }
    }

    /**
     * The delegate flags and highlighted ids are passed to the adapter before the new items are
     * assigned in setRounds.
     */
    fun handleContent(content: HandicapCalculatorRoundsState.Content) {
        // Maximum Selection
        hasReachedMaximumRoundSelection(content.maximumRoundSelectionReached)
        // Oldest Round
        updateOldestHandicapDate(content.oldestHandicapRound?.startedAt)
        //  Highlighted Rounds
        highlightRounds(content.highlightedRounds)
        // Update Round Button
        setUpdateRoundsCount(content.updatedRoundCount)
        // Rounds List
        setRounds(content.roundElements)
    }

    fun handleError(errorMessage: String) {
        showUpdateError(errorMessage)
    }

    private fun setRounds(rounds: List<GenericAdapterItem>) {
        // Exactly one of the empty layout and the list is visible, chosen by whether any items
        // arrived.
        binding.emptyListLayout.isVisible = rounds.isEmpty()
        binding.roundsList.isVisible = rounds.isNotEmpty()

        adapter.listItems = rounds
    }

    private fun highlightRounds(rounds: HashSet<Long>) {
        adapter.setHighlightedRounds(rounds)
    }

    fun hasReachedMaximumRoundSelection(hasReachedMaximumRounds: Boolean) {
        adapter.hcpRoundsDelegate.setHasReachedMaximumRounds(hasReachedMaximumRounds)
    }

    fun updateOldestHandicapDate(oldestRoundDate: Date?) {
        adapter.hcpRoundsDelegate.setOldestSelectedRound(oldestRoundDate)
    }

    fun setUpdateRoundsCount(roundsCount: Int) {
        binding.updateRoundsButton.isVisible = roundsCount > 0

        // For a count of 3 the button reads the update label plus " (3)". For 0 the button is
        // hidden and no suffix is added.
        val countString =
            if (roundsCount > 0) " ($roundsCount)" else ""
        binding.updateRoundsButton.text = "${getString(R.string.handicapCalculator_updateRounds)}$countString"
    }

    fun showUpdateError(error: String) {
        // An empty message from the state falls back to the generic error string, so the toast is
        // never blank.
        val errorText = if (error.isEmpty()) {
            getString(R.string.general_genericError)
        } else {
            error
        }
        ToastUtils.showLongToast(errorText)
    }

    val viewModel: HandicapCalculatorRoundsViewModel by viewModels()
}
