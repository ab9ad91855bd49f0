package com.dramebex.hole19.common.ui

/**
 * The device orientation that TargetOrientationListener waits for.
 */
enum class TargetOrientation {
    PORTRAIT,
    LANDSCAPE,
}
