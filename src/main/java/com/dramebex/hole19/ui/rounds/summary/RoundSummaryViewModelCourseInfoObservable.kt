/*
 * Suspending callable that delegates to the captured view model's getRound and returns the round
 * it loads.
 */
package com.dramebex.hole19.ui.rounds.summary

import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm

internal class RoundSummaryViewModelCourseInfoObservable(private val model: RoundSummaryViewModel) {
    suspend operator fun invoke(): RoundRealm {
        return model.getRound()
    }
}
