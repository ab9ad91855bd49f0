package com.dramebex.hole19.domain.rounds.models.rounds

import com.dramebex.hole19.analytics.RoundStartType as AnalyticsRoundStartType

/**
 * Exhaustive when: a new RoundStartType value won't compile until mapped here.
 */
fun RoundStartType.toAnalytics(): AnalyticsRoundStartType =
    when (this) {
        RoundStartType.Now -> AnalyticsRoundStartType.NOW
        RoundStartType.Future -> AnalyticsRoundStartType.FUTURE
    }

/**
 * Whether a round group starts when it is created or is scheduled for later. The key is the value
 * stored locally and exchanged with the server.
 */
enum class RoundStartType(val key: String) {
    Now("now"),
    Future("future");

    val isNow: Boolean
        get() = this == Now

    @JvmName("isNowStart")
    fun isNow(): Boolean = isNow

    companion object {
        /** A missing or unknown key counts as a round that starts now. */
        fun from(key: String?): RoundStartType = entries.firstOrNull { it.key == key } ?: Now

        /** Without a known key, a round with a scheduled time is a future one. */
        fun from(key: String?, scheduledTo: String?): RoundStartType =
            entries.firstOrNull { it.key == key } ?: if (scheduledTo != null) Future else Now
    }
}
