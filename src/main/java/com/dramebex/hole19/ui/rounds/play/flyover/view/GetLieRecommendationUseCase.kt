/*
 * Works out the lie at a shot's target point. The polygon repository is asked first which mapped
 * area holds the target, and a known area decides the lie. For area types that can count as
 * fringe, the distance to the nearest green polygon is also passed on. Only when the target falls
 * in no known polygon does it use LieRecommendationUtil, fed with tee, par, green coordinates and
 * a club.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view

import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.courses.PolygonRepository
import com.dramebex.hole19.domain.courses.models.Polygon
import com.dramebex.hole19.domain.rounds.usecases.play.GetTeeCoordinateUseCase
import com.dramebex.hole19.ui.rounds.shottracker.clubrecommendation.DistanceClubRecommendationEngine
import hole19.location.models.Coordinate
import hole19.shared.utils.LieRecommendationUtil
import hole19.sharedLegacy.domain.models.Lie
import hole19.sharedLegacy.domain.models.club.GolfClub
import javax.inject.Inject

class GetLieRecommendationUseCase @Inject constructor(
    private val roundRepository: RoundRepository,
    private val distanceClubRecommendationEngine: DistanceClubRecommendationEngine,
    private val polygonRepository: PolygonRepository,
    private val getTeeCoordinateUseCase: GetTeeCoordinateUseCase,
) {

    suspend operator fun invoke(
        roundId: Long,
        holeNumber: Int,
        ballCoordinate: Coordinate,
        targetCoordinate: Coordinate,
        club: GolfClub? = null,
    ): Lie {
        val courseVersion = roundRepository.getCourseVersion(roundId)
        // The !! throws if the round has no course version, so a course version is a precondition
        // for every call.
        val courseVariantPublicId = courseVersion!!.publicId

        val lieFromPolygonData = getLieFromPolygonData(
            coordinate = targetCoordinate,
            courseVariantPublicId = courseVariantPublicId,
            holeNumber = holeNumber,
        )

        // Polygon data wins whenever it yields a lie; the heuristic below runs only when it
        // returns null.
        if (lieFromPolygonData != null) return lieFromPolygonData

        // Hole numbers are 1-based, so hole 1 reads index 0; a number outside the list throws.
        val hole = courseVersion.holes[holeNumber - 1]

        // When no club is given, clubUsed comes from indexing the engine by the straight-line
        // ball-to-target distance. A missing tee coordinate throws through its !!.
        return LieRecommendationUtil.get(
            LieRecommendationUtil.Bundle(
                shotStartCoordinate = ballCoordinate,
                shotEndCoordinate = targetCoordinate,
                teeCoordinate = getTeeCoordinateUseCase(roundId, holeNumber)!!,
                holePar = roundRepository.findUserRound(roundId).getHole(holeNumber).par,
                greenBackCoordinate = hole.greenBackCoordinate,
                greenCenterCoordinate = hole.greenCenterCoordinate,
                greenFrontCoordinate = hole.greenFrontCoordinate,
                clubUsed = club ?: distanceClubRecommendationEngine[
                    ballCoordinate.distanceTo(
                        targetCoordinate,
                    ),
                ],
            ),
        )
    }

    private suspend fun getLieFromPolygonData(
        coordinate: Coordinate,
        courseVariantPublicId: String,
        holeNumber: Int,
    ): Lie? {
        val polygonType =
            polygonRepository.getPolygonType(coordinate, courseVariantPublicId, holeNumber)

        // Unknown means the target lies in no mapped polygon, which sends the caller to the
        // fallback.
        if (polygonType == Polygon.Type.Unknown) return null

        if (!polygonType.canBeFringeLie()) {
            // Types that can't be fringe get a null distance, so no green lookup is needed.
            return polygonType.toLie(null)
        }

        // minOfOrNull gives null when the hole has no green polygons, so toLie then receives null.
        val greenPolygons = polygonRepository.getPolygonsByType(
            Polygon.Type.Green,
            courseVariantPublicId,
            holeNumber,
        )

        // The distance to the nearest green decides whether the lie counts as fringe
        return polygonType.toLie(
            greenPolygons.minOfOrNull { polygon ->
                polygon.distanceToCoordinate(coordinate)
            },
        )
    }
}
