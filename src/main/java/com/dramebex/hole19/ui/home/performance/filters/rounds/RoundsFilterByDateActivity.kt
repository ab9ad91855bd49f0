/*
 * Lets the user pick a date range on a calendar to filter rounds, then hands the updated
 * StatisticsFilter back to the screen that started it. The caller launches it through buildIntent
 * with the current filter, and onCreate passes that filter to the view model. Two view-model flows
 * are collected: one rebuilds the calendar with round start dates marked, the other enables or
 * disables the apply button. Calendar range callbacks push the start and end dates into the view
 * model and refresh the summary labels. Apply returns viewModel.filter under ROUNDS_NEW_FILTER
 * with RESULT_OK.
 */
package com.dramebex.hole19.ui.home.performance.filters.rounds

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.common.app.internals.activities.H19BaseActivity
import com.dramebex.hole19.databinding.ActivityRoundsFilterByDateBinding
import com.dramebex.hole19.domain.performance.models.StatisticsFilter
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.extensions.toUtcDate
import hole19.ui.extensions.toInvisible
import hole19.ui.extensions.toVisible
import hole19.ui.widgets.calendar.RangeDateSelector
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.util.Locale
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class RoundsFilterByDateActivity : Hilt_RoundsFilterByDateActivity<ActivityRoundsFilterByDateBinding>() {

    private val viewModel: RoundsFilterByDateViewModel by viewModels()

    /**
     * The two-digit year pattern shows, for example, 5 March 2024 as "05/03/24".
     */
    private val dateFormat by lazy {
        SimpleDateFormat("dd/MM/yy", Locale.getDefault())
    }

    /**
     * Red marks the end label and separator while only a start date is chosen; filledColor
     * replaces it once the end is picked.
     */
    private val missingColor by lazy {
        getColor(R.color.ui_red)
    }

    private val filledColor by lazy {
        getColor(R.color.ui_grey_3)
    }

    override fun inflateViewBinding(inflater: LayoutInflater) =
        ActivityRoundsFilterByDateBinding.inflate(inflater, null, false)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarLayout(
            toolbarLayout = binding.toolbarLayout
        )
        onSystemBarsInsets(applyBottom = true)
        // The typed getParcelableExtra exists only from API 33; older versions use the untyped
        // call with a safe cast instead.
        val filter = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(CURRENT_FILTER, StatisticsFilter::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(CURRENT_FILTER) as? StatisticsFilter
        }
        // The intent must carry a StatisticsFilter under CURRENT_FILTER, because a missing or
        // wrongly typed extra makes the !! throw during creation.
        viewModel.setCurrentFilter(filter!!)
        binding.roundsFilterRemoveDateButton.setOnClickListener {
            viewModel.removeDateFilter()
            // Clearing the selection and hiding the summary keeps the calendar in step with the
            // view model once the date filter is removed.
            binding.roundsFilterCalendarView.clearSelection()
            binding.roundsFilterSelectedDateLayout.toInvisible()
        }
        binding.roundsFilterApplyButton.setOnClickListener {
            val intent = Intent()
            intent.putExtra(ROUNDS_NEW_FILTER, viewModel.filter)
            setResult(RESULT_OK, intent)
            finish()
        }

        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Every emission builds a new calendar with a fresh RangeDateSelector, and
                // collectLatest drops any build still running for an older list. toSet removes
                // duplicate dates before they are marked as important.
                viewModel.roundStartDates.collectLatest { dates ->
                    binding.roundsFilterCalendarView.Builder(
                        RangeDateSelector(
                            this@RoundsFilterByDateActivity,
                            ::onStartDayChange,
                            ::onEndDayChange
                        )
                    ).apply {
                        showTodayButton(getString(R.string.performance_filters_showToday))
                        importantDates(dates.toSet())
                        build()
                    }
                }
            }
        }
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.enableApplyButton.collectLatest {
                    binding.roundsFilterApplyButton.isEnabled = it
                }
            }
        }
    }

    /**
     * RangeDateSelector calls this when the end of the range is picked, and it turns the label and
     * separator back to filledColor.
     */
    private fun onEndDayChange(day: LocalDate) {
        val filterDate = day.toUtcDate()
        viewModel.setFilterEndDate(filterDate)
        binding.roundsFilterEndDateText.text = dateFormat.format(filterDate)
        binding.roundsFilterEndDateText.setTextColor(filledColor)
        binding.roundsFilterSeparator.setTextColor(filledColor)
    }

    /**
     * A new start date resets the end: the end label shows the select-end prompt in red until
     * onEndDayChange runs. The summary layout is shown again here after a removal hid it.
     */
    private fun onStartDayChange(day: LocalDate) {
        val filterDate = day.toUtcDate()
        viewModel.setFilterStartDate(filterDate)
        binding.roundsFilterStartDateText.text = dateFormat.format(filterDate)
        binding.roundsFilterEndDateText.text = resources.getString(R.string.performance_filters_selectEndDate)
        binding.roundsFilterEndDateText.setTextColor(missingColor)
        binding.roundsFilterSeparator.setTextColor(missingColor)
        binding.roundsFilterSelectedDateLayout.toVisible()
    }

    companion object {
        const val CURRENT_FILTER = "currentFilter"

        /**
         * Building the intent here keeps the extra key matched to the one onCreate reads.
         */
        fun buildIntent(
            context: Context,
            currentFilter: StatisticsFilter
        ): Intent {
            return Intent(context, RoundsFilterByDateActivity::class.java).putExtras(
                bundleOf(CURRENT_FILTER to currentFilter)
            )
        }

        /**
         * Callers read the result intent under this key after a RESULT_OK result.
         */
        const val ROUNDS_NEW_FILTER = "rounds_new_filter"
    }
}
