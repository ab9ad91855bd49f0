/*
 * Two-argument function object that passes a round and an optional integer unchanged to
 * RoundSummaryViewModel.courseInfoForRound and returns its untyped result.
 */
package com.dramebex.hole19.ui.rounds.summary

import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm

class RoundSummaryViewModelCourseInfoFunction : (RoundRealm, Int?) -> Any? {
    override fun invoke(
        p1: RoundRealm,
        p2: Int?,
    ): Any? = RoundSummaryViewModel.courseInfoForRound(p1, p2)
}
