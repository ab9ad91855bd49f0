/*
 * Closed set of the highlight kinds a round summary can show, and each kind wraps one nullable
 * value.
 */
package com.dramebex.hole19.domain.rounds.models.summary

import hole19.shared.domain.models.Distance
import java.time.Duration

/**
 * Because the interface is sealed, a when over these subtypes can be exhaustive without an else
 * branch.
 */
sealed interface RoundHighlightItem {
    data class BestHole(val value: Int?) : RoundHighlightItem

    data class LongestDrive(val value: Distance?) : RoundHighlightItem

    data class HolesPlayed(val value: Int?) : RoundHighlightItem

    data class TrackedShots(val value: Int?) : RoundHighlightItem

    data class TotalPutts(val value: Int?) : RoundHighlightItem

    /**
     * Holds a java.time.Duration rather than a count.
     */
    data class RoundDuration(val value: Duration?) : RoundHighlightItem
}
