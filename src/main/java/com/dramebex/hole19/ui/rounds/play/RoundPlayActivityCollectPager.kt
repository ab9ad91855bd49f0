/*
 * Feeds each pager data emission to onPagerData. collectLatest cancels an unfinished handler when
 * newer data arrives.
 */
package com.dramebex.hole19.ui.rounds.play

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun RoundPlayActivity.collectPagerData(pagerFlow: Flow<RoundPagerData>) {
    pagerFlow
        .collectLatest { data ->
            onPagerData(data)
        }
}
