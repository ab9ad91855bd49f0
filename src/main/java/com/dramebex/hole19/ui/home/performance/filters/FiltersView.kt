/*
 * Renders the performance-statistics filter bar and keeps the one StatisticsFilter that the bar
 * shows. Picker screens are launched with the current filter, and their results come back through
 * the inner contract classes. Those results, and taps that clear a chip, both replace the stored
 * filter, re-render it and notify the listener. Access gating sends users without access to a
 * premium teaser instead of a picker. The host must call setLaunchers before the plain buttons do
 * anything, since no click listeners are set on them until then.
 */
package com.dramebex.hole19.ui.home.performance.filters

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible

import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.common.util.premium.PreemptivePromptDelegate
import com.dramebex.hole19.databinding.ViewFiltersBinding
import com.dramebex.hole19.domain.performance.models.StatisticsFilter
import com.dramebex.hole19.ui.home.performance.filters.courses.CoursesFilterResultContract
import com.dramebex.hole19.ui.home.performance.filters.gamemodes.GameModesFilterResultContract
import com.dramebex.hole19.ui.home.performance.filters.rounds.TimeFilterResultContract
import com.dramebex.hole19.ui.home.performance.filters.season.SeasonFilterResultContract
import com.dramebex.hole19.uilegacy.premium.PremiumFeature

import hole19.ui.extensions.inflater
import hole19.ui.extensions.requireActivity

import java.text.SimpleDateFormat
import java.util.Locale

