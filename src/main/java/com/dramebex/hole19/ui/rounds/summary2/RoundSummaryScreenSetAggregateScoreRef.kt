/*
 * Wraps the view model's setAggregateScore as a two-argument function value, passing the score and
 * category straight through.
 */
package com.dramebex.hole19.ui.rounds.summary2

import hole19.sharedLegacy.domain.models.CustomPlayedHolesCategory

internal class RoundSummaryScreenSetAggregateScoreRef(
    private val viewModel: RoundSummaryViewModel,
) : (String, CustomPlayedHolesCategory) -> Unit {
    override fun invoke(score: String, category: CustomPlayedHolesCategory) {
        viewModel.setAggregateScore(score, category)
    }
}
