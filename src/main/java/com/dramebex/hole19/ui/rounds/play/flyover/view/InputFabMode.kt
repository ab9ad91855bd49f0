package com.dramebex.hole19.ui.rounds.play.flyover.view

/** What the advanced input's floating button does next: set the tee position, pick a lie for a new shot, or add putts. */
enum class InputFabMode {
    TEE_POSITION,
    LIE,
    PUTTERS
}
