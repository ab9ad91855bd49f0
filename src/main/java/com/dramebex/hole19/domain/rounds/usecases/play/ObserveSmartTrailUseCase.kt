package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.SmartTrailRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.rounds.models.GpsTrailPoint
import com.dramebex.hole19.domain.rounds.models.smarttrail.SmartTrailData
import com.dramebex.hole19.features.local.QAPreferences
import com.dramebex.hole19.ui.rounds.play.flyover.domain.FlyoverHoleUi
import com.dramebex.hole19.uilegacy.premium.PremiumFeature
import hole19.location.models.Coordinate
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flow

/**
 * Smart Trail: the path the player walked on the current hole, taken from the round's GPS trail
 * since the player stood on the tee, and the places where they stopped to play a shot.
 *
 * Emits nothing for a user without the Smart Trail premium feature.
 */
class ObserveSmartTrailUseCase @Inject constructor(
    private val roundRepository: RoundRepository,
    private val smartTrailRepository: SmartTrailRepository,
    private val getFlyoverHoleUseCase: GetFlyoverHoleUseCase,
    private val observeTeeCoordinateUseCase: ObserveTeeCoordinateUseCase,
    private val qaPreferences: QAPreferences,
    private val userAccountRepository: UserAccountRepository,
) {

    /**
     * How close a trail point is to the tee; the closest tier wins when the tee point is looked up.
     */
    enum class ProximityTier {
        ON_TEE,
        NEAR_TEE,
        AWAY,
    }

    operator fun invoke(localRoundId: Long, holeSequence: Int): Flow<SmartTrailData> = flow {
        if (!userAccountRepository.hasAccessTo(PremiumFeature.SMART_TRAIL)) return@flow
        val roundGroup = roundRepository.findRoundGroupByLocalId(localRoundId) ?: return@flow
        val hole = getFlyoverHoleUseCase(roundGroup.courseVersion.publicId, holeSequence, roundGroup.playingTee.id)
        emitAll(smartTrailDataFlow(localRoundId, holeSequence, hole))
    }

    /**
     * Re-emits whenever a GPS point is added or the hole's tee moves. The green radius is the
     * distance from the green's centre to its front edge.
     */
    fun smartTrailDataFlow(localRoundId: Long, holeSequence: Int, hole: FlyoverHoleUi): Flow<SmartTrailData> {
        val greenRadius = hole.greenCenter.distanceTo(hole.greenFront)
        return combine(
            smartTrailRepository.observePoints(localRoundId),
            observeTeeCoordinateUseCase(localRoundId, holeSequence),
        ) { points, tee ->
            val walkingPoints = holePoints(points, tee)
            val playerLocation = walkingPoints.lastOrNull()?.coordinate ?: tee
            val predicted = predictShotLocations(walkingPoints, playerLocation, hole.greenCenter, greenRadius)
            Log.v("Smart Trail, emitting data with ${walkingPoints.size} walking points and ${predicted.size} predicted shot points")
            SmartTrailData(walkingPoints.map { it.coordinate }, predicted.map { it.coordinate })
        }.distinctUntilChanged()
    }

    /**
     * The points of the hole being played: the trail in time order from the point where the player
     * stood on the tee. Without any point near the tee the hole hasn't started, so none.
     */
    private fun holePoints(points: List<GpsTrailPoint>, tee: Coordinate): List<GpsTrailPoint> {
        val trail = points.sortedBy { it.elapsedRealtimeNanos }
        val teePoint = findTeePoint(trail, tee) ?: return emptyList()
        return trail.dropWhile { it !== teePoint }
    }

    /**
     * The closest tier first, then the latest point (the player may walk past the tee before
     * playing), then the slowest one.
     */
    private fun findTeePoint(trail: List<GpsTrailPoint>, tee: Coordinate): GpsTrailPoint? =
        trail.map { point ->
            val distance = point.coordinate.distanceTo(tee)
            val tier = when {
                distance <= ON_TEE_METERS -> ProximityTier.ON_TEE
                distance <= NEAR_TEE_METERS -> ProximityTier.NEAR_TEE
                else -> ProximityTier.AWAY
            }
            Triple(point, tier, -point.elapsedRealtimeNanos)
        }
            .filter { it.second != ProximityTier.AWAY }
            .sortedWith(compareBy<Triple<GpsTrailPoint, ProximityTier, Long>> { it.second }.thenBy { it.third }.thenBy { it.first.speed })
            .firstOrNull()
            ?.first

    /**
     * A shot is played where the player stood still: each run of points slower than walking pace
     * gives one shot at its slowest point. Stops on or around the green (putts) and at the
     * player's current place (the shot not played yet) are no predicted shots.
     */
    fun predictShotLocations(
        walkingPoints: List<GpsTrailPoint>,
        playerLocation: Coordinate,
        greenCenter: Coordinate,
        greenRadius: Int,
    ): List<GpsTrailPoint> {
        val stops = mutableListOf<List<GpsTrailPoint>>()
        var run = mutableListOf<GpsTrailPoint>()
        walkingPoints.forEach { point ->
            if (point.speed < STOP_SPEED_METERS_PER_SECOND) {
                run.add(point)
            } else if (run.isNotEmpty()) {
                stops.add(run)
                run = mutableListOf()
            }
        }
        if (run.isNotEmpty()) stops.add(run)

        return stops
            .map { stop -> stop.sortedBy { it.speed }.first() }
            .filter { it.coordinate.distanceTo(greenCenter) > greenRadius + GREEN_RADIUS_BUFFER_METERS }
            .filter { it.coordinate.distanceTo(playerLocation) > ON_TEE_METERS }
            .sortedBy { it.elapsedRealtimeNanos }
    }

    companion object {
        const val GREEN_RADIUS_BUFFER_METERS = 10
        private const val ON_TEE_METERS = 10.0
        private const val NEAR_TEE_METERS = 30.0
        private const val STOP_SPEED_METERS_PER_SECOND = 0.5f
    }
}
