/*
 * Turns photo loading results into one-shot side effects for the community photos screen, reusing
 * the paging behaviour of CoursePhotosViewModel with a CoursePhotosPaginationManager.
 */
package com.dramebex.hole19.uilegacy.courses.profile.photos

import com.dramebex.hole19.domain.exceptions.NoConnectionException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CourseCommunityPhotosViewModel @Inject constructor(
    coursePhotosPaginationManager: CoursePhotosPaginationManager
) : CoursePhotosViewModel<CourseCommunityPhotosSideEffect>(coursePhotosPaginationManager) {

    override fun onPhotosReceived() {
        emitSideEffect(CourseCommunityPhotosSideEffect.PageLoadFinished.INSTANCE)
    }

    override fun onStreamError(e: Throwable) {
        when (e) {
            is NoConnectionException -> emitSideEffect(CourseCommunityPhotosSideEffect.AlertOfflineConnection.INSTANCE)
            else -> emitSideEffect(CourseCommunityPhotosSideEffect.AlertUnknownProblem.INSTANCE)
        }
        // Sent after either alert, so the screen ends its loading state on failure just as it does
        // on success.
        emitSideEffect(CourseCommunityPhotosSideEffect.PageLoadFinished.INSTANCE)
    }
}
