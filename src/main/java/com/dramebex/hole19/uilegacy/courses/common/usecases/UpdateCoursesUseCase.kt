/*
 * Refreshes every course picked by GetCoursesToUpdateUseCase, downloading each one in turn with a
 * forced full download.
 */
package com.dramebex.hole19.uilegacy.courses.common.usecases

import com.dramebex.hole19.domain.courses.usecases.download.DownloadCourseUseCase
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject

class UpdateCoursesUseCase @Inject constructor(
    private val downloadCourseUseCase: DownloadCourseUseCase,
    private val coursesToUpdateUseCase: GetCoursesToUpdateUseCase
) {
    suspend operator fun invoke() {
        coursesToUpdateUseCase().forEach { courseToUpdate ->
            Log.d("Updating course id $courseToUpdate")
            // Downloads run one after another in this suspend call; an exception from any of them
            // ends the loop before the remaining ids.
            downloadCourseUseCase(
                DownloadCourseUseCase.Params(
                    courseToUpdate,
                    forceUpdate = true,
                    downloadType = DownloadCourseUseCase.DownloadType.Full
                )
            )
        }
    }
}
