package com.dramebex.hole19.domain.wear.models

/**
 * Where the watch app stands on the user's paired watch. Its name is the value stored in the
 * app's preferences.
 */
enum class WatchAppStatus {
    NO_DEVICE,
    NOT_INSTALLED,
    NEEDS_UPDATE,
    UPDATED,
}
