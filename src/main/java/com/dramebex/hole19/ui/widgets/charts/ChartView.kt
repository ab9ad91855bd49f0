/*
 * Builds one statistics card: a header icon and title, with a single chart or a placeholder layout
 * inside chartContainer. setupChart stores the chart type and rounds, creates the chart widget
 * that matches the type, and puts it in the container. It then dispatches to a show* method, which
 * computes aggregates through RoundStatsUtils, uses zeros when a result is null, and passes the
 * assembled data object to the widget. setupNonPremium instead inflates a static placeholder
 * layout for the same chart type. Animation is one-shot: it is triggered when the view becomes
 * visible and is guarded by shouldAnimate.
 */
package com.dramebex.hole19.ui.widgets.charts

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.graphics.ColorUtils
import com.dramebex.hole19.R
import com.dramebex.hole19.common.util.RoundStatsUtils
import com.dramebex.hole19.databinding.ViewChartBinding
import com.dramebex.hole19.domain.rounds.models.RoundStatistics
import com.dramebex.hole19.domain.statistics.models.FairwayHitsStats
import com.dramebex.hole19.domain.statistics.models.GreensInRegulationStats
import com.dramebex.hole19.domain.statistics.models.ScoresByParStats
import com.dramebex.hole19.domain.statistics.models.ScoringStats
import com.dramebex.hole19.ui.widgets.charts.column.ColumnChart
import com.dramebex.hole19.ui.widgets.charts.column.ColumnChartData
import com.dramebex.hole19.ui.widgets.charts.column.PercentageColumnChartData
import com.dramebex.hole19.ui.widgets.charts.column.ScoresByParChart
import com.dramebex.hole19.ui.widgets.charts.fairways.DrivingAccuracyChart
import com.dramebex.hole19.ui.widgets.charts.fairways.FairwaysChartData
import com.dramebex.hole19.ui.widgets.charts.pie.PieChart
import com.dramebex.hole19.ui.widgets.charts.pie.PieChartData
import hole19.sharedLegacy.consts.GolfConstants
import hole19.ui.extensions.inflate
import java.util.ArrayList
import java.util.Locale

class ChartView(context: Context, attrs: AttributeSet? = null) : RelativeLayout(context, attrs) {

    /**
     * One-shot guard. startAnimation clears it before animating, so later visibility changes do
     * not replay the animation unless this is set back to true.
     */
    var shouldAnimate: Boolean = true
    var abstractChartView: AbstractChartView? = null

    /**
     * Inflated with attachToParent true, so the layout's views become children of this
     * RelativeLayout during construction.
     */
    val binding = ViewChartBinding.inflate(LayoutInflater.from(context), this, true)
    /**
     * Read by every show* method. It is replaced only by setupChart.
     */
    var roundStatsList: List<RoundStatistics> = ArrayList()
    /**
     * Set only by setupChart. Reading it after only setupNonPremium has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var chart: Chart

    fun getColor(@ColorRes colorId: Int): Int {
        return context.getColor(colorId)
    }

    fun getString(@StringRes stringId: Int): String {
        return context.getString(stringId)
    }

    fun setTitle(@DrawableRes imgResId: Int, @StringRes titleStringId: Int) {
        binding.categoryImg.setImageResource(imgResId)
        binding.chartTitle.text = getString(titleStringId)
    }

    /**
     * Every change to VISIBLE calls startAnimation, but only the first call with shouldAnimate
     * still true animates anything.
     */
    override fun setVisibility(visibility: Int) {
        super.setVisibility(visibility)
        if (visibility == View.VISIBLE) {
            startAnimation()
        }
    }

    fun setupChart(chart: Chart, roundStats: List<RoundStatistics>) {
        this.chart = chart
        roundStatsList = roundStats

        // PUTTING, RECOVERY_PERFORMANCE and SCORING fall into the else branch and get a
        // ColumnChart, which matches the ColumnChart casts in showPutting, showRecoveryPerformance
        // and showScoring.
        abstractChartView = when (chart) {
            Chart.DRIVING_ACCURACY -> DrivingAccuracyChart(context)
            Chart.GREENS_IN_REGULATION -> PieChart(context)
            Chart.SCORES_BY_PAR -> ScoresByParChart(context)
            else -> ColumnChart(context)
        }

        // Clearing first stops repeated setup calls from stacking charts or leftover placeholders
        // in the container.
        with(binding.chartContainer) {
            removeAllViews()
            addView(abstractChartView)
        }

        // This must run after abstractChartView is assigned, because each show* method casts it to
        // a specific widget type. Calling a show* method for a different type throws
        // ClassCastException.
        when (chart) {
            Chart.DRIVING_ACCURACY -> showDrivingAccuracy()
            Chart.GREENS_IN_REGULATION -> showGreenInRegulation()
            Chart.SCORES_BY_PAR -> showScoresByPar()
            Chart.PUTTING -> showPutting()
            Chart.RECOVERY_PERFORMANCE -> showRecoveryPerformance()
            Chart.SCORING -> showScoring()
        }
    }

