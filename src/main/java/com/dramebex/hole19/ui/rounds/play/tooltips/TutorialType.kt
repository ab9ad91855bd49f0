package com.dramebex.hole19.ui.rounds.play.tooltips

/**
 * The steps of the advanced input tutorial, in the order the tutorial walks them.
 * A round stores its step by index (RoundRealm.tutorialSequenceStateIndex), so a new round starts at EMPTY.
 */
enum class TutorialType {
    EMPTY,
    TEE,
    CLUB,
    ADD_SHOT,
    LIE,
    PUTTS,
    EDIT_SHOT,
    NEXT_HOLE
}
