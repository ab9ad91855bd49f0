package com.dramebex.hole19.ui.rounds.summary2

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState

import com.dramebex.hole19.ui.widgets.tooltip.Tooltip

// Dismisses and clears the scorecard tooltip when the effect leaves composition.
class RoundSummaryScorecardTooltipDisposable(
    val scorecardTooltip: MutableState<Tooltip?>,
) : DisposableEffectResult {
    override fun dispose() {
        // Read once so the null check and dismiss act on the same tooltip.
        val value = scorecardTooltip.value
        if (value != null) value.dismiss()
        // Cleared even when no tooltip was shown, so no stale reference remains.
        scorecardTooltip.value = null
    }
}
