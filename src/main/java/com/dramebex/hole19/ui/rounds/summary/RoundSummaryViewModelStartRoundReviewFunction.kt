/*
 * Two-argument function object that passes a round and a nullable integer unchanged to
 * RoundSummaryViewModel.startRoundReviewForRound and returns its untyped result.
 */
package com.dramebex.hole19.ui.rounds.summary

import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm

class RoundSummaryViewModelStartRoundReviewFunction : (RoundRealm, Int?) -> Any? {
    override fun invoke(
        p1: RoundRealm,
        p2: Int?,
    ): Any? = RoundSummaryViewModel.startRoundReviewForRound(p1, p2)
}
