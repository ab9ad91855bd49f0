/*
 * Downloads the full course that a round was played on. It passes the round's course public id and
 * course version public id to the view model's download use case.
 */
package com.dramebex.hole19.ui.rounds.summary

import com.dramebex.hole19.data.database.realm.rounds.models.RoundRealm
import com.dramebex.hole19.domain.courses.usecases.download.DownloadFullCourseUseCase

suspend fun RoundSummaryViewModel.downloadRoundCourse(round: RoundRealm) {
    downloadFullCourseUseCase(
        DownloadFullCourseUseCase.Params(
            coursePublicId = round.coursePublicId,
            courseVersionPublicId = round.courseVersionPublicId
        )
    )
}
