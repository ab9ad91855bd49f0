/*
 * Suspending callable that gets a round's course summary by passing its course version public id
 * and tee id to getCourseSummaryUseCase; the result may be null.
 */
package com.dramebex.hole19.ui.rounds.summary

import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.domain.courses.models.CourseSummary

internal class RoundSummaryViewModelCourseSummary(private val model: RoundSummaryViewModel, private val round: RoundRealm) {
    suspend operator fun invoke(): CourseSummary? {
        return model.getCourseSummaryUseCase(round.courseVersionPublicId, round.tee.id)
    }
}
