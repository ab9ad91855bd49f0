/*
 * Derives the shot tracker UI state from the tracked shots, a coordinate, the distance unit and
 * the clubs' maximum distance, reading the tee and off-hole status from the view model.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import com.dramebex.hole19.ui.rounds.play.flyover.shots.ShotTrackerUiState
import hole19.location.models.Coordinate
import hole19.shared.domain.models.Distance
import hole19.shared.domain.models.TrackedShot
import hole19.sharedLegacy.domain.models.DistanceUnit
import hole19.sharedLegacy.domain.models.club.ClubsMaxDistance

internal class ShotTrackerStateCombiner(private val viewModel: RoundFlyoverViewModel) {

    suspend operator fun invoke(
        shots: List<TrackedShot>,
        coordinate: Coordinate,
        distanceUnit: DistanceUnit,
        maxDistance: ClubsMaxDistance,
    ): ShotTrackerUiState {
        val lastShot = shots.lastOrNull()

        // Only the last shot matters, and end of hole is checked before lying on the green; with
        // no shots both checks fail.
        return when {
            lastShot != null && lastShot.isEndOfHole() -> ShotTrackerUiState.HoleFinished
            lastShot != null && lastShot.isLieOnGreen() -> ShotTrackerUiState.AddPutts
            else -> {
                val userPoint = lastShot?.endLocation ?: viewModel.getTeeCoordinate()
                // Off the hole, the distance is measured from the start point to itself; otherwise
                // from the last shot's end, or the tee, to the given coordinate.
                val endPoint = if (viewModel.isUserOffHole()) userPoint else coordinate
                val distance = Distance(
                    meters = userPoint.distanceTo(endPoint),
                    distanceUnit = distanceUnit,
                )

                ShotTrackerUiState.TrackShot(
                    nextShotDistance = distance,
                    clubsMaxDistance = maxDistance.maxDistance,
                )
            }
        }
    }
}
