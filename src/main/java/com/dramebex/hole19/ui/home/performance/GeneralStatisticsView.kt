/*
 * Shows a pager of round-statistics charts with a page indicator and, when unlocked, a filter bar
 * that trims the rounds shown. Attaching starts the presenter streaming, the presenter answers
 * through displayRoundStats, and detaching stops it. The locked flag is shared with the presenter
 * and the chart adapter.
 */
package com.dramebex.hole19.ui.home.performance

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.viewpager.widget.ViewPager
import com.dramebex.hole19.R
import com.dramebex.hole19.common.ui.widget.CircleViewPagerIndicator
import com.dramebex.hole19.databinding.StatisticsViewBinding
import com.dramebex.hole19.domain.performance.models.StatisticsFilter
import com.dramebex.hole19.domain.rounds.models.RoundStatistics
import com.dramebex.hole19.ui.widgets.charts.Chart
import com.dramebex.hole19.ui.widgets.charts.ChartPagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import hole19.ui.extensions.toVisible
import javax.inject.Inject
import kotlin.math.min

@AndroidEntryPoint
class GeneralStatisticsView(
        context: Context,
        attrs: AttributeSet? = null
) : Hilt_GeneralStatisticsView(context, attrs), RoundStatisticsPresenter.View {

    @Inject
    lateinit var presenter: RoundStatisticsPresenter

    private val binding: StatisticsViewBinding = StatisticsViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Forwarded to the presenter at once, but the adapter and filter bar read it only at attach,
     * so set it before attaching.
     */
    var isLocked: Boolean = true
        set(value) {
            field = value
            presenter.isLocked = value
        }

    /**
     * Guards swipe tracking so it fires at most once per view instance.
     */
    private var trackedSwipe = false

    /**
     * Set once the filter options and page listener have been added, so reattaching adds none again.
     */
    private var filterBarSetUp = false

    private val chartPagerAdapter by lazy { ChartPagerAdapter(context) }

    init {
        // The injected presenter must already exist while init runs.
        presenter.view = this

        binding.chartsViewPager.offscreenPageLimit = 1
        binding.chartsViewPager.adapter = chartPagerAdapter

        val circleIndicator = findViewById<CircleViewPagerIndicator>(R.id.indicator)
        circleIndicator.setViewPager(binding.chartsViewPager)
    }

    /**
     * Shows the full list, then rebinds the filter so it slices this latest list.
     */
    override fun displayRoundStats(roundStatistics: List<RoundStatistics>) {
        chartPagerAdapter.setRoundStatsList(roundStatistics)

        binding.chartFilterContainer.clearOptions()
        binding.chartFilterContainer.setSelectionListener {
            when (it) {
                OVERALL -> chartPagerAdapter.setRoundStatsList(roundStatistics)
                // With 3 rounds min gives 3 and all stay; with 30 only indexes 0 to 4 remain.
                LAST_FIVE -> chartPagerAdapter.setRoundStatsList(roundStatistics.subList(0, min(roundStatistics.size, UPPER_LIMIT_LAST_FIVE)))
                LAST_TWENTY -> chartPagerAdapter.setRoundStatsList(roundStatistics.subList(0, min(roundStatistics.size, UPPER_LIMIT_LAST_TWENTY)))
            }
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        chartPagerAdapter.isLocked = isLocked

        // A locked view neither shows filters nor starts streaming.
        if (!isLocked) {
            binding.chartFilterContainer.toVisible()
            if (!filterBarSetUp) {
                filterBarSetUp = true
                // Added in the order that matches the OVERALL, LAST_FIVE and LAST_TWENTY indexes.
                binding.chartFilterContainer.addOption(binding.chartFilterContainer.context.getString(R.string.round_overall))
                binding.chartFilterContainer.addOption(binding.chartFilterContainer.context.getString(R.string.round_lastFive))
                binding.chartFilterContainer.addOption(binding.chartFilterContainer.context.getString(R.string.round_lastTwenty))

                binding.chartsViewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(position: Int, pageOffset: Float, pageOffsetPixels: Int) {}
                    override fun onPageSelected(position: Int) {
                        // Only the first move off page 0 is reported.
                        if (position != 0 && !trackedSwipe) {
                            trackedSwipe = true
                            presenter.trackSwipeStats()
                        }
                    }

                    override fun onPageScrollStateChanged(state: Int) {}
                })
            }

            presenter.streamStatistics()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Ends the streaming started at attach.
        presenter.stop()
    }

    override fun onErrorFetchingRoundStats() {}

    fun selectActiveGraph(chart: Chart) {
        presenter.setActiveGraph(chart)
        // The page index is the enum ordinal, so chart pages must follow the declaration order of
        // Chart.
        binding.chartsViewPager.currentItem = chart.ordinal
    }

    fun setFilter(newFilter: StatisticsFilter) {
        presenter.setFilter(newFilter)
    }

    companion object {
        /**
         * Option indexes, in the order the options are added.
         */
        const val OVERALL = 0
        const val LAST_FIVE = 1
        const val LAST_TWENTY = 2

        const val UPPER_LIMIT_LAST_FIVE = 5
        const val UPPER_LIMIT_LAST_TWENTY = 20
    }
}
