package com.dramebex.hole19.ui.rounds.play.flyover

import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.domain.rounds.models.TrackedShotLocationUpdate
import com.dramebex.hole19.domain.rounds.usecases.play.RoundChange

import hole19.location.models.Coordinate

import kotlin.jvm.internal.Ref

/**
 * Utility class for processing tracked shot location updates.
 * Handles both dragging updates (continuous lie recommendations) and finished dragging (final location save).
 */
internal class TrackedShotLocationUpdater(
    private val viewModel: RoundFlyoverViewModel,
    private val lastProcessedCoordinate: Ref.ObjectRef<Coordinate?>,
) {
    /**
     * lastProcessedCoordinate is shared with the caller: null after a finished drag, otherwise the
     * last coordinate checked for a lie.
     */
    suspend operator fun invoke(update: TrackedShotLocationUpdate) {
        if (update.isDragFinished) {
            // Final update when drag finishes - save the new location to the round
            viewModel.updateRoundFromUserInputUseCase(
                localRoundId = viewModel.localRoundId(),
                change = RoundChange.UpdateTrackedShotLocation(
                    holeSequence = viewModel.holeId.sequence,
                    shotId = update.shotId,
                    newLocation = update.coordinate,
                    lie = update.lie,
                ),
            )

            // Track analytics for editing a tracked shot
            val shotSequence = viewModel.shotTrackerRepository.getShotSequence(
                viewModel.localRoundId(),
                viewModel.holeId.sequence,
                update.shotId,
            )
            // Only the location was edited here, so only the location error flag is set.
            viewModel.analyticsTracker.track(
                AnalyticsEvent.FlyoverEditTrackedShot(
                    shotSequence = shotSequence,
                    editClub = false,
                    editLie = false,
                    editLocation = true,
                    hole = viewModel.holeId.sequence,
                ),
            )

            // Clear processed coordinate for completed drag
            lastProcessedCoordinate.element = null
            // A finished drag stops here, so it never requests a lie recommendation.
            return
        }

        // Real-time update during drag - only refresh the lie recommendation
        val shots = viewModel._trackedShots.value
        val index = shots.indexOfFirst { it.id == update.shotId }
        val currentShot = shots[index]

        // Only process regular shots, not special categories
        if (!currentShot.isRegularShot()) return

        // Get updated lie recommendation
        val recommendedLie =
            viewModel.getLieRecommendationUseCase(
                viewModel.localRoundId(),
                viewModel.holeId.sequence,
                currentShot.startLocation,
                update.coordinate,
            )

        // Update lie if it changed
        if (recommendedLie != update.lie) {
            // Emits only when the recommendation differs from the current lie, so dragging within
            // the same lie sends no side effects.
            viewModel.emitSideEffect(
                RoundFlyoverSideEffect.UpdateTrackedShotLie(
                    shotId = update.shotId,
                    lie = recommendedLie,
                ),
            )
        }

        // Track this coordinate as processed
        lastProcessedCoordinate.element = update.coordinate
    }
}
