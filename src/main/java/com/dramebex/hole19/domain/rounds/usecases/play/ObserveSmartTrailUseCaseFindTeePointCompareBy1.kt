/*
 * Orders trail triples by their ProximityTier alone, using its natural order. Triples with equal
 * tiers compare as 0, which leaves the tie to a wrapping comparator such as ThenBy1.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.domain.rounds.models.GpsTrailPoint
import kotlin.Triple

class ObserveSmartTrailUseCaseFindTeePointCompareBy1() : Comparator<Triple<GpsTrailPoint, ObserveSmartTrailUseCase.ProximityTier, Long>> {
    constructor(@Suppress("UNUSED_PARAMETER") marker: Int) : this()

    override fun compare(a: Triple<GpsTrailPoint, ObserveSmartTrailUseCase.ProximityTier, Long>, b: Triple<GpsTrailPoint, ObserveSmartTrailUseCase.ProximityTier, Long>): Int = kotlin.comparisons.compareValuesBy(a, b) { t -> t.second }
}
