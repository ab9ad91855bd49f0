/*
 * Models list rows for club statistics as a fixed putter entry, a club with statistics, or a club
 * known only by name.
 */
package com.dramebex.hole19.ui.performance.clubs

import com.dramebex.hole19.uilegacy.premium.clubstats.ClubStatisticsUi

sealed interface ClubStatsItem {
    val name: String

    data object Putter : ClubStatsItem {
        override val name: String = "Putter"
    }

    data class StatsClub(
        val stats: ClubStatisticsUi,
    ) : ClubStatsItem {
        /**
         * Taken from stats when the item is built.
         */
        override val name: String = stats.name
    }

    data class NoStatsClub(
        override val name: String,
    ) : ClubStatsItem
}
