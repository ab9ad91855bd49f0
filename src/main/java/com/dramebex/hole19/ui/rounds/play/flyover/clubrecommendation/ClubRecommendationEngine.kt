/*
 * Streams club recommendations for the shot from the player to a chosen target and for the next
 * shot from that target to the green. The target and the distance unit are held in flows fed by
 * emitTargetCoordinate and updateDistanceUnit, and are combined with the player's position and the
 * active clubs other than putters. When plays-like is active and valid plays-like distances
 * arrive, those distances drive the result; otherwise measured distances are used. On the measured
 * path nothing is emitted until a target has been emitted.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.clubrecommendation

import com.dramebex.hole19.data.repository.ClubsRepository
import com.dramebex.hole19.data.repository.PhonePlaysLikeRepository
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import hole19.location.models.Coordinate
import hole19.shared.features.playslike.PlaysLikeProvider
import hole19.shared.features.playslike.models.PlaysLikeDistances
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.HoleMappingData
import hole19.sharedLegacy.domain.models.club.ClubRecommendation
import hole19.sharedLegacy.domain.models.club.GolfClub
import hole19.sharedLegacy.domain.models.club.GolfClubType
import hole19.sharedLegacy.domain.models.club.RecommendedClub
import hole19.sharedLegacy.domain.utils.DistanceConversion
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.transformLatest

/**
 * The clubs repository is only read once to build validClubsFlow, so it is not kept as a field.
 */
