/*
 * Shows a golf player's per-club statistics for a chosen statistics filter: either full club
 * details, or only club names with a premium teaser. The launching intent supplies the filter and,
 * in the non-premium case, a list of club names. The filter container sends each new filter to the
 * view model. The activity collects the view model's club statistics and side-effect flows to
 * redraw the list, show errors and switch filters on or off. Leaving the screen returns the view
 * model's current filter as the activity result.
 */
package com.dramebex.hole19.ui.home.performance.clubs.details

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuItem
import androidx.activity.addCallback
import androidx.activity.viewModels
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.common.app.ErrorDisplay
import com.dramebex.hole19.common.util.premium.PreemptivePromptDelegate
import com.dramebex.hole19.databinding.ActivityClubStatisticsDetailBinding
import com.dramebex.hole19.domain.performance.models.StatisticsFilter
import com.dramebex.hole19.uilegacy.premium.clubstats.ClubStatisticsViewModel
import dagger.hilt.android.AndroidEntryPoint
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import javax.inject.Inject
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ClubStatisticsDetailActivity : Hilt_ClubStatisticsDetailActivity<ActivityClubStatisticsDetailBinding>() {

    val viewModel by viewModels<ClubStatisticsDetailViewModel>()

    /**
     * Passed to the filter container together with the three launchers.
     */
    @Inject lateinit var preemptivePromptDelegate: PreemptivePromptDelegate

    /**
     * Read only when the options menu is built. It is set to true when club statistics arrive and
     * to false when club names are shown.
     */
    private var premiumUser = false

    /**
     * Lazy, but first read in onCreate through setLaunchers, so each launcher is registered before
     * the activity starts, as registerForActivityResult requires. Binding is already inflated at
     * that point.
     */
    private val seasonFilterLauncher by lazy {
        registerForActivityResult(
            binding.filtersContainer.seasonContract.resultContract,
            binding.filtersContainer.seasonContract.resultCallback
        )
    }

    private val timeFilterLauncher by lazy {
        registerForActivityResult(
            binding.filtersContainer.timeContract.resultContract,
            binding.filtersContainer.timeContract.resultCallback
        )
    }

    private val coursesFilterLauncher by lazy {
        registerForActivityResult(
            binding.filtersContainer.coursesContract.resultContract,
            binding.filtersContainer.coursesContract.resultCallback
        )
    }

    override fun inflateViewBinding(inflater: LayoutInflater) =
        ActivityClubStatisticsDetailBinding.inflate(inflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setToolbarLayout(binding.toolbarLayout)

        // On API 33 and higher the typed overload is used; older versions use a cast. The !!
        // throws if the extra is missing or is not a StatisticsFilter, so callers must use one of
        // the companion builders.
        val filter = if (Build.VERSION.SDK_INT >= 33) {
            intent.getParcelableExtra(EXTRA_CURRENT_FILTER, StatisticsFilter::class.java)
        } else {
            intent.getParcelableExtra<Parcelable>(EXTRA_CURRENT_FILTER) as? StatisticsFilter
        }!!

        // Routes back presses through exit so the chosen filter is always returned as the result.
        onBackPressedDispatcher.addCallback(this) {
            exit()
        }

        // Adds the bottom system-bar inset as padding so the last list rows can scroll above the
        // navigation bar.
        onSystemBarsInsets {
            binding.nestedScrollView.setPadding(
                binding.nestedScrollView.paddingLeft,
                binding.nestedScrollView.paddingTop,
                binding.nestedScrollView.paddingRight,
                it.bottom
            )
        }

        binding.filtersContainer.apply {
            setFilter(filter)
            enableGameModeFilter(false)
            onFilterSelected = {
                viewModel.setNewFilter(it)
            }
            setLaunchers(
                preemptivePromptDelegate,
                seasonFilterLauncher,
                timeFilterLauncher,
                coursesFilterLauncher
            )
        }

        // Present only in the non-premium intent. Its presence puts the screen into teaser mode
        // before any statistics arrive.
        intent.getStringArrayListExtra(EXTRA_CLUB_NAMES)
            ?.let(::showClubNames)

        val clubStatistics = viewModel.clubStatistics
        lifecycleScope.launch {
            // Collection runs from creation until destruction. collectLatest drops a render that
            // is still running when a newer list arrives.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                clubStatistics.collectLatest(::showClubDetails)
            }
        }

        val sideEffects = viewModel.sideEffects
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                sideEffects.collectLatest { effect ->
                    when (effect) {
                        is ClubStatisticsSideEffect.ShowError ->
                            ErrorDisplay.showMessage(binding.rootView, effect.displayMessage.asString(resources))

                        is ClubStatisticsSideEffect.EnableFilters ->
                            enableFilters(effect.hasAccess)
                    }
                }
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The info menu is added only if premiumUser is already true when the menu is built.
        if (premiumUser) menuInflater.inflate(R.menu.menu_club_statistics_detail, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.menu_action_club_statistics_info -> {
                showInfo()
                true
            }

            else -> super.onOptionsItemSelected(item)
        }

    private fun showInfo() {
        ClubStatisticsInfoDialog().launch(supportFragmentManager)
    }

    fun enableFilters(enabled: Boolean) {
        binding.filtersContainer.enableFilters(enabled)
    }

    /**
     * The result uses the view model's latest filter, not the one received, so the caller sees any
     * change made here.
     */
    fun exit() {
        Intent().apply {
            putExtra(EXTRA_NEW_FILTER, viewModel.currentFilter)
            setResult(RESULT_OK, this)
        }
        finish()
    }

    fun showClubDetails(clubs: List<ClubStatisticsViewModel>) {
        // Any emitted statistics list, even an empty one, counts as premium access.
        premiumUser = true
        // The menu may already be built without the info item, so it is built again.
        invalidateOptionsMenu()

        // An empty list shows the empty-state layout in place of the list.
        if (clubs.isEmpty()) {
            binding.emptyListLayout.toVisible()
            binding.clubsList.toGone()
        } else {
            binding.emptyListLayout.toGone()
            binding.clubsList.toVisible()
            binding.clubsList.adapter = ClubStatisticsAdapter(clubs)
        }
    }

    fun showClubNames(clubNames: List<String>) {
        premiumUser = false

        // The adapter here is built from plain names, not statistics models.
        binding.clubsList.adapter = ClubStatisticsAdapter(clubNames)
        binding.premiumBannerTeaserDialog.toVisible()
        binding.premiumBannerTeaserDialog.setPremiumFromScreen(PremiumFromScreen.CLUB_STATISTICS)
    }

    companion object {
        /**
         * Both keys share the same string, so the caller reads the returned filter under the same
         * key it sent.
         */
        const val EXTRA_CURRENT_FILTER = "roundsFilter"
        const val EXTRA_NEW_FILTER = "roundsFilter"
        const val EXTRA_CLUB_NAMES = "club_names"

        /**
         * Reads the filter the view model received from the launching intent's extras. The !!
         * throws if the extra is absent.
         */
        fun getStatisticsFilter(savedStateHandle: SavedStateHandle): StatisticsFilter =
            savedStateHandle.get<StatisticsFilter>(EXTRA_CURRENT_FILTER)!!

        fun buildPremiumIntent(context: Context, filter: StatisticsFilter): Intent =
            Intent(context, ClubStatisticsDetailActivity::class.java).putExtras(
                bundleOf(EXTRA_CURRENT_FILTER to filter)
            )

        /**
         * Adding club names makes the screen open in teaser mode, through the check in onCreate.
         */
        fun buildNonPremiumIntent(
            context: Context,
            clubNames: List<String>,
            filter: StatisticsFilter
        ): Intent =
            Intent(context, ClubStatisticsDetailActivity::class.java).putExtras(
                bundleOf(
                    EXTRA_CLUB_NAMES to clubNames,
                    EXTRA_CURRENT_FILTER to filter
                )
            )
    }
}
