/*
 * Closed set of one-off events a shot-editing screen emits; a when over it must handle all six.
 */
package com.dramebex.hole19.ui.rounds.shottracker.edit

import com.dramebex.hole19.domain.exceptions.H19Exception

sealed interface EditTrackedShotSideEffect {
    data class Exit(val shotId: String) : EditTrackedShotSideEffect

    data class ShareShot(val shotId: String, val localRoundId: Long) : EditTrackedShotSideEffect

    data class ShowError(val exception: H19Exception) : EditTrackedShotSideEffect

    data object Finish : EditTrackedShotSideEffect

    data object ShowDownloadingCourseImages : EditTrackedShotSideEffect

    /**
     * One type both enables and disables saving via its flag.
     */
    data class EnableSave(val isEnabled: Boolean) : EditTrackedShotSideEffect
}
