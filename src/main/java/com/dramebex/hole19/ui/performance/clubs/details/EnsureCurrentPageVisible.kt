package com.dramebex.hole19.ui.performance.clubs.details

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.pager.PagerState

import hole19.ui.extensions.isItemFullyVisible

/**
 * Scrolls the club selection row so the currently-selected page's chip is fully visible.
 * Only animates when the chip is cut off (not already fully visible).
 */
internal suspend fun ensureCurrentPageVisible(
    lazyListState: LazyListState,
    pagerState: PagerState,
) {
    // Chip index is used as the pager page, so the row must list clubs in page order.
    if (!lazyListState.layoutInfo.isItemFullyVisible(pagerState.currentPage)) {
        lazyListState.animateScrollToItem(pagerState.currentPage)
    }
}
