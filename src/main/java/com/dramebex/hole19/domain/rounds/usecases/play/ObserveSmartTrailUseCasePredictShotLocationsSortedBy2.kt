/*
 * Orders GpsTrailPoint values by speed, smallest first. Points with equal speed compare as 0.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.domain.rounds.models.GpsTrailPoint

class ObserveSmartTrailUseCasePredictShotLocationsSortedBy2() : Comparator<GpsTrailPoint> {
    /**
     * The Int argument is ignored, which gives the no-argument comparator.
     */
    constructor(@Suppress("UNUSED_PARAMETER") marker: Int) : this()

    override fun compare(a: GpsTrailPoint, b: GpsTrailPoint): Int = kotlin.comparisons.compareValuesBy(a, b) { it.speed }
}
