/*
 * Turns the premium flag into shot tracker UI states for the current hole. Without premium it
 * emits one locked state and finishes. With premium it merges the hole's tracked shots, the user's
 * location, the premium account result and the longest club distance into Enabled states. It reads
 * hole data from the view model and writes the latest shot list back into it.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import com.dramebex.hole19.ui.rounds.play.flyover.shots.ShotTrackerUiState
import hole19.location.models.Coordinate
import hole19.shared.domain.models.TrackedShot
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.emitAll
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart

/**
 * Maps the premium state to the shot tracker UI state of the current hole.
 */
class ObserveTrackedShotsTransform(
    private val model: RoundFlyoverViewModel
) {
    /**
     * Emits into the surrounding collector and suspends until the emitted flow ends, which in the
     * premium branch lasts as long as the four source flows stay active.
     */
    suspend operator fun FlowCollector<ShotTrackerUiState>.invoke(hasPremium: Boolean) {
        if (!hasPremium) {
            emitAll(flowOf(ShotTrackerUiState.PremiumLocked))
        } else {
            // Each new shot list is stored on the view model before combine receives it, so the
            // model's copy matches the distances being shown.
            val trackedShots = model.shotTrackerRepository.observeForHole(
                round = model.localRoundId(),
                hole = model.holeId.sequence
            ).onEach { shots ->
                model.trackerShots = shots
            }

            // Location tracking is requested only when combine starts collecting this flow, so
            // only the premium branch asks for it.
            val userLocation = model.roundHoleUserLocationProvider
                .userLocationEventsByHole(holeSequence = model.holeId.sequence)
                .onStart { model.requestUserLocationTracking() }

            // combine emits nothing until each of the four flows has produced a value, so no
            // Enabled state appears before the first location fix. After that, any change rebuilds
            // the state from the latest values. The account flag is true only for a
            // Result.Success, and a null club maximum leaves mainClubMaxDistance null.
            emitAll(
                combine(
                    flow = trackedShots,
                    flow2 = userLocation,
                    flow3 = model.userAccountRepository.observeBy(selector = PremiumAccountSelector),
                    flow4 = model.clubsRepository.observeClubsMaxDistance(),
                ) { shots: List<TrackedShot>, location: Coordinate, syncedAtLeastOnce, maxUserDistance ->
                    ShotTrackerUiState.Enabled(
                        holeId = model.holeId,
                        holeInfo = model.holeInfo,
                        teeDistances = model.teeDistances,
                        hasSyncedPremiumAccountAtLeastOnce = syncedAtLeastOnce is Result.Success,
                        mainClubMaxDistance = maxUserDistance?.maxDistance,
                        shotDistances = shots.map { shot ->
                            val distance = location.let { coordinate ->
                                val distance = DistanceUtil.distanceInMeters(
                                    from = coordinate,
                                    to = shot.targetCoordinate
                                )
                                // The distance comes from DistanceUtil, measured from the user's
                                // current coordinate to the shot's target coordinate, and is
                                // wrapped as Meters.
                                Meters(meters = distance)
                            }
                            // There is one entry per shot, in list order. For example, three
                            // tracked shots give three distances, all measured from the same
                            // location fix.
                            ShotTrackerDistanceUiData(trackedShot = shot, target = distance)
                        }
                    )
                }
            )
        }
    }
}
