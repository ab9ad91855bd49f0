package com.dramebex.hole19.ui.performance.insights

/**
 * The screen a tapped performance insight opens: scoring details, or one game breakdown area.
 */
enum class ScreenToOpen {
    SCORING,
    GBD_TEE_SHOTS,
    GBD_APPROACH,
    GBD_SHORT_GAME,
    GBD_PUTTING,
}
