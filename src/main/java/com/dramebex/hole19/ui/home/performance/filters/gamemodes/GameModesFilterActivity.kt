/*
 * Shows the round game modes for the performance statistics filter; tapping one asks the view
 * model for an updated StatisticsFilter, returns it as the activity result and closes the screen.
 * The view model's viewState flow drives the list: Content states go to the adapter, and Initial
 * is ignored. Callers start it with buildIntent, which carries the current filter, and read the
 * new one under GAME_MODES_NEW_FILTER.
 */
package com.dramebex.hole19.ui.home.performance.filters.gamemodes

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.core.view.updatePadding
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.common.app.internals.activities.H19BaseActivity
import com.dramebex.hole19.databinding.ActivityGameModesFilterBinding
import com.dramebex.hole19.domain.performance.models.StatisticsFilter
import com.dramebex.hole19.ui.home.performance.filters.gamemodes.adapter.GameModesFilterAdapter
import dagger.hilt.android.AndroidEntryPoint
import hole19.sharedLegacy.domain.models.RoundGameMode
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class GameModesFilterActivity :
    Hilt_GameModesFilterActivity<ActivityGameModesFilterBinding>() {

    val viewModel: GameModesFilterActivityViewModel by viewModels()

    /**
     * The cast holds only after onCreate has installed a GameModesFilterAdapter; calling this any
     * earlier throws.
     */
    fun getAdapter() = binding.gameModesFilterList.adapter as GameModesFilterAdapter

    override fun inflateViewBinding(inflater: LayoutInflater): ActivityGameModesFilterBinding {
        return ActivityGameModesFilterBinding.inflate(layoutInflater)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The adapter must be set before the viewState collector starts, because
        // handleViewStateUpdate reaches it through getAdapter.
        binding.gameModesFilterList.adapter =
            GameModesFilterAdapter(::onFilterChanged)

        onSystemBarsInsets { insets ->    // keep the end of the list clear of the bottom system bar
            binding.gameModesFilterList.updatePadding(
                bottom = insets.bottom
            )
        }

        setToolbarLayout(binding.toolbarLayout)

        val viewState = viewModel.viewState
        lifecycleScope.launch {
            // States are collected while the activity is at least CREATED, so updates still arrive
            // when it is stopped. collectLatest drops an unfinished update when a newer state
            // arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewState.collectLatest { newState ->
                    handleViewStateUpdate(newState)
                }
            }
        }
    }

    fun handleViewStateUpdate(newState: GameModesFilterUiState) {
        when (newState) {
            is GameModesFilterUiState.Initial -> {
                // no-op
            }

            is GameModesFilterUiState.Content -> {
                getAdapter().submitList(newState.gameModesList)
            }
        }
    }

    fun onFilterChanged(newValue: RoundGameMode) {
        // The first selection finishes the activity with RESULT_OK at once, so each launch returns
        // exactly one filter.
        val newFilter = viewModel.updateFilterGameMode(newValue)
        val intent = Intent()
        intent.putExtra(GAME_MODES_NEW_FILTER, newFilter)
        setResult(RESULT_OK, intent)
        finish()
    }

    companion object {
        const val GAME_MODES_CURRENT_FILTER = "extra_gameModesFilter_currentFilter"
        const val GAME_MODES_NEW_FILTER = "extra_gameModesFilter_newFilter"

        fun buildIntent(context: Context, currentFilter: StatisticsFilter): Intent {
            return Intent(context, GameModesFilterActivity::class.java)
                .putExtras(bundleOf(GAME_MODES_CURRENT_FILTER to currentFilter))
        }
    }
}
