/*
 * Handles each collected pager data value by passing it to setupPager.
 */
package com.dramebex.hole19.ui.rounds.play

internal suspend fun RoundPlayActivity.onPagerData(data: RoundPagerData) {
    setupPager(data)
}
