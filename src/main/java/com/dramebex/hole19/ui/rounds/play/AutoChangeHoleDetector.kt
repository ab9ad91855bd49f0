/*
 * Emits the sequence number of a hole the player seems to have walked onto, by combining location
 * updates, hole-change events and the course's tee geometry. Each hole gets one circle per tee
 * plus one enclosing circle around all its tees. Emissions are dropped for 30 seconds after a hole
 * change. Otherwise the holes are searched from the current one onward, with wrap-around, for an
 * unplayed hole whose tee contains the location.
 */
package com.dramebex.hole19.ui.rounds.play

import androidx.annotation.VisibleForTesting
import com.dramebex.hole19.data.database.greenDAO.datasources.HoleDataSource
import com.dramebex.hole19.domain.rounds.models.rounds.UserRound
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor
import com.dramebex.hole19.ui.rounds.play.location.RoundUserLocationProvider
import dagger.hilt.android.scopes.ActivityRetainedScoped
import hole19.location.LocationUtils
import hole19.location.models.Coordinate
import hole19.location.models.CoordinatesCircle
import hole19.sharedLegacy.domain.models.InputMode
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach

@ActivityRetainedScoped
class AutoChangeHoleDetector @Inject constructor(
    private val locationProvider: RoundUserLocationProvider,
    private val roundInteractor: RoundInteractor,
    private val holeDataSource: HoleDataSource
) {

    companion object {
        const val TEE_RADIUS_METERS = 15
        private val waitDuration = 30.seconds
    }

    class DetectionHole(
        val sequence: Int,
        val tees: List<CoordinatesCircle>,
        val bigCircle: CoordinatesCircle
    )

    /**
     * Replaceable in tests; returns true while fewer than 30 seconds have passed since tmStamp.
     */
    @VisibleForTesting
    var hasRecentlyChangedHole = { tmStamp: Long ->
        System.currentTimeMillis() - tmStamp < waitDuration.inWholeMilliseconds
    }

    /**
     * Testing the enclosing circle first rejects most locations without checking each tee circle.
     */
    private fun DetectionHole.containsTee(coord: Coordinate): Boolean {
        if (!bigCircle.contains(coord)) return false
        return tees.any { it.contains(coord) }
    }

    /**
     * maxOf throws on an empty list, so a hole with no tees would fail here.
     */
    private fun List<Coordinate>.maxDistance(coordinate: Coordinate): Int =
        this.maxOf { coordinate.distanceTo(it) }

    fun nextHoleSignal(): Flow<Int> {
        val allHolesInCourse = flow {
            val holeDetectionHoles = holeDataSource.findByCourseVersionIdOrdered(
                roundInteractor.getCourseVersion().localId
            ).map { hole ->
                val holeTees = hole.holeTeeList!!
                val teePoints = holeTees.map { Coordinate(it.latitude.toDouble(), it.longitude.toDouble()) }
                val teeCenter = LocationUtils.approximateMidPoint(teePoints)

                // Enclosing radius is the farthest tee's distance from the midpoint plus the tee
                // radius: a tee 40 m away gives a 55 m circle that covers that tee's whole 15 m
                // circle.
                val distanceFromTeesToCenter = teePoints.maxDistance(teeCenter)
                DetectionHole(
                    hole.sequence.toInt(),
                    holeTees.map {
                        CoordinatesCircle(Coordinate(it.latitude.toDouble(), it.longitude.toDouble()), TEE_RADIUS_METERS)
                    },
                    CoordinatesCircle(teeCenter, distanceFromTeesToCenter + TEE_RADIUS_METERS)
                )
            }
            // The hole list is built and emitted once, and combine reuses it for every later
            // location.
            emit(holeDetectionHoles)
        }

        // Timestamp each hole change so that detection pauses for a while afterwards.
        // 30 seconds seemed like a reasonable bet
        val onHoleChangedEvents: Flow<Pair<Int, Long>> = roundInteractor.onHoleChangedEvents.map {
            it to System.currentTimeMillis()
        }

        // Nothing is emitted until all three flows have produced a value; after that, every new
        // location or hole change triggers a recomputation.
        return combine(
            locationProvider.locationEvents,
            onHoleChangedEvents,
            allHolesInCourse
        ) { location, onHoleChanged, holes ->
            val (_, onHoleChangedTimeStart) = onHoleChanged

            // Ignore while the hole was changed recently
            if(hasRecentlyChangedHole(onHoleChangedTimeStart)) return@combine null

            val currentRound = roundInteractor.getUserRound()

            suggestNewSequence(
                currentRound,
                onHoleChanged.first,
                location,
                holes
            ).takeIf { it != onHoleChanged.first }
        }.filterNotNull().onEach {
            Log.d("Detected new hole $it.")
        }
    }

    fun List<DetectionHole>.sortStartingFrom(current: Int): List<DetectionHole> {
        // Rotates the list so the current hole comes first: with 18 holes and current 16, the
        // order is 16, 17, 18, 1…15. This assumes the list is ordered by sequence and current is
        // 1-based within its size.
        return subList(current - 1, this.size) + subList(0, current - 1)
    }

    fun suggestNewSequence(currentRound: UserRound, current: Int, location: Coordinate, holes: List<DetectionHole>): Int? {
        val currentHole = currentRound.getHole(current)
        val inputMode = currentRound.inputMode

        // When scoring is on, detection waits until the current hole is played.
        if (inputMode != InputMode.NO_SCORING && !currentHole.isPlayed) return null

        // With NO_SCORING an unplayed current hole can match first; nextHoleSignal then discards
        // it because it equals the current sequence.
        return holes.sortStartingFrom(current).filterNot {
            // The next hole could have been played already while walking from the previous hole.
            currentRound.getHole(it.sequence).isPlayed
        }.firstOrNull {
            it.containsTee(location)
        }?.sequence
    }
}
