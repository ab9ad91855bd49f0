/*
 * Hosts six statistic cards and a premium teaser, and wires each card to open a chart in a bottom
 * sheet. setStatistics routes each data item to its card by concrete type, fills it in, and
 * attaches a click that opens that statistic's chart unlocked and with the current filter applied.
 * showStatisticsNoPremiumAccess instead reveals the teaser and rewires every card to open a chart
 * chosen from the card's view id, with no filter. Both replace the cards' click listeners, so
 * whichever of them was called last decides what a tap does.
 */
package com.dramebex.hole19.ui.home.performance.statistics

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.PremiumFromScreen
import com.dramebex.hole19.databinding.LayoutOverallStatisticsBinding
import com.dramebex.hole19.databinding.StatisticsBottomSheetBinding
import com.dramebex.hole19.domain.performance.models.StatisticsFilter
import com.dramebex.hole19.domain.statistics.models.DrivingAccuracyStatisticData
import com.dramebex.hole19.domain.statistics.models.GreensInRegulationStatisticData
import com.dramebex.hole19.domain.statistics.models.OverallStatisticData
import com.dramebex.hole19.domain.statistics.models.PuttingStatisticData
import com.dramebex.hole19.domain.statistics.models.RecoveryPerformanceStatisticData
import com.dramebex.hole19.domain.statistics.models.ScoresByParStatisticData
import com.dramebex.hole19.domain.statistics.models.ScoringStatisticData
import com.dramebex.hole19.ui.widgets.charts.Chart
import hole19.ui.extensions.inflater
import hole19.ui.extensions.toVisible

class OverallStatisticsLayout(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val binding = LayoutOverallStatisticsBinding.inflate(inflater, this, true)

    init {
        binding.statisticsPremiumTeaserView.setPremiumFromScreen(PremiumFromScreen.PERFORMANCE_PREMIUM_TEASER)
    }

    /**
     * The list is lazy so it is first built after binding has been inflated in the constructor.
     */
    private val cards by lazy {
        listOf(
            binding.drivingAccuracyCardView,
            binding.girCardView,
            binding.puttingCardView,
            binding.recoverPerformanceCardView,
            binding.scoreByParCardView,
            binding.scoringCardView
        )
    }

    /**
     * The when has no else branch, so it compiles only because these six types cover every
     * OverallStatisticData subtype; each type maps to exactly one card.
     */
    fun map(data: OverallStatisticData) = when (data) {
        is DrivingAccuracyStatisticData -> binding.drivingAccuracyCardView
        is GreensInRegulationStatisticData -> binding.girCardView
        is PuttingStatisticData -> binding.puttingCardView
        is RecoveryPerformanceStatisticData -> binding.recoverPerformanceCardView
        is ScoresByParStatisticData -> binding.scoreByParCardView
        is ScoringStatisticData -> binding.scoringCardView
    }

    /**
     * The chart is chosen by layout id, and any id not listed falls back to DRIVING_ACCURACY.
     */
    fun map(view: OverallStatisticsCardView) = when (view.id) {
        R.id.driving_accuracy_card_view -> Chart.DRIVING_ACCURACY
        R.id.gir_card_view -> Chart.GREENS_IN_REGULATION
        R.id.scoring_card_view -> Chart.SCORING
        R.id.score_by_par_card_view -> Chart.SCORES_BY_PAR
        R.id.putting_card_view -> Chart.PUTTING
        R.id.recover_performance_card_view -> Chart.RECOVERY_PERFORMANCE
        else -> Chart.DRIVING_ACCURACY
    }

    fun setStatistics(statisticsData: List<OverallStatisticData>, filter: StatisticsFilter) {
        // An empty list puts every card in its empty state, and the loop below then does nothing.
        // With a non-empty list, cards that get no data keep whatever state they had before.
        if (statisticsData.isEmpty()) cards.forEach { it.showEmptyStats() }

        statisticsData.forEach { data ->
            val cardView = map(data)
            cardView.setupData(data)
            // The listener captures this call's data and filter, so calling setStatistics again
            // replaces it with the newer values.
            cardView.setOnClickListener {
                val dialog = BottomSheetDialog(cardView.context, R.style.ThemeOverlay_Hole19_BottomSheetDialog)
                // The sheet is inflated without a parent; the dialog supplies one through
                // setContentView.
                val binding = StatisticsBottomSheetBinding.inflate(cardView.inflater, null, false)
                binding.overallStatisticsView.setLocked(false)
                binding.overallStatisticsView.selectActiveGraph(data.toChart())
                binding.overallStatisticsView.setFilter(filter)
                dialog.setContentView(binding.rootView)
                dialog.show()
            }
        }
    }

    fun setUpFreeTrialEligibility(eligible: Boolean) {
        binding.statisticsPremiumTeaserView.setUpFreeTrialEligibility(eligible)
    }

    fun showStatisticsNoPremiumAccess() {
        binding.statisticsPremiumTeaserView.toVisible()
        cards.forEach { view ->
            view.setOnClickListener {
                val dialog = BottomSheetDialog(context, R.style.ThemeOverlay_Hole19_BottomSheetDialog)
                val binding = StatisticsBottomSheetBinding.inflate(inflater, null, false)
                // No data is available on this path, so the chart comes from the card's id.
                // setLocked and setFilter are not called here.
                binding.overallStatisticsView.selectActiveGraph(map(view))
                dialog.setContentView(binding.rootView)
                dialog.show()
            }
        }
    }
}
