/*
 * Works out a player's metric distances for one hole. When the coordinate lies inside the hole's
 * area, distances come from that position and the hole's mapping data. When restricted to the
 * hole, that data can take stored advanced-input tee and flag points. Off the hole, or on any
 * failure other than cancellation, it returns distances measured from the tee. Those tee distances
 * are computed for all holes once and held in this instance until a different tee id arrives.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputDataRealm
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.ui.rounds.play.distances.HoleDistancesCalculator
import com.dramebex.hole19.ui.rounds.play.distances.MetricRoundDistances
import com.dramebex.hole19.ui.rounds.play.location.HoleAreaCalculator
import dagger.hilt.android.scopes.ActivityRetainedScoped
import hole19.location.models.Coordinate
import hole19.sharedLegacy.domain.models.HoleMappingData
import java.util.concurrent.CancellationException
import javax.inject.Inject

@ActivityRetainedScoped
class CalculateHoleDistancesFromLocationUseCase @Inject constructor(
    private val getCourseMappingData: GetRoundCourseMappingDataUseCase,
    private val holeDistancesCalculator: HoleDistancesCalculator,
    private val holeAreaCalculator: HoleAreaCalculator,
    private val roundRepository: RoundRepository
) {

    /**
     * Tee distances per hole, read by hole sequence minus one; an empty list means they have not
     * been computed for currentTeeId yet.
     */
    private var distancesFromTee = mutableListOf<MetricRoundDistances>()
    /**
     * Starts at -1 so the first tee id normally differs; an empty list forces computation either
     * way.
     */
    private var currentTeeId: Long = -1

    /**
     * Only the tee and green-center slots can change, with the flag point filling the green-center
     * slot; back and front stay as mapped.
     */
    private fun combineMappingDataWithAdvancedInputData(
        courseMappingData: HoleMappingData,
        advancedInputData: AdvancedInputDataRealm
    ): HoleMappingData {

        // Advanced input coordinates replace the mapped tee and green center when present
        return HoleMappingData(
            courseMappingData.holeSequence,
            advancedInputData.teeCoordinate ?: courseMappingData.teeCoordinate,
            courseMappingData.greenBackCoordinate,
            advancedInputData.flagCoordinate ?: courseMappingData.greenCenterCoordinate,
            courseMappingData.greenFrontCoordinate
        )
    }

    suspend operator fun invoke(
        roundId: Long,
        teeId: Long,
        holeSequence: Int,
        coordinate: Coordinate,
        isRestrictedToHole: Boolean
    ): MetricRoundDistances {

        return try {

            // The area model is rebuilt on every call rather than kept.
            val holeAreas = holeAreaCalculator.build()

            if (!holeAreas.isCoordinateOnHole(
                    coordinate = coordinate,
                    holeSequence = holeSequence
                )
            ) {

                // Player is outside the bounded hole, return the course mapping tee distances
                return getDistanceFromTee(
                    roundId = roundId,
                    teeId = teeId,
                    holeSequence = holeSequence
                )
            }

            // Player is on the hole
            val courseMappingData = getCourseMappingData(
                roundId = roundId,
                teeId = teeId
            )

            // Next, fetch the hole data
            var holeMappingData = courseMappingData.first { hole ->
                hole.holeSequence == holeSequence
            }

            // When restricted to the hole, combine the advanced input data
            // with the course mapping data
            if (isRestrictedToHole) {

                // The hole sequence is passed as the hole index for this lookup.
                val advancedInputData: AdvancedInputDataRealm? = roundRepository.getAdvancedInputData(
                    roundId = roundId,
                    holeIndex = holeSequence
                )

                // Without stored input the course mapping data is used unchanged.
                if (advancedInputData != null) {
                    holeMappingData = combineMappingDataWithAdvancedInputData(
                        courseMappingData = holeMappingData,
                        advancedInputData = advancedInputData
                    )
                }
            }

            holeDistancesCalculator.calculateDistances(holeMappingData, coordinate)
        } catch (cancellationException: CancellationException) {
            // Rethrow cancellation to ensure structured concurrency is respected
            throw cancellationException
        } catch (_: Throwable) {
            // Other failures, such as first() finding no hole with this sequence, land here; an
            // exception from this fallback itself is not caught.
            getDistanceFromTee(
                roundId = roundId,
                teeId = teeId,
                holeSequence = holeSequence
            )
        }
    }

    // Distances from the tee for the given hole, cached per tee
    private suspend fun getDistanceFromTee(
        roundId: Long,
        teeId: Long,
        holeSequence: Int
    ): MetricRoundDistances {
        // Sequences are 1-based, so hole 3 reads index 2; a sequence beyond the list size throws.
        return getDistancesFromTee(roundId, teeId)[holeSequence - 1]
    }

    private suspend fun getDistancesFromTee(
        roundId: Long,
        teeId: Long
    ): MutableList<MetricRoundDistances> {

        // A tee change drops the previous tee's list before anything is reused.
        if (teeId != currentTeeId) {
            currentTeeId = teeId
            distancesFromTee.clear()
        }

        // The cache is keyed only by tee id, so another roundId with the same tee gets this list
        // back.
        if (distancesFromTee.isNotEmpty()) return distancesFromTee

        // Each hole is measured from its own tee coordinate, so these results ignore the player's
        // position.
        distancesFromTee = getCourseMappingData(
            roundId = roundId,
            teeId = teeId
        ).map { hole ->

            holeDistancesCalculator.calculateDistances(hole, hole.teeCoordinate)

        }.toMutableList()

        return distancesFromTee
    }
}