class FiltersView constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    private val binding = ViewFiltersBinding.inflate(inflater(), this, true)

    /**
     * Single source of truth for the bar: every picker is launched with it, and every change
     * replaces it wholesale through copy-style helpers.
     */
    private var filter = StatisticsFilter()

    /**
     * Starts false, so plain buttons show the premium teaser until enableFilters(true) is called.
     */
    private var hasAccess = false
    /**
     * When false, setFilterSelection leaves both game-mode buttons as they are rather than
     * toggling them from the filter.
     */
    private var isGameModeFiltersEnabled = true

    /**
     * Public so the host can register each resultContract with its resultCallback and pass the
     * resulting launchers to setLaunchers.
     */
    val seasonContract = SeasonsResultContract()
    val timeContract = TimeResultContract()
    val coursesContract = CoursesResultContract()
    val gameModesContract = GameModesResultContract()

    private var onFilterSelected: ((StatisticsFilter) -> Unit)? = null

    /**
     * Holds only one listener; a later call replaces the earlier one, and passing null stops
     * notifications.
     */
    fun addSelectedFilterListener(onFilterSelected: ((StatisticsFilter) -> Unit)? = null) {
        this.onFilterSelected = onFilterSelected
    }

    /**
     * Each filter kind has a plain button and a selected chip, and exactly one of the pair is made
     * visible. For example, a filter with a course shows the chip labelled with courseName and
     * hides the all-courses button.
     */
    private fun setFilterSelection(filter: StatisticsFilter) {
        val hasFilter = filter.hasTimeFilter()

        binding.filterAllTimeSelectedButton.isVisible = hasFilter
        binding.filterAllTimeButton.isVisible = !hasFilter

        if (hasFilter) {
            // Month abbreviation and day in the device locale, giving a label such as "Mar 05 -
            // Apr 12"; the width 2 in the pattern is below the length of both parts, so it adds no
            // padding.
            val dateFormat = SimpleDateFormat("MMM dd", Locale.getDefault())
            binding.filterAllTimeSelectedButton.text = String.format(
                Locale.getDefault(),
                "%1\$2s - %2\$2s",
                dateFormat.format(filter.timeInterval!!.from),
                dateFormat.format(filter.timeInterval!!.to!!)
            )
        }
        val hasCourseFilter = filter.hasCourseFilter()
        binding.filterAllCoursesButton.isVisible = !hasCourseFilter
        binding.filterAllCoursesSelectedButton.isVisible = hasCourseFilter
        if (hasCourseFilter) {
            binding.filterAllCoursesSelectedButton.text = filter.courseFilter!!.courseName
        }

        val hasSeasonFilter = filter.hasSeasonFilter()
        binding.filterSeasonButton.isVisible = !hasSeasonFilter
        binding.filterSeasonSelectedButton.isVisible = hasSeasonFilter
        if (hasSeasonFilter) {
            binding.filterSeasonSelectedButton.text =
                context.getString(R.string.performance_filters_season) + " " + filter.seasonFilter
        }

        // The game-mode pair is only re-rendered when the feature is enabled, so the layout's own
        // visibility holds otherwise.
        if (isGameModeFiltersEnabled) {
            val hasGameModesFilter = filter.hasGameModesFilter()
            binding.filterGameModesButton.isVisible = !hasGameModesFilter
            binding.filterGameModesSelectedButton.isVisible = hasGameModesFilter
            if (hasGameModesFilter) {
                binding.filterGameModesSelectedButton.text =
                    context.getString(filter.gameModeFilter!!.resId)
            }
        }

    }

    /**
     * A null launcher makes its button a no-op even for users with access. Only the plain buttons
     * are gated here; the selected chips clear their filter without any access check.
     */
    fun setLaunchers(
        preemptivePromptDelegate: PreemptivePromptDelegate,
        seasonLauncher: ActivityResultLauncher<StatisticsFilter>? = null,
        timeLauncher: ActivityResultLauncher<StatisticsFilter>? = null,
        coursesLauncher: ActivityResultLauncher<StatisticsFilter>? = null,
        gameModesLauncher: ActivityResultLauncher<StatisticsFilter>? = null
    ) {
        binding.filterSeasonButton.setOnClickListener {
            if (hasAccess) {
                seasonLauncher?.launch(filter)
            } else {
                showPremiumTeaser(preemptivePromptDelegate)
            }
        }

        binding.filterAllTimeButton.setOnClickListener {
            if (hasAccess) {
                timeLauncher?.launch(filter)
            } else {
                showPremiumTeaser(preemptivePromptDelegate)
            }
        }

        binding.filterAllCoursesButton.setOnClickListener {
            if (hasAccess) {
                coursesLauncher?.launch(filter)
            } else {
                showPremiumTeaser(preemptivePromptDelegate)
            }
        }

        binding.filterGameModesButton.setOnClickListener {
            if (hasAccess) {
                gameModesLauncher?.launch(filter)
            } else {
                showPremiumTeaser(preemptivePromptDelegate)
            }
        }
    }

    /**
     * Updates both the gate used by the button listeners and the lock icon, which is shown only
     * when access is false.
     */
    fun enableFilters(hasAccess: Boolean) {
        this.hasAccess = hasAccess
        showLockImage(hasAccess)
    }

    /**
     * Only the plain button is hidden here; a visible selected game-mode chip stays until
     * setFilterSelection runs again with the flag on.
     */
    fun enableGameModeFilter(isGameModeFiltersEnabled: Boolean) {
        this.isGameModeFiltersEnabled = isGameModeFiltersEnabled
        binding.filterGameModesButton.isVisible=isGameModeFiltersEnabled
    }

    /**
     * Unlike the chip listeners, this does not notify onFilterSelected, so the host can push a
     * filter in without getting it echoed back.
     */
    fun setFilter(filter: StatisticsFilter) {
        this.filter = filter

        setFilterSelection(filter)
    }

    fun showLockImage(hasAccess: Boolean) {
        binding.filterLockImage.isVisible = !hasAccess
    }

    /**
     * requireActivity needs the view to sit in an Activity context, so this works only once the
     * view is inflated in an activity.
     */
    fun showPremiumTeaser(delegate: PreemptivePromptDelegate) =
        delegate.showPremiumTeaser(
            activity = requireActivity(),
            feature = PremiumFeature.STATS_FILTER,
            fromScreen = PremiumFromScreen.PERFORMANCE_STATS_FILTERS
        )

    /**
     * Every chip listener follows the same order: replace the filter, re-render so the chip swaps
     * back to its plain button, then notify the listener with the new filter.
     */
    init {
        binding.filterSeasonSelectedButton.setOnClickListener {
            // Removing the season also clears the rounds filter
            filter = filter.copy(
                seasonFilter = null,
                roundsFilter = null
            )
            setFilterSelection(filter)
            onFilterSelected?.invoke(filter)
        }

        // The time chip clears its selection through withoutRoundFilter and keeps the other filter
        // kinds.
        binding.filterAllTimeSelectedButton.setOnClickListener {
            filter = filter.withoutRoundFilter()
            setFilterSelection(filter)
            onFilterSelected?.invoke(filter)
        }

        binding.filterAllCoursesSelectedButton.setOnClickListener {
            filter = filter.withoutCourseFilter()
            setFilterSelection(filter)
            onFilterSelected?.invoke(filter)
        }

        binding.filterGameModesSelectedButton.setOnClickListener {
            filter = filter.withoutGameModeFilter()
            setFilterSelection(filter)
            onFilterSelected?.invoke(filter)
        }


    }

    /**
     * The inner class gives the lazy callback access to the enclosing view's setFilter and
     * listener.
     */
    inner class SeasonsResultContract() {
        val resultContract =
            SeasonFilterResultContract()
        val resultCallback by lazy {
            ActivityResultCallback<StatisticsFilter> {
                // A null result, such as a cancelled picker, is ignored, so the current filter
                // stays unchanged.
                it?.let {
                    // Choosing a season drops any selected rounds first, so the stored and
                    // reported filters never combine the two.
                    val filter = it.withoutSelectedRounds()
                    setFilter(filter)
                    onFilterSelected?.invoke(filter)
                }
            }
        }
    }

    inner class TimeResultContract {
        val resultContract =
            TimeFilterResultContract()
        val resultCallback by lazy {
            ActivityResultCallback<StatisticsFilter> {
                it?.let {
                    // A time-range result drops the season, so season and time selections replace
                    // each other rather than stacking.
                    val filter = it.withoutSeasonFilter()
                    setFilter(filter)
                    onFilterSelected?.invoke(filter)
                }
            }
        }
    }

    /**
     * Course results are stored and reported as returned, with no other filter kind cleared.
     */
    inner class CoursesResultContract {
        val resultContract =
            CoursesFilterResultContract()
        val resultCallback by lazy {
            ActivityResultCallback<StatisticsFilter> {
                it?.let {
                    setFilter(it)
                    onFilterSelected?.invoke(it)
                }
            }
        }
    }

    /**
     * Game-mode results are taken as returned, the same as course results.
     */
    inner class GameModesResultContract {
        val resultContract =
            GameModesFilterResultContract()
        val resultCallback by lazy {
            ActivityResultCallback<StatisticsFilter> {
                it?.let {
                    setFilter(it)
                    onFilterSelected?.invoke(it)
                }
            }
        }
    }
}
