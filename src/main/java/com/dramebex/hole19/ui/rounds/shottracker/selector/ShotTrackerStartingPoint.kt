package com.dramebex.hole19.ui.rounds.shottracker.selector

/** Where a tracked shot starts: the hole's tee, the player's position, or where the last tracked shot ended. */
enum class ShotTrackerStartingPoint {
    TEE,
    PLAYER_POSITION,
    LAST_SHOT
}
