/*
 * Drives the performance tab by passing taps, filter picks and returned activity results to
 * PerformanceViewModel, and by drawing the view model's flows into the bound views. Those flows
 * are handicap, last round, overall, club and user statistics, filter access, trial eligibility
 * and one-off side effects. All setup happens in onViewCreated: it wires click listeners, gives
 * the filter container its launchers, applies any monthly filter from the arguments, then starts
 * one view-lifecycle collector per flow. The rounds list, advanced statistics and club statistics
 * screens all return a filter through setNewFilter, so a filter changed on another screen ends up
 * in the same view model state.
 */
package com.dramebex.hole19.ui.home.performance

import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.material.color.MaterialColors
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.HcpCalcFromScreen
import com.dramebex.hole19.common.app.ErrorDisplay
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.common.util.premium.PreemptivePromptDelegate
import com.dramebex.hole19.databinding.FragmentPerformanceBinding
import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.domain.performance.models.StatisticsFilter
import com.dramebex.hole19.domain.performance.models.TimeInterval
import com.dramebex.hole19.features.local.QAPreferences
import com.dramebex.hole19.ui.handicapcalculator.getstarted.HandicapCalculatorGetStartedActivity
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import com.dramebex.hole19.ui.rounds.list.AdvancedStatisticsResultContract
import com.dramebex.hole19.ui.rounds.list.ClubStatisticsResultContract
import com.dramebex.hole19.ui.rounds.list.RoundItemUiModel
import com.dramebex.hole19.ui.rounds.list.RoundState
import com.dramebex.hole19.ui.rounds.list.RoundsListArgs
import com.dramebex.hole19.ui.rounds.list.RoundsListResultContract
import com.dramebex.hole19.ui.rounds.summary.RoundSummaryActivity
import com.dramebex.hole19.uilegacy.premium.clubstats.ClubStatisticsViewModel
import dagger.hilt.android.AndroidEntryPoint
import hole19.core.utils.DateUtils
import hole19.core.utils.TextResource
import hole19.ui.extensions.scrollToTop
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import hole19.ui.widgets.H19CellView
import javax.inject.Inject
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PerformanceFragment : Hilt_PerformanceFragment<FragmentPerformanceBinding>() {

    /**
     * No options menu is supplied for this screen.
     */
    override val menuRes: Int? = null

    @Inject
    lateinit var qaPreferences: QAPreferences

    @Inject
    lateinit var preemptivePromptDelegate: PreemptivePromptDelegate
    /**
     * Scoped to the fragment rather than its view, so it outlives view recreation and is shared by
     * every collector and launcher callback below.
     */
    val viewModel: PerformanceViewModel by viewModels()

    /**
     * Lazy because the contract and callback belong to the filter container, which exists only
     * after the binding is inflated. The first access is in onViewCreated, before the fragment
     * starts, which is still in time for registerForActivityResult.
     */
    private val seasonFilterLauncher by lazy {
        binding.filtersContainer.seasonContract.let {
            registerForActivityResult(it.resultContract, it.resultCallback)
        }
    }
    /**
     * Registered lazily for the same reason as the season launcher, here for the time filter.
     */
    private val timeFilterLauncher by lazy {
        binding.filtersContainer.timeContract.let {
            registerForActivityResult(it.resultContract, it.resultCallback)
        }
    }
    /**
     * Registered lazily for the same reason as the season launcher, here for the courses filter.
     */
    private val coursesFilterLauncher by lazy {
        binding.filtersContainer.coursesContract.let {
            registerForActivityResult(it.resultContract, it.resultCallback)
        }
    }
    /**
     * Registered lazily for the same reason as the season launcher, here for the game modes
     * filter.
     */
    private val gameModesFilterLauncher by lazy {
        binding.filtersContainer.gameModesContract.let {
            registerForActivityResult(it.resultContract, it.resultCallback)
        }
    }

    /**
     * Registered eagerly at construction. The filter returned by the rounds list replaces the
     * current one.
     */
    val roundListResult: ActivityResultLauncher<RoundsListArgs> =
        registerForActivityResult(RoundsListResultContract()) { result ->
            viewModel.setNewFilter(result)
        }

    /**
     * Launched with the current filter; the filter the user leaves that screen with is handed back
     * to the view model.
     */
    val advancedStatisticsResult: ActivityResultLauncher<StatisticsFilter> =
        registerForActivityResult(AdvancedStatisticsResultContract()) { result ->
            viewModel.setNewFilter(result)
        }

    /**
     * Passed to the club statistics layout by both displayClubNames and setClubStatistics, so
     * either club state can open that screen and feed its filter back.
     */
    val clubStatisticsResult: ActivityResultLauncher<StatisticsFilter> =
        registerForActivityResult(ClubStatisticsResultContract()) { result ->
            viewModel.setNewFilter(result)
        }

    /*
     *
     * Lifecycle
     *
     */

    override fun inflateViewBinding(inflater: LayoutInflater, container: ViewGroup?): FragmentPerformanceBinding {
        // The root is not attached here; attachment is left to the fragment framework.
        return FragmentPerformanceBinding.inflate(inflater, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Runs after the base class has resumed, including on returns from the screens launched
        // here.
        viewModel.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.viewAllRoundsCell.setOnClickListener {
            viewModel.onViewRoundsClick()
        }

        binding.handicapHeaderCalculateCell.setOnClickListener {
            openHandicapCalculator()
        }

        // Filters picked inside the container go straight to setNewFilter. The launchers let the
        // container open its picker screens, and the premium delegate is passed along with them.
        binding.filtersContainer.apply {
            onFilterSelected = viewModel::setNewFilter
            setLaunchers(
                preemptivePromptDelegate,
                seasonFilterLauncher,
                timeFilterLauncher,
                coursesFilterLauncher,
                gameModesFilterLauncher,
            )
        }

        // Only newInstance(true) sets these arguments. Arguments persist with the fragment, so the
        // monthly filter is applied again each time the view is recreated.
        arguments?.let {
            // From API 33 the typed getParcelable overload is used. Older versions use the
            // deprecated untyped call with a safe cast, so a value of any other type gives null
            // and no filter is applied.
            val filter = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                it.getParcelable(APPLY_MONTHLY_FILTER, StatisticsFilter::class.java)
            } else {
                @Suppress("DEPRECATION") (it.getParcelable<Parcelable>(APPLY_MONTHLY_FILTER) as? StatisticsFilter)
            }
            if (filter != null) {
                viewModel.applyFilter(filter)
            }
        }

        // Every flow is collected while the fragment is at least in the CREATED state
        val state = Lifecycle.State.CREATED

        // Each flow needs its own coroutine because collect suspends for as long as the flow runs.
        // With CREATED as the bound, collection covers the whole view lifetime, including while
        // the fragment is stopped, and ends when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state) {
                // A null handicap switches the header to its calculate prompt. Any value shows the
                // formatted number instead.
                viewModel.userHandicap.collect { handicap ->
                    if (handicap == null) {
                        setupForEmptyHandicap()
                    } else {
                        setHandicap(handicap)
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state) {
                // Null means there is no round to show, so the empty rounds cell replaces the
                // round card.
                viewModel.lastRound.collect { round ->
                    if (round == null) {
                        showEmptyRounds()
                    } else {
                        setRound(round)
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state) {
                viewModel.overallStatistics.collect { stats ->
                    binding.statisticsLayout.bindViewState(stats)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state) {
                // The club state carries either only names, possibly with premium access shown, or
                // full statistics. Both variants carry the current filter so the layout can open
                // the club statistics screen with it.
                viewModel.clubStatisticsState.collect { clubState ->
                    when (clubState) {
                        is ClubStatisticsState.ClubNames -> {
                            displayClubNames(clubState.clubNames, clubState.showPremiumAccess, clubState.currentFilter)
                        }
                        is ClubStatisticsState.ClubStatistics -> {
                            setClubStatistics(clubState.clubs, clubState.currentFilter)
                        }
                    }
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state) {
                viewModel.userStatistics.collect { statistics ->
                    setUserStatistics(statistics)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state) {
                viewModel.userHasAccessToFilters.collect { hasAccess ->
                    enableFilters(hasAccess)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state) {
                // See setFilterSelection for how the flag affects section visibility.
                viewModel.filterSelection.collect { selection ->
                    setFilterSelection(selection.filter, selection.showOverallAndClubStatistics)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state) {
                viewModel.isUserEligibleForFreeTrial.collect { isEligible ->
                    binding.filtersContainer.setFreeTrialAvailable(isEligible)
                }
            }
        }
        viewLifecycleOwner.lifecycleScope.launch {
            repeatOnLifecycle(state) {
                // Carries one-off events such as navigation, errors and round card updates,
                // handled one at a time in arrival order.
                viewModel.sideEffects.collect { effect ->
                    handleSideEffects(effect)
                }
            }
        }
    }

    /**
     * Scrolls the main performance layout back to its top.
     */
    override fun scrollToTop() {
        binding.performanceLayout.scrollToTop()
    }

    /*
     *
     * State
     *
     */

    fun handleSideEffects(effect: PerformanceSideEffect) {
        // Maps each side effect to a single UI action. requireContext is safe to call here because
        // effects are collected only while the view exists.
        when (effect) {
            is PerformanceSideEffect.ShowAdvancedStatistics -> {
                showAdvancedStatistics()
            }
            is PerformanceSideEffect.StatisticsNoPremiumAccess -> {
                showStatisticsNoPremiumAccess()
            }
            is PerformanceSideEffect.OpenRoundsList -> {
                openRoundsList(effect.numberOfRoundsFiltered, effect.currentFilter)
            }
            is PerformanceSideEffect.ShowClubStatisticsError -> {
                showClubStatisticsError(effect.displayMessage)
            }
            is PerformanceSideEffect.ShowDownloadRoundError -> {
                showDownloadRoundError(effect.exception)
            }
            is PerformanceSideEffect.ShowRoundStatisticsError -> {
                showRoundStatisticsError(effect.displayMessage)
            }
            is PerformanceSideEffect.OpenRoundSummary -> {
                // Opened with plain startActivity, because no result is read back, unlike the
                // rounds list and statistics screens.
                startActivity(
                    RoundSummaryActivity.buildIntent(
                        requireContext(),
                        effect.localRoundId,
                        effect.isFromRound,
                        fromScreen = effect.fromScreen,
                        isNoScoringMode = effect.isNoScoringMode
                    )
                )
            }
            is PerformanceSideEffect.UpdateRoundState -> {
                updateRoundState(effect.roundState)
            }
        }
    }

    internal fun enableFilters(enabled: Boolean) {
        binding.filtersContainer.enableFilters(enabled)
    }

    /**
     * Shows the formatted handicap and clears the calculate cell subtitle that
     * setupForEmptyHandicap sets.
     */
    fun setHandicap(handicap: Float) {
        binding.handicapHeaderText.toVisible()
        binding.handicapHeaderCalculateCell.setCellSubtitle(null)
        handicapHeaderTitle?.let { binding.handicapHeaderTitleText.text = it }
        binding.handicapHeaderText.text = GolfUtils.toUserReadableHandicap(handicap)
    }

    /**
     * Hides the number, gives the calculate cell an explanatory subtitle and retitles the header
     * with the set-handicap prompt.
     */
    private var handicapHeaderTitle: CharSequence? = null

    fun setupForEmptyHandicap() {
        if (handicapHeaderTitle == null) {
            handicapHeaderTitle = binding.handicapHeaderTitleText.text
        }
        binding.handicapHeaderText.toGone()
        binding.handicapHeaderCalculateCell.setCellSubtitle(getString(R.string.handicapCalculator_knowExactHandicap))
        binding.handicapHeaderTitleText.text = getString(R.string.performance_setHandicap)
    }

    /**
     * The empty cell and the round cells are toggled as a group, so only one of the two layouts is
     * visible.
     */
    fun showEmptyRounds() {
        binding.emptyRoundsCell.toVisible()
        binding.viewAllRoundsCell.toGone()
        binding.roundCell.toGone()
    }

    /**
     * Tapping the card asks the view model to download the round. The no-scorecard action opens
     * the round from the same model instead.
     */
    fun setRound(model: RoundItemUiModel) {
        binding.roundCell.bindWithActions(
            model,
            onCardClick = {
                viewModel.downloadRound()
            },
            onNoScorecardActionClick = {
                viewModel.openRound(model)
            }
        )

        // The view-all cell is made visible here, but setUserStatistics hides it again when one
        // round or fewer matches the filter.
        binding.viewAllRoundsCell.toVisible()
        binding.roundCell.toVisible()
        binding.emptyRoundsCell.toGone()
    }

    /*
     *
     * UI
     *
     */

    fun setUserStatistics(statistics: UserStatistics) {
        // The average score is drawn bold in colorOnSurface, resolved from the cell's own theme.
        binding.averageScoreCell.setCellSelectedText(
            statistics.avgScore,
            H19CellView.TextWeight.BOLD,
            MaterialColors.getColor(binding.averageScoreCell, R.attr.colorOnSurface)
        )

        // The second argument is true when at most one round matches the filter, the same case in
        // which the view-all cell is hidden.
        binding.roundCell.setCorners(true, statistics.numberOfRoundsFiltered <= 1)

        // Example: 3 matching rounds keeps the cell visible, and 1 hides it. The text below is set
        // either way.
        binding.viewAllRoundsCell.isVisible = statistics.numberOfRoundsFiltered > 1

        // Example: 3 filtered rounds out of 10 in total formats the string with 3 and 10.
        val roundsString = getString(R.string.general_nOfTotal, statistics.numberOfRoundsFiltered, statistics.totalNumberOfRounds)
        binding.viewAllRoundsCell.setCellSelectedText(roundsString)
    }

    /**
     * The container always shows the new selection. Section visibility changes only when
     * showOverallAndClubStatistics is false: a game modes filter then hides every section, and any
     * other filter shows them. When the flag is true, visibility stays as it was last set.
     */
    fun setFilterSelection(selection: StatisticsFilter, showOverallAndClubStatistics: Boolean) {
        binding.filtersContainer.setFilter(selection)

        if (!showOverallAndClubStatistics) {
            if (selection.hasGameModesFilter()) {
                hideAllStatistics()
            } else {
                showAllStatistics()
            }
        }
    }

    fun showStatisticsNoPremiumAccess() {
        binding.statisticsLayout.showStatisticsNoPremiumAccess()
    }

    fun displayClubNames(
        clubNames: List<String>,
        showPremiumAccess: Boolean,
        filter: StatisticsFilter
    ) {
        binding.clubStatisticsLayout.displayClubNames(clubNames, showPremiumAccess, filter, clubStatisticsResult)

        // The premium access view is added only after the names are bound, and only when the state
        // asks for it.
        if (showPremiumAccess) {
            binding.clubStatisticsLayout.showClubPremiumAccess()
        }
    }

    fun setClubStatistics(clubs: List<ClubStatisticsViewModel>, currentFilter: StatisticsFilter) {
        binding.clubStatisticsLayout.setClubStatistics(clubs, currentFilter, clubStatisticsResult)
    }

    /**
     * The current filter is read at click time, not when the cell is shown, so the screen opens
     * with the latest filter.
     */
    fun showAdvancedStatistics() {
        binding.advancedStatisticsCell.toVisible()
        binding.advancedStatisticsCell.setOnClickListener {
            openAdvancedStatistics(viewModel.currentFilter)
        }
    }

    /**
     * Hides both statistics sections, their titles and the advanced statistics cell together.
     */
    fun hideAllStatistics() {
        binding.statisticsLayout.toGone()
        binding.statisticsTitle.toGone()

        binding.clubStatisticsLayout.toGone()
        binding.clubStatisticsTitle.toGone()

        binding.advancedStatisticsCell.toGone()
    }

    /**
     * The reverse of hideAllStatistics, over the same five views.
     */
    fun showAllStatistics() {
        binding.statisticsLayout.toVisible()
        binding.statisticsTitle.toVisible()

        binding.clubStatisticsLayout.toVisible()
        binding.clubStatisticsTitle.toVisible()

        binding.advancedStatisticsCell.toVisible()
    }

    /**
     * All three error paths show their message through ErrorDisplay on the view returned by
     * parentRoot(). Here the message comes from the exception and is resolved with the context.
     */
    private fun showDownloadRoundError(e: H19Exception) {
        val root = parentRoot()
        ErrorDisplay.showMessage(root, e.displayMessage(requireContext()))
    }

    /**
     * The message is resolved from a TextResource against the fragment's resources.
     */
    private fun showClubStatisticsError(res: TextResource) {
        val root = parentRoot()
        ErrorDisplay.showMessage(root, res.asString(resources))
    }

    private fun showRoundStatisticsError(res: TextResource) {
        val root = parentRoot()
        ErrorDisplay.showMessage(root, res.asString(resources))
    }

    /**
     * Forwards a round state change to the round card, which was bound earlier by setRound.
     */
    private fun updateRoundState(state: RoundState) {
        binding.roundCell.updateRoundState(state)
    }

    /*
     *
     * Navigation
     *
     */

    private fun openHandicapCalculator() {
        // Tags the launch with PERFORMANCE as the screen the calculator was opened from.
        startActivity(HandicapCalculatorGetStartedActivity.buildIntent(requireContext(), HcpCalcFromScreen.PERFORMANCE))
    }

    private fun openRoundsList(numberOfRounds: Int, filter: StatisticsFilter) {
        // The filtered round count goes with the filter, so the list can open without counting
        // again.
        roundListResult.launch(RoundsListArgs(filter, numberOfRounds))
    }

    private fun openAdvancedStatistics(currentFilter: StatisticsFilter) {
        advancedStatisticsResult.launch(currentFilter)
    }

    companion object {
        /**
         * Builds a filter whose time interval runs from the beginning of the current month until now.
         *
         * @return Bundle to be used as PerformanceFragment's arguments for monthly filter.
         */
        @JvmStatic
        fun buildMonthlyFilterExtras(): Bundle = Bundle().also { bundle ->
            val beginningOfMonth = DateUtils.getBeginningOfCurrentMonth()
            // The end of the interval is taken when the bundle is built, not when the fragment
            // displays. The filter therefore ends at creation time.
            val now = DateUtils.now()
            bundle.putParcelable(
                APPLY_MONTHLY_FILTER,
                StatisticsFilter(
                    time = TimeInterval(beginningOfMonth, now)
                )
            )
        }

        /**
         * Without the monthly filter, arguments stay null, so onViewCreated applies nothing.
         */
        @JvmStatic
        fun newInstance(withMonthlyFilter: Boolean) = PerformanceFragment().apply {
            if (withMonthlyFilter) {
                arguments = buildMonthlyFilterExtras()
            }
        }

        /**
         * The key is shared by the bundle builder and the reader in onViewCreated.
         */
        const val APPLY_MONTHLY_FILTER = "apply_monthly_filter"
    }
}
