package com.dramebex.hole19.ui.rounds.play.tooltips

/** Something the advanced input showed on screen, with the tutorial step whose tooltip it may open. */
enum class AdvancedInputEvent(val type: TutorialType) {
    SET_TEE_BUTTON_DISPLAYED(TutorialType.TEE),
    CLUB_SUGGESTION_DISPLAYED(TutorialType.CLUB),
    LIE_SUGGESTION_DISPLAYED(TutorialType.LIE),
    ADD_PUTTS_BUTTON_DISPLAYED(TutorialType.PUTTS),
    SHOT_MARKER_DISPLAYED(TutorialType.EDIT_SHOT)
}