class ClubRecommendationEngine @Inject constructor(
    private val playsLikeRepository: PhonePlaysLikeRepository,
    private val playsLikeProvider: PlaysLikeProvider,
    clubsRepository: ClubsRepository,
) {

    companion object {
        // Distance to green below which no club is recommended for the green shot
        const val TOO_CLOSE_TO_RECOMMEND_METERS = 40
    }

    /**
     * A replay of one means a target emitted before start is collected still reaches the combine,
     * and every later collector gets the latest target.
     */
    private val targetCoordinate = MutableSharedFlow<Coordinate>(replay = 1)
    /**
     * This starts at DEFAULT so the combines have a unit at once, and re-emitting an equal unit
     * does not trigger a recalculation.
     */
    private val distanceUnit = MutableStateFlow(DistanceUnit.DEFAULT)

    /**
     * The repository's club order is kept, and calculateBestClubs depends on that order when it
     * picks a club.
     */
    private val validClubsFlow = clubsRepository.observeActiveGolfClubs(true)
        .map { it.filterNot { club -> club.clubType == GolfClubType.PUTTERS } }

    /**
     * Both distances to target and to green are in the user's unit, but distanceFromTee is in
     * meters because it is only used for the tee check.
     */
    private fun calculateBestClubs(
        clubs: List<GolfClub>,
        distanceToTarget: Int,
        distanceToGreen: Int,
        distanceFromTee: Int,
        distanceUnit: DistanceUnit,
    ): ClubRecommendation {
        // With no clubs, both recommendations are null rather than a fallback club.
        if (clubs.isEmpty()) return ClubRecommendation(null, null)

        val minimumGreenDistance = distanceUnit.convert(TOO_CLOSE_TO_RECOMMEND_METERS)
        // The driver is offered for the target shot only while GolfUtils reports the player on the
        // tee.
        val filteredClubs = if (GolfUtils.isPlayerInTee(distanceFromTee)) {
            clubs
        } else {
            clubs.filterNot { it.isDriver }
        }

        // Takes the first club in list order that reaches the distance, else the last one. For
        // example, with maxima 140, 160 and 180 and a 150 target, the 160 club wins; at 200, the
        // 180 club is returned and flagged.
        val distanceToTargetClubToRecommend = filteredClubs.firstOrNull {
            it.maxDistanceFor(distanceUnit) >= distanceToTarget
        } ?: filteredClubs.lastOrNull()

        val distanceToTargetRecommendation = distanceToTargetClubToRecommend?.let {
            RecommendedClub(
                recommendedClub = it,
                isMaxDistanceReached = !(it.maxDistanceFor(distanceUnit) > distanceToTarget),
                userDistanceUnit = distanceUnit,
                distance = distanceToTarget,
            )
        }

        // The green shot never uses the driver, and below the converted minimum it gets no
        // recommendation.
        val distanceToGreenClubToRecommend = if (distanceToGreen >= minimumGreenDistance) {
            val clubsWithoutDriver = clubs.filterNot { it.isDriver }
            clubsWithoutDriver.firstOrNull { it.maxDistanceFor(distanceUnit) >= distanceToGreen }
                ?: clubsWithoutDriver.lastOrNull()
        } else {
            null
        }

        val distanceToGreenRecommendation = distanceToGreenClubToRecommend?.let {
            RecommendedClub(
                recommendedClub = it,
                isMaxDistanceReached = !(it.maxDistanceFor(distanceUnit) > distanceToGreen),
                userDistanceUnit = distanceUnit,
                distance = distanceToGreen,
            )
        }

        return ClubRecommendation(
            distanceToTargetRecommendation,
            distanceToGreenRecommendation,
        )
    }

    private fun calculateBestClubsFromPlaysLike(
        plays: PlaysLikeDistances,
        unit: DistanceUnit,
        clubs: List<GolfClub>,
    ): ClubRecommendation? {
        // A missing leg returns null, which makes the caller fall back to measured distances.
        val playerToTarget = plays.playerToTarget ?: return null
        val targetToGreen = plays.targetToGreen ?: return null
        return calculateBestClubs(
            clubs = clubs,
            distanceToTarget = playerToTarget.distance,
            distanceToGreen = targetToGreen.distance,
            distanceFromTee = if (unit.isImperial()) {
                DistanceConversion.convertYardsToMeters(plays.playerToTee.distance)
            } else {
                plays.playerToTee.distance
            },
            distanceUnit = unit,
        )
    }

    suspend fun emitTargetCoordinate(coordinate: Coordinate) = targetCoordinate.emit(coordinate)

    fun start(
        holeNumber: Int,
        playerCoordinate: Flow<Coordinate>,
        holeMappingData: HoleMappingData,
    ): Flow<ClubRecommendation> {
        // Recomputes on every change to any of the four inputs. Target and green distances are
        // converted to the user's unit, while the tee distance is passed unconverted.
        val actualDistanceFlow = combine(
            targetCoordinate,
            playerCoordinate,
            distanceUnit,
            validClubsFlow,
        ) { targetCoordinate, playerCoordinate, unit, clubs ->
            val distanceToTargetMeters = playerCoordinate.distanceTo(targetCoordinate)
            val distanceToGreenMeters = targetCoordinate.distanceTo(holeMappingData.greenCenterCoordinate)
            val distanceFromTeeMeters = playerCoordinate.distanceTo(holeMappingData.teeCoordinate)
            calculateBestClubs(
                clubs = clubs,
                distanceToTarget = unit.convert(distanceToTargetMeters),
                distanceToGreen = unit.convert(distanceToGreenMeters),
                distanceFromTee = distanceFromTeeMeters,
                distanceUnit = unit,
            )
        }

        // Ignore repeated plays-like values and treat invalid ones as missing.
        val playsLikeFlow = playsLikeProvider.observePlaysLikeDistances(holeNumber)
            .distinctUntilChanged()
            .map { if (it.isValid) it else null }
            .onStart { emit(null) }

        // transformLatest cancels any running measured fallback as soon as new plays-like values,
        // a new unit or new clubs arrive. The leading null keeps this combine from waiting for the
        // provider.
        val playsLikeDrivenFlow = combine(
            playsLikeFlow,
            distanceUnit,
            validClubsFlow,
        ) { plays, unit, clubs -> Triple(plays, unit, clubs) }
            .transformLatest { (plays, unit, clubs) ->
                val rec = plays?.let { calculateBestClubsFromPlaysLike(it, unit, clubs) }
                if (rec != null) {
                    emit(rec)
                } else {
                    emitAll(actualDistanceFlow)
                }
            }

        // Toggling plays-like cancels whichever inner flow is running and switches to the other.
        return playsLikeRepository.playsLikeActiveFlow()
            .transformLatest { isActive ->
                if (isActive) {
                    emitAll(playsLikeDrivenFlow)
                } else {
                    emitAll(actualDistanceFlow)
                }
            }
    }

    suspend fun updateDistanceUnit(unit: DistanceUnit) = distanceUnit.emit(unit)
}
