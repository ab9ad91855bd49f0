/*
 * Adds a tie-breaker to a base comparator: the base result wins unless it is 0, then the Long in
 * third place decides.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.domain.rounds.models.GpsTrailPoint
import kotlin.Triple

class ObserveSmartTrailUseCaseFindTeePointThenBy1(private val base: Comparator<Triple<GpsTrailPoint, ObserveSmartTrailUseCase.ProximityTier, Long>>) : Comparator<Triple<GpsTrailPoint, ObserveSmartTrailUseCase.ProximityTier, Long>> {
    /**
     * Example: equal tiers with Longs 5 and 9 return a negative value, so the triple holding 5
     * sorts first.
     */
    override fun compare(a: Triple<GpsTrailPoint, ObserveSmartTrailUseCase.ProximityTier, Long>, b: Triple<GpsTrailPoint, ObserveSmartTrailUseCase.ProximityTier, Long>): Int { val r = base.compare(a, b); if (r != 0) return r; return kotlin.comparisons.compareValuesBy(a, b) { t -> t.third } }
}