    @SuppressLint("SetTextI18n")
    fun setupNonPremium(chart: Chart) {
        binding.chartContainer.removeAllViews()
        // Each branch sets the header as a side effect and yields the placeholder layout to
        // inflate.
        val layoutId = when (chart) {
            Chart.DRIVING_ACCURACY -> {
                setTitle(R.drawable.ic_driving_accuracy_ds19, R.string.performance_drivingAccuracy)
                R.layout.placeholder_driving_accuracy
            }
            Chart.GREENS_IN_REGULATION -> {
                setTitle(R.drawable.ic_gir_ds19, R.string.performance_greensInRegulation)
                R.layout.placeholder_greens_in_regulation
            }
            Chart.SCORES_BY_PAR -> {
                setTitle(R.drawable.ic_scores_by_par_ds19, R.string.performance_scoresByPar)
                R.layout.placeholder_score_by_par
            }
            Chart.PUTTING -> {
                setTitle(R.drawable.ic_putting_ds19, R.string.performance_putting)
                R.layout.placeholder_putting
            }
            Chart.RECOVERY_PERFORMANCE -> {
                setTitle(R.drawable.ic_recovery_ds19, R.string.advancedStats_recovery)
                R.layout.placeholder_recovery
            }
            Chart.SCORING -> {
                setTitle(R.drawable.ic_scoring_ds19, R.string.performance_scoring)
                R.layout.placeholder_scoring
            }
        }

        binding.chartContainer.inflate(layoutId, true)

        // Only the scores-by-par placeholder has dynamic labels. textView asserts non-null, so
        // that layout must contain these three ids.
        if (chart == Chart.SCORES_BY_PAR) {
            val par = getString(R.string.golf_par)
            textView(R.id.placeholder_par3).text = "$par 3"
            textView(R.id.placeholder_par4).text = "$par 4"
            textView(R.id.placeholder_par5).text = "$par 5"
        }
    }

    fun showDrivingAccuracy() {
        (abstractChartView as DrivingAccuracyChart).apply {
            // Shared by the left and right miss elements. Only the hit and other elements get
            // their own colors.
            val elementColor = getColor(R.color.ui_grey_6)
            setTitle(R.drawable.ic_driving_accuracy_ds19, R.string.performance_drivingAccuracy)
            // A null result becomes all-zero stats, so the chart still renders an empty state.
            val fairways = RoundStatsUtils.calculateFairwayHitsPercentages(roundStatsList)
                ?: FairwayHitsStats(0.0f, 0.0f, 0.0f, 0.0f)

            // Elements are added in the order left, hit, right, other. Only the two miss sides
            // carry icons, and they have empty labels.
            val fairwaysData = FairwaysChartData().apply {
                addElement(fairways.left, "", elementColor, GolfConstants.Fairways.LEFT, R.drawable.ic_missed_left_ds19)
                addElement(fairways.target, getString(R.string.performance_fairwayHit) + ":", getColor(R.color.statistic_driving_accuracy), GolfConstants.Fairways.HIT)
                addElement(fairways.right, "", elementColor, GolfConstants.Fairways.RIGHT, R.drawable.ic_missed_right_ds19)
                addElement(fairways.other, getString(R.string.performance_fairwayHit_other) + ": ", getColor(R.color.ui_red), GolfConstants.Fairways.OTHER)
            }
            setData(fairwaysData)
        }
    }

    fun showGreenInRegulation() {
        (abstractChartView as PieChart).apply {
            setTitle(R.drawable.ic_gir_ds19, R.string.performance_greensInRegulation)
            val gir = RoundStatsUtils.calculateGIRPercentages(roundStatsList)
                ?: GreensInRegulationStats(0f, 0f)

            val pieChartData = PieChartData().apply {
                // The missed slice uses the GIR color with alpha COLOR_OPACITY (30 of 255, about
                // 12% opaque), so it reads as a faint version of the hit slice.
                addSlice(gir.misses, getString(R.string.performance_girMissed) + ":", ColorUtils.setAlphaComponent(getColor(R.color.statistic_greens_in_regulation), COLOR_OPACITY))
                addSlice(gir.hits, getString(R.string.performance_girHit), getColor(R.color.statistic_greens_in_regulation))
            }
            setData(pieChartData)
        }
    }

