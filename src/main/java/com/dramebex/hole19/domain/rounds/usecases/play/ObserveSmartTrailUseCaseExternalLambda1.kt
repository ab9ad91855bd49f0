/*
 * Adapts a Triple of trail point, proximity tier and Long into a one-argument function that
 * forwards to ObserveSmartTrailUseCase.`findTeePoint$lambda$1` and returns its result unchanged.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.domain.rounds.models.GpsTrailPoint
import kotlin.Triple

class ObserveSmartTrailUseCaseExternalLambda1() :
    kotlin.jvm.functions.Function1<Triple<GpsTrailPoint, ObserveSmartTrailUseCase.ProximityTier, Long>, Any?> {
    /**
     * The Int argument is ignored, so this builds the same object as the no-argument constructor.
     */
    constructor(@Suppress("UNUSED_PARAMETER") marker: Int) : this()

    override fun invoke(t: Triple<GpsTrailPoint, ObserveSmartTrailUseCase.ProximityTier, Long>): Any? { return ObserveSmartTrailUseCase.`findTeePoint$lambda$1`(t) }
}
