/*
 * Adds a tie-breaker to a base comparator: its result stands when non-zero, otherwise the trail
 * point's speed decides.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.domain.rounds.models.GpsTrailPoint
import kotlin.Triple

class ObserveSmartTrailUseCaseFindTeePointThenBy2(private val base: Comparator<Triple<GpsTrailPoint, ObserveSmartTrailUseCase.ProximityTier, Long>>) : Comparator<Triple<GpsTrailPoint, ObserveSmartTrailUseCase.ProximityTier, Long>> {
    /**
     * Example: equal base result with speeds 2 and 3 gives a negative value, so the slower point
     * sorts first.
     */
    override fun compare(a: Triple<GpsTrailPoint, ObserveSmartTrailUseCase.ProximityTier, Long>, b: Triple<GpsTrailPoint, ObserveSmartTrailUseCase.ProximityTier, Long>): Int { val r = base.compare(a, b); if (r != 0) return r; return kotlin.comparisons.compareValuesBy(a, b) { it.first.speed }; }
}
