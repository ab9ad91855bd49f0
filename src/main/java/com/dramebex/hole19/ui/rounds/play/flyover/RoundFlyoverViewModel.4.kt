/*
 * Adds a tracked shot for the current hole from the flyover screen, saves it and then reports it.
 * The view model reads the hole's existing shots from the shot tracker repository and builds a new
 * shot: a finishing putt, or a shot with a distance-based club and a recommended lie. It submits
 * the shot as a round change through the update use case, emits a confirmation side effect with
 * the saved shot, and then records the addition.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import com.dramebex.hole19.data.repository.ClubsRepository
import com.dramebex.hole19.data.repository.ShotTrackerRepository
import com.dramebex.hole19.domain.courses.models.HoleId
import com.dramebex.hole19.domain.rounds.usecases.play.RoundChange
import com.dramebex.hole19.domain.rounds.usecases.play.UpdateResult
import com.dramebex.hole19.domain.rounds.usecases.play.UpdateRoundFromUserInputUseCase
import com.dramebex.hole19.domain.shottracker.models.NewTrackedShot
import com.dramebex.hole19.ui.rounds.play.flyover.view.GetLieRecommendationUseCase
import com.dramebex.hole19.ui.rounds.shottracker.clubrecommendation.DistanceClubRecommendationEngine

import dagger.hilt.android.lifecycle.HiltViewModel

import hole19.location.models.Coordinate
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.domain.models.Lie

import javax.inject.Inject

@HiltViewModel
internal class RoundFlyoverViewModel @Inject constructor(
    private val clubsRepository: ClubsRepository,
    private val distanceClubRecommendationEngine: DistanceClubRecommendationEngine,
    private val shotTrackerRepository: ShotTrackerRepository,
    private val updateRoundFromUserInputUseCase: UpdateRoundFromUserInputUseCase,
    private val getLieRecommendationUseCase: GetLieRecommendationUseCase,
    private val holeId: HoleId,
) : SideEffectViewModel<RoundFlyoverSideEffect>() {

    /**
     * wasJustAdded and wasSuggested do not shape the shot. They are only passed on to
     * trackAddedShot.
     */
    suspend fun addTrackedShot(
        explicitEndPosition: Coordinate?,
        wasJustAdded: Boolean,
        wasSuggested: Boolean
    ) {
        val allShotsSoFar = shotTrackerRepository.findForHole(localRoundId(), holeId.sequence)
        val lastShotOrNull = allShotsSoFar.lastOrNull()

        // A null last shot, meaning the hole has no shots yet, falls to the else branch. Only a
        // last shot lying on the green leads to the finishing putt, which ends at the green center
        // with two strokes.
        val newShot = if (lastShotOrNull?.isLieOnGreen() == true) {
            // If last shot is on green, we use a putter to place the ball inside the hole

            val puttingClub = clubsRepository.getGolfClubs().first { it.isPutter() }
            NewTrackedShot(
                startLocation = allShotsSoFar.last().endLocation,
                endLocation = getFlyoverHole().greenCenter,
                clubId = puttingClub.id,
                lie = Lie.InHole,
                strokes = 2,
            )
        } else {

            // The first shot of the hole starts at the tee
            val startLocation = if (allShotsSoFar.isEmpty()) getTeeCoordinate() else allShotsSoFar.last().endLocation
            // With no explicit end, the end equals the start, so the engine is asked for a club at
            // 0 metres.
            val selectedEndPosition = explicitEndPosition ?: startLocation

            // The club depends only on the straight-line distance, e.g. a tee at 0 m and an end
            // 150 m away gives a 150 m request.
            val recommendedClub = distanceClubRecommendationEngine.get(
                distanceMeters = startLocation.distanceTo(selectedEndPosition)
            )

            // The lie depends on the club chosen above, so the club must be picked first.
            val shotLie = getLieRecommendationUseCase.invoke(
                roundId = localRoundId(),
                holeSequence = holeId.sequence,
                startLocation = startLocation,
                endLocation = selectedEndPosition,
                club = recommendedClub,
            )

            NewTrackedShot(
                startLocation = startLocation,
                endLocation = selectedEndPosition,
                clubId = recommendedClub.id,
                lie = shotLie,
            )

        }

        val action1 = RoundChange.AddTrackedShot(
            holeSequence = holeId.sequence,
            newShot = newShot,
        )

        // Any result other than TrackedShotAdded makes this cast throw, and no confirmation is
        // emitted.
        val result = updateRoundFromUserInputUseCase(
            roundId = localRoundId(),
            change = action1
        ) as UpdateResult.TrackedShotAdded

        emitSideEffect(
            RoundFlyoverSideEffect.ShowSaveShotConfirmation(
                shot = result.shot.toUiModel(),
                animate = true
            )
        )
        // The size is the count before the new shot, e.g. 0 when this is the hole's first shot.
        trackAddedShot(allShotsSoFar.size, wasJustAdded, wasSuggested)
    }
}
