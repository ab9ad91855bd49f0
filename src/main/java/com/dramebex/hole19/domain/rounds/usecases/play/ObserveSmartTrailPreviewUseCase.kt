package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.domain.rounds.models.smarttrail.SmartTrailData
import com.dramebex.hole19.domain.rounds.usecases.play.ObserveSmartTrailPreviewUseCaseKt.SIMULATED_DISPERSION_FACTOR
import com.dramebex.hole19.domain.rounds.usecases.play.ObserveSmartTrailPreviewUseCaseKt.SIMULATED_MAX_SEGMENTS
import com.dramebex.hole19.domain.rounds.usecases.play.ObserveSmartTrailPreviewUseCaseKt.SIMULATED_MIN_SEGMENTS
import com.dramebex.hole19.domain.rounds.usecases.play.ObserveSmartTrailPreviewUseCaseKt.sampleRoute
import com.dramebex.hole19.domain.rounds.usecases.play.ObserveSmartTrailPreviewUseCaseKt.segmentLength
import com.dramebex.hole19.domain.rounds.usecases.play.ObserveSmartTrailPreviewUseCaseKt.stopFractions
import com.dramebex.hole19.ui.rounds.play.flyover.domain.FlyoverHoleUi
import hole19.location.models.Coordinate
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlin.random.Random

/**
 * Smart Trail feed for the flyover map preview.
 *
 * Returns the hole's trail (walking path plus the predicted shot markers). While there is no
 * usable walking path, a simulated trail anchored to the hole's map points is used instead.
 */
class ObserveSmartTrailPreviewUseCase @Inject constructor(
    private val observeSmartTrailUseCase: ObserveSmartTrailUseCase
) {
    /**
     * The empty seed item has no walking path, so the first emission is the simulated trail for
     * the hole. distinctUntilChanged then drops repeats of that same seeded trail.
     */
    suspend operator fun invoke(roundId: Long, hole: FlyoverHoleUi): Flow<SmartTrailData> =
        observeSmartTrailUseCase(roundId, hole.sequence)
            .onStart { emit(SmartTrailData()) }
            // Without a real walking path (more than one point) fall back to a simulated trail,
            // then keep only the predicted shot nearest mid-trail.
            .map { reducedToSingleFairwayShot(it.takeIf { s -> s.walkingPath.size > 1 } ?: simulateTrail(hole)) }
            .distinctUntilChanged()
            // The trail build and simulation is CPU work, so run it on the Default dispatcher.
            .flowOn(Dispatchers.Default)

    /**
     * Reduces the trail to a single predicted shot: the one nearest the walking path's mid-point.
     * Walking path is left intact.
     */
    private fun reducedToSingleFairwayShot(data: SmartTrailData): SmartTrailData {
        // This keeps the index below from failing when simulateTrail returned an empty trail.
        if (data.walkingPath.isEmpty()) return data
        // Takes the upper middle on even sizes: with 4 points this is index 2.
        val mid = data.walkingPath[data.walkingPath.size / 2]
        val fairwayShot = data.predictedShotPoints.minByOrNull { p ->
            p.distanceTo(mid)
        } ?: mid
        return data.copy(predictedShotPoints = listOf(fairwayShot))
    }

    /**
     * Builds a plausible preview walking path along the TEE → DOGLEG → GREEN course line.
     * Inner points are nudged perpendicular to the line by a random amount on a random side;
     * the random source is seeded with the hole sequence, so a hole always gets the same trail.
     */
    private fun simulateTrail(hole: FlyoverHoleUi): SmartTrailData {
        val line = arrayOf(hole.tee, hole.dogleg, hole.greenCenter).filterNotNull()
        if (line.size < 2) return SmartTrailData()
        // Draws happen in a fixed order, so reordering any rnd call changes every hole's trail.
        val rnd = Random(hole.sequence.toLong())
        // 2–5 shots
        val numShots = rnd.nextInt(SIMULATED_MIN_SEGMENTS, SIMULATED_MAX_SEGMENTS + 1)
        val holeDist = segmentLength(line.first(), line.last())
        val fractions = stopFractions(numShots, rnd)
        val predicted = fractions.mapIndexed { i, t ->
            val sample = sampleRoute(line, t)
            // The first sample and the one at index numShots stay exactly on the route.
            if (i == 0 || i == numShots) sample.point
            else {
                // Perpendicular nudge of up to 6% of the tee-to-green length, on a random side.
                val sign = if (rnd.nextBoolean()) 1.0 else -1.0
                // This is measured on the straight tee-to-green length, not along the dogleg. With
                // a holeDist of 400 the nudge is at most 24.
                val wander = rnd.nextDouble() * (SIMULATED_DISPERSION_FACTOR * holeDist) * sign
                Coordinate(
                    latitude = sample.point.latitude + sample.perpLat * wander,
                    longitude = sample.point.longitude + sample.perpLng * wander
                )
            }
        }
        // Simulated points become the walking path with no predicted shots, so the reduction later
        // keeps the path's mid-point as the single shot.
        return SmartTrailData(walkingPath = predicted)
    }
}
