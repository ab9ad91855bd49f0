package com.dramebex.hole19.ui.rounds.common.adapters

/**
 * How the user moved to another hole: from the watch, from the hole list, with the arrows, or by
 * swiping the pager.
 */
enum class HoleChangeType {
    Wear,
    HoleList,
    Click,
    Swipe,
}
