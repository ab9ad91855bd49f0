/*
 * Holds immutable per-screen counts of added players. Each add or remove returns a copy with only
 * the matching counter changed, so callers must keep the returned value.
 */
package com.dramebex.hole19.ui.rounds.play.addplayer

import kotlin.math.max

data class AnalyticsData(
    val totalBuddies: Int = 0,
    val totalGuests: Int = 0,
    val totalSearch: Int = 0
) {
    fun addPlayer(fromScreen: AddedFromScreen): AnalyticsData {
        return when (fromScreen) {
            AddedFromScreen.BUDDIES -> this.copy(totalBuddies = this.totalBuddies + 1)
            AddedFromScreen.GUEST -> this.copy(totalGuests = this.totalGuests + 1)
            AddedFromScreen.SEARCH -> this.copy(totalSearch = this.totalSearch + 1)
        }
    }

    /**
     * Counts never go negative: removing a GUEST player when totalGuests is 0 gives 0, not -1.
     */
    fun removePlayer(fromScreen: AddedFromScreen): AnalyticsData {
        return when (fromScreen) {
            AddedFromScreen.BUDDIES -> this.copy(totalBuddies = max(0, this.totalBuddies - 1))
            AddedFromScreen.GUEST -> this.copy(totalGuests = max(0, this.totalGuests - 1))
            AddedFromScreen.SEARCH -> this.copy(totalSearch = max(0, this.totalSearch - 1))
        }
    }
}
