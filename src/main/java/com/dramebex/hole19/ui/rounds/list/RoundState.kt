package com.dramebex.hole19.ui.rounds.list

/**
 * Where a round of the user's list stands between this device and the server.
 */
enum class RoundState {
    SYNCED,
    NOT_SYNCED,
    NOT_LOCAL,
    DOWNLOADING,
    DELETING,
}
