package com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet.model

/**
 * What the bottom sheet's tracked shots button opens: the shots of an advanced input round, the
 * shot tracker, or (without access to it) the premium offer.
 */
enum class ShotTrackerType {
    ADVANCED_INPUT_SHOT_TRACKER,
    SHOT_TRACKER,
    NO_ACCESS;

    fun hasAccessToShotTracker(): Boolean = this != NO_ACCESS
}
