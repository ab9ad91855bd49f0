/*
 * Shows one overall golf statistic as a card that switches between three display states: data,
 * locked and empty. At inflation a styleable integer picks an OverallStatisticsStyle that fixes
 * the icon and labels. After that, callers drive the card through setupData, lock and
 * showEmptyStats.
 */
package com.dramebex.hole19.ui.home.performance.statistics

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import com.dramebex.hole19.R
import com.dramebex.hole19.databinding.ViewOverallStatisticsCardBinding
import com.dramebex.hole19.domain.statistics.models.OverallStatisticData
import com.dramebex.hole19.domain.statistics.models.OverallStatisticsStyle
import hole19.ui.extensions.inflater
import hole19.ui.extensions.toGone
import hole19.ui.extensions.toVisible
import hole19.ui.extensions.withTypedArray

class OverallStatisticsCardView(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {

    val binding = ViewOverallStatisticsCardBinding.inflate(inflater, this, true)

    init {
        withTypedArray(attrs, R.styleable.OverallStatisticsCardView) { ta ->
            val statisticIndex = ta.getInt(R.styleable.OverallStatisticsCardView_statisticCard, -1)
            val style = if (statisticIndex >= 0) OverallStatisticsStyle.values()[statisticIndex] else OverallStatisticsStyle.SCORING_STYLE

            binding.iconImage.setImageResource(style.iconId)
            binding.statisticText.text = context.getString(style.statisticId)
            // When the style has no result label, the text keeps whatever the inflated layout gave
            // it.
            style.statisticResultId?.let { id ->
                binding.statisticResultText.text = context.getString(id)
            }
        }
    }

    fun setupData(data: OverallStatisticData) {
        // unlock runs first so the data and result views are visible before they are filled.
        unlock()
        binding.dataText.text = data.data
        // The style's result label is replaced only when the data carries its own result id.
        data.statisticResultId?.let { id ->
            binding.statisticResultText.text = context.getString(id)
        }
    }

    /**
     * The empty state hides both the lock and the values.
     */
    fun showEmptyStats() {
        binding.noStatsView.toVisible()
        binding.lockImage.toGone()
        binding.dataText.toGone()
        binding.statisticResultText.toGone()
    }

    fun lock() {
        binding.lockImage.toVisible()
        binding.noStatsView.toGone()
        binding.dataText.toGone()
        binding.statisticResultText.toGone()
    }

    fun unlock() {
        binding.lockImage.toGone()
        binding.noStatsView.toGone()
        binding.dataText.toVisible()
        binding.statisticResultText.toVisible()
    }
}