    fun showPutting() {
        (abstractChartView as ColumnChart).apply {
            setTitle(R.drawable.ic_putting_ds19, R.string.performance_putting)

            // values, colors and labels are parallel lists read by the same index below, so they
            // must keep equal sizes.
            val values = listOf(
                RoundStatsUtils.calculateAverageNumberOfPutts(roundStatsList)?.perHole ?: 0f,
                RoundStatsUtils.calculateAveragePuttingPerGir(roundStatsList) ?: 0f
            )
            val colors = listOf(
                getColor(R.color.statistic_putting),
                getColor(R.color.statistic_putting)
            )
            val labels = listOf(
                getString(R.string.golf_hole) + ":",
                getString(R.string.round_gir) + ":"
            )

            // The y-axis labels placed at 1, 2 and 3 below lie between this object's two
            // constructor arguments.
            val data = ColumnChartData(1f, 3.5f)
            for (i in values.indices) {
                data.addColumn(values[i], colors[i], labels[i])
            }
            data.yLabels = arrayListOf(
                YAxisLabel(1f), YAxisLabel(2f), YAxisLabel(3f)
            )

            setData(data)
        }
    }

    fun showRecoveryPerformance() {
        (abstractChartView as ColumnChart).apply {
            setTitle(R.drawable.ic_recovery_ds19, R.string.advancedStats_recovery)
            // Each average falls back to 0 when RoundStatsUtils returns null, giving three columns
            // in the order up-and-down, scrambling, sand saves.
            val values = listOf(
                RoundStatsUtils.calculateAverageUpAndDown(roundStatsList) ?: 0f,
                RoundStatsUtils.calculateAverageScrambling(roundStatsList) ?: 0f,
                RoundStatsUtils.calculateAverageSandSaves(roundStatsList) ?: 0f
            )
            val colors = listOf(
                getColor(R.color.statistic_recovery_performance),
                getColor(R.color.statistic_recovery_performance),
                getColor(R.color.statistic_recovery_performance)
            )
            val labels = listOf(
                getString(R.string.round_upAndDown) + ":",
                getString(R.string.round_scrambling) + ":",
                getString(R.string.round_sandSaves) + ":"
            )

            // Unlike the putting chart, this passes no constructor bounds and sets no yLabels,
            // leaving both to PercentageColumnChartData.
            val data = PercentageColumnChartData()
            for (i in values.indices) {
                data.addColumn(values[i], colors[i], labels[i])
            }
            setData(data)
        }
    }

    fun showScoresByPar() {
        (abstractChartView as ScoresByParChart).apply {
            setTitle(R.drawable.ic_scores_by_par_ds19, R.string.performance_scoresByPar)
            // The column labels upper-case the par string with the default locale. The non-premium
            // placeholder uses it unchanged.
            val par = getString(R.string.golf_par).uppercase(Locale.getDefault())
            val scores = RoundStatsUtils.calculateScoresByPar(roundStatsList)
                ?: ScoresByParStats(0f, 0f, 0f)

            // The labels below tie axis positions to strokes: a column value of 3 lines up with
            // "E", 1 with "-2" and 5 with "+2".
            val data = ColumnChartData(
                0f,
                6f
            )
            data.addColumn(scores.par3, getColor(R.color.statistic_scores_by_par), "$par 3")
            data.addColumn(scores.par4, getColor(R.color.statistic_scores_by_par), "$par 4")
            data.addColumn(scores.par5, getColor(R.color.statistic_scores_by_par), "$par 5")
            data.yLabels = arrayListOf(
                YAxisLabel(1f, "-2"),
                YAxisLabel(3f, "E"),
                YAxisLabel(5f, "+2")
            )

            setData(data)
        }
    }

    fun showScoring() {
        (abstractChartView as ColumnChart).apply {
            setTitle(R.drawable.ic_scoring_ds19, R.string.performance_scoring)
            val scoring = RoundStatsUtils.calculateScoring(roundStatsList)
                ?: ScoringStats(0f, 0f, 0f, 0f, 0f)

            // The five columns run from eagle to double bogey in one color, each falling back to 0
            // when calculateScoring returns null.
            val data = PercentageColumnChartData()
            data.addColumn(scoring.eagle, getColor(R.color.statistic_scoring), getString(R.string.golf_eagle))
            data.addColumn(scoring.birdie, getColor(R.color.statistic_scoring), getString(R.string.golf_birdie))
            data.addColumn(scoring.par, getColor(R.color.statistic_scoring), getString(R.string.golf_par))
            data.addColumn(scoring.bogey, getColor(R.color.statistic_scoring), getString(R.string.golf_bogey))
            data.addColumn(scoring.doubleBogey, getColor(R.color.statistic_scoring), getString(R.string.golf_2bogey))

            setData(data)
        }
    }

    /**
     * The flag is cleared even when abstractChartView is still null. A visibility change before
     * setupChart therefore uses up the single animation without animating anything.
     */
    fun startAnimation() {
        if (shouldAnimate) {
            shouldAnimate = false
            abstractChartView?.startAnimation()
        }
    }

    /**
     * Searches only inside chartContainer. The !! turns a missing id into a NullPointerException
     * rather than returning null.
     */
    fun textView(id: Int): TextView = binding.chartContainer.findViewById<TextView>(id)!!

    companion object {
        /**
         * Alpha on the 0–255 scale passed to ColorUtils.setAlphaComponent for the missed-greens
         * slice.
         */
        const val COLOR_OPACITY = 30
    }
}
