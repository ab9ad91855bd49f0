/*
 * Fullscreen community photos view model built on the shared paginated photo loading, emitting
 * PageLoadFinished once photos arrive.
 */
package com.dramebex.hole19.uilegacy.courses.profile.photos

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class FullscreenCourseCommunityPhotosViewModel @Inject constructor(
    coursePhotosPaginationManager: CoursePhotosPaginationManager
) : CoursePhotosViewModel<FullscreenCourseCommunityPhotosSideEffect>(coursePhotosPaginationManager) {

    override fun onPhotosReceived() {
        emitSideEffect(FullscreenCourseCommunityPhotosSideEffect.PageLoadFinished.INSTANCE)
    }

    /**
     * A stream error ends the page load with the same signal as success, so the screen gets one
     * event either way.
     */
    override fun onStreamError(e: Throwable) {
        emitSideEffect(FullscreenCourseCommunityPhotosSideEffect.PageLoadFinished.INSTANCE)
    }
}
