package com.dramebex.hole19.ui.performance.gamebreakdown

import androidx.compose.foundation.pager.PagerState

// Animates the pager to the given page using the default offset and animation spec.
internal suspend fun gameBreakdownScrollToPage(
    pagerState: PagerState,
    index: Int,
) {
    // Suspends until the animation finishes, so callers must run this inside a coroutine.
    pagerState.animateScrollToPage(index)
}
