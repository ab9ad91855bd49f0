/*
 * Lets the user pick a season for a statistics filter and returns the updated filter to the
 * caller. The caller's StatisticsFilter comes in through the intent and is passed to
 * SeasonFilterViewModel before anything else. The activity then renders the view model's
 * SeasonsUiState as a list and a "set as default" switch. Tapping a season writes that year into
 * the view model's filter and finishes the activity with RESULT_OK, carrying the filter under
 * EXTRA_SEASON_NEW_FILTER.
 */
package com.dramebex.hole19.ui.home.performance.filters.season

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.common.app.ErrorDisplay
import com.dramebex.hole19.common.app.internals.activities.H19BaseActivity
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.databinding.ActivitySeasonFilterBinding
import com.dramebex.hole19.domain.performance.models.StatisticsFilter
import com.dramebex.hole19.ui.rounds.list.RoundsListDivider
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SeasonFilterActivity :
    Hilt_SeasonFilterActivity<ActivitySeasonFilterBinding>() {

    companion object {
        const val EXTRA_CURRENT_FILTER = "currentFilter"
        const val EXTRA_SEASON_NEW_FILTER = "season_new_filter"
        /**
         * Callers should start the activity through this method, because onCreate requires the
         * EXTRA_CURRENT_FILTER extra that it puts in.
         */
        fun buildIntent(context: Context, currentFilter: StatisticsFilter) = Intent(context, SeasonFilterActivity::class.java).putExtras(
            bundleOf(
                EXTRA_CURRENT_FILTER to currentFilter,
            )
        )
    }

    override fun inflateViewBinding(inflater: LayoutInflater): ActivitySeasonFilterBinding =
        ActivitySeasonFilterBinding.inflate(inflater, null, false)

    val viewModel: SeasonFilterViewModel by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarLayout(binding.toolbarLayout)
        // The filter must reach the view model before any season is picked, because the result is
        // read back from it. Without the extra, `!!` throws here.
        viewModel.setFilter(intent.getParcelableExtra(EXTRA_CURRENT_FILTER)!!)
        binding.seasonFilterList.addItemDecoration(RoundsListDivider(getDrawable(R.drawable.decoration_line_divider)!!))
        binding.seasonFilterList.setHasFixedSize(false)

        // Collect the UI state only while the activity is at least started
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                // collectLatest drops unfinished handling of an older state when a newer one
                // arrives. repeatOnLifecycle restarts collection each time the activity is started
                // again.
                viewModel.seasonsUiState.collectLatest { uiState ->
                    when (uiState) {
                        is SeasonsUiState.Success -> {
                            // Each Success state swaps in a fresh adapter, rather than updating
                            // the old one.
                            setAdapter(uiState.seasons)
                            binding.setAsDefaultSwitchButton.isChecked = uiState.isDefaultEnabled
                            // The listener is attached only after isChecked is set, so restoring
                            // the stored value does not write the preference back. It reads the
                            // button's current state instead of the lambda arguments.
                            binding.setAsDefaultSwitchButton.setOnCheckedChangeListener { _, _ ->
                                viewModel.setEnabledByDefaultPreference(binding.setAsDefaultSwitchButton.isChecked)
                            }
                        }
                        is SeasonsUiState.Error -> ErrorDisplay.showMessage(
                            binding.root,
                            uiState.error.displayMessage(this@SeasonFilterActivity)
                        )
                        else -> {
                            // no action needed at this time
                        }
                    }
                }
            }
        }
    }

    /**
     * Sends back the chosen filter as an OK result and closes the screen.
     */
    fun exit(statisticsFilter: StatisticsFilter) {
        val intent = Intent()
        intent.putExtra(EXTRA_SEASON_NEW_FILTER, statisticsFilter)
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    fun setAdapter(list: List<SeasonFilterData>) {
        binding.seasonFilterList.adapter = SeasonFilterAdapter(list) {
            viewModel.setFilterSeason(it)
            // getFilter is read after setFilterSeason, so the returned filter already carries the
            // tapped year.
            exit(viewModel.getFilter())
        }
    }
}
