package com.dramebex.hole19.ui.livescoring

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.core.view.isVisible
import com.dramebex.hole19.databinding.LayoutLeaderboardScoresBinding

/**
 * The score, to-par and thru columns at the end of a leaderboard row.
 */
class LeaderboardScoresLayout @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    /**
     * HEADER_ALIGNED rows sit under a header that names the columns, so their own labels are
     * hidden; a COMPACT row stands alone and shows a label under each value.
     */
    enum class ScoreLayoutMode {
        HEADER_ALIGNED,
        COMPACT
    }

    private val binding = LayoutLeaderboardScoresBinding.inflate(LayoutInflater.from(context), this)

    init {
        orientation = HORIZONTAL
    }

    fun bind(
        scoresLayoutMode: ScoreLayoutMode,
        showTotals: Boolean,
        showToPar: Boolean,
        formattedTotalScore: String,
        formattedTotalToPar: String,
        formattedThru: String,
    ) = with(binding) {
        val showLabels = scoresLayoutMode == ScoreLayoutMode.COMPACT
        scoreColumn.isVisible = showTotals
        score.isVisible = showTotals
        score.text = formattedTotalScore
        scoreLabel.isVisible = showTotals && showLabels

        toParColumn.isVisible = showToPar
        toPar.isVisible = showToPar
        toPar.text = formattedTotalToPar
        toParLabel.isVisible = showToPar && showLabels

        thru.text = formattedThru
        thruLabel.isVisible = showLabels
    }
}
