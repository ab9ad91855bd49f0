/*
 * A closed set of one-shot events for the stroke edit flow; because it is sealed, a when over it
 * needs no else branch.
 */
package com.dramebex.hole19.ui.rounds.shottracker.edit

import com.dramebex.hole19.domain.exceptions.H19Exception

sealed interface EditShotTrackerStrokeSideEffect {

    data class EnableSave(
        val isEnabled: Boolean
    ) : EditShotTrackerStrokeSideEffect

    /**
     * Finish carries no payload and exists as a single instance, unlike Exit, which carries a
     * stroke id.
     */
    data object Finish : EditShotTrackerStrokeSideEffect

    data class Exit(
        val strokeId: String
    ) : EditShotTrackerStrokeSideEffect

    data class ShareStroke(
        val strokeId: String,
        val localRoundId: Long
    ) : EditShotTrackerStrokeSideEffect

    data class ShowError(
        val exception: H19Exception
    ) : EditShotTrackerStrokeSideEffect

    data object ShowDownloadingCourseImages : EditShotTrackerStrokeSideEffect
}
