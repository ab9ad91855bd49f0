/*
 * Reports whether the golfer is on a given hole and picks a coordinate for it, by testing
 * positions from RoundUserLocationProvider against hole areas built by HoleAreaCalculator. The
 * areas are rebuilt on each suspend call and once per collection of each flow.
 * lastCoordinateForHole tries the live position first, then a supplied tee, then stored round
 * data, then GetTeeCoordinateUseCase.
 */
package com.dramebex.hole19.ui.rounds.play.location

import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.domain.rounds.usecases.play.GetTeeCoordinateUseCase
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor
import hole19.location.models.Coordinate
import java.util.concurrent.CancellationException
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

/**
 * Provides the user's position relative to the holes of the active round.
 */
class RoundHoleUserLocationProvider @Inject constructor(
    private val roundUserLocationProvider: RoundUserLocationProvider,
    private val roundInteractor: RoundInteractor,
    private val holeAreaCalculator: HoleAreaCalculator,
    private val getTeeCoordinateUseCase: GetTeeCoordinateUseCase,
    private val roundRepository: RoundRepository,
) {

    suspend fun isUserOnHole(holeSequence: Int): Boolean {
        // Only the last GPS fix counts here, so with no fix yet the user is reported as off the
        // hole.
        val gpsLocation = roundUserLocationProvider.lastGpsLocation ?: return false
        val holeAreas = holeAreaCalculator.build()
        return holeAreas.isCoordinateOnHole(Coordinate(gpsLocation.latitude, gpsLocation.longitude), holeSequence)
    }

    @Suppress("TooGenericExceptionCaught")
    suspend fun lastCoordinateForHole(
        holeSequence: Int,
        previouslyShotTeeCoordinate: Coordinate? = null,
    ): Coordinate? {
        // Prefer the last known position when it lies on the requested hole
        roundUserLocationProvider.lastCoordinate?.let { lastKnownCoordinate ->
            val holeAreas = holeAreaCalculator.build()
            if (holeAreas.isCoordinateOnHole(lastKnownCoordinate, holeSequence)) {
                return lastKnownCoordinate
            }
        }
        // A caller-supplied tee is used only when the live position is missing or off the hole.
        if (previouslyShotTeeCoordinate != null) return previouslyShotTeeCoordinate
        // A missing hole record throws at the non-null assertion and, like any other failure here,
        // falls through to the use case.
        try {
            val currentRoundId = roundInteractor.roundPreferences.getCurrentRoundId()
            val holeData = roundRepository.getAdvancedInputData(currentRoundId, holeSequence)
            val teeCoordinate = holeData!!.teeCoordinate
            if (teeCoordinate != null) return teeCoordinate
        } catch (ex: CancellationException) {
            throw ex
        } catch (ex: Throwable) {
            // Fall back to the tee coordinate use case below
        }

        // Also reached when the stored record has no tee coordinate.
        val currentRoundId = roundInteractor.roundPreferences.getCurrentRoundId()
        return getTeeCoordinateUseCase(currentRoundId, holeSequence)
    }

    fun observeIsUserOnHole(holeSequence: Int): Flow<Boolean> {
        // onStart gives collectors an immediate false before the first GPS event, and
        // distinctUntilChanged emits only changes, so true, true, false arrives as true, false.
        return flow { emit(holeAreaCalculator.build()) }.flatMapLatest { holeAreas ->
            roundUserLocationProvider.gpsModeEvents.map { gpsEvent ->
                holeAreas.isCoordinateOnHole(gpsEvent.coordinate, holeSequence)
            }.onStart { emit(false) }
        }.distinctUntilChanged()
    }

    fun userLocationEventsByHole(holeSequence: Int): Flow<Coordinate> {
        // Positions off the hole are dropped, so this flow can stay silent while the user is
        // elsewhere.
        return flow { emit(holeAreaCalculator.build()) }.flatMapLatest { holeAreas ->
            roundUserLocationProvider.locationEvents.filter { coordinate ->
                holeAreas.isCoordinateOnHole(coordinate, holeSequence)
            }
        }
    }
}
