/*
 * Suspends while the pager animates its scroll to the given page.
 */
package com.dramebex.hole19.ui.performance.clubs.details

import androidx.compose.foundation.pager.PagerState

internal suspend fun animatePagerToPage(
    pagerState: PagerState,
    index: Int,
) {
    pagerState.animateScrollToPage(index)
}
