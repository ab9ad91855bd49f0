package com.dramebex.hole19.ui.rounds.summary2

import androidx.compose.runtime.Composable

import com.dramebex.hole19.domain.rounds.models.summary.RoundSummaryFitnessData

import hole19.shared.domain.models.Distance

/**
 * Fixed sample values, read in RoundSummaryFitnessData's positional parameter order.
 */
internal val fitnessDataCardSample: @Composable () -> Unit = {
    FitnessDataCard(
        RoundSummaryFitnessData(
            Distance(5400),
            940,
            11_342,
        ),
    )
}
