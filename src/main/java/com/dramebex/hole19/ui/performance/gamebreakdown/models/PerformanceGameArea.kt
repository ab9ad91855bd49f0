package com.dramebex.hole19.ui.performance.gamebreakdown.models

import androidx.annotation.StringRes
import com.dramebex.hole19.R

/**
 * The four areas of the game breakdown, in the order of its pages.
 */
enum class PerformanceGameArea(@StringRes val titleResId: Int) {
    TeeShots(R.string.performance_gameBreakdown_teeShots_title),
    Approach(R.string.performance_gameBreakdown_approach_title),
    ShortGame(R.string.performance_gameBreakdown_shortGame_title),
    Putting(R.string.performance_putting),
}
