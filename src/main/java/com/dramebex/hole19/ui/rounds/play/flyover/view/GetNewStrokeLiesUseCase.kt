/*
 * Prepares the data for recording a new stroke on the current hole. It moves the in-progress
 * stroke's end to the user's last location, fetches club and lie recommendations for that point,
 * and then narrows the lie list by the round's scoring type and the previous stroke. The shot-end
 * update must run first so that the stroke count and distance come from the updated input.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view

import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor
import com.dramebex.hole19.ui.rounds.play.input.AdvancedInputUpdate
import com.dramebex.hole19.ui.rounds.play.input.AdvancedInputUpdatedField
import com.dramebex.hole19.ui.rounds.play.location.RoundHoleUserLocationProvider
import hole19.shared.domain.models.Distance
import hole19.sharedLegacy.domain.models.OldLie
import javax.inject.Inject

class GetNewStrokeLiesUseCase @Inject constructor(
    private val roundInteractor: RoundInteractor,
    private val roundHoleUserLocationProvider: RoundHoleUserLocationProvider,
    private val getAdvancedLieRecommendationUseCase: GetAdvancedLieRecommendationUseCase,
    private val getAdvancedClubsRecommendationUseCase: GetAdvancedClubsRecommendationUseCase,
    private val roundRepository: RoundRepository
) {

    suspend operator fun invoke(): LieRecommendationBundle {
        val holeId = roundInteractor.getUserRound().currentHoleSequence

        // Update the shot end
        val newShotEnd = roundHoleUserLocationProvider.lastCoordinateForHole(holeSequence = holeId)
        // Writing SHOT_END_LOCATION returns the updated input data, and the strokes and
        // in-progress stroke read below come from it.
        val advancedInputData = roundInteractor.processAdvancedInputUpdate(
            holeSequence = holeId,
            update = AdvancedInputUpdate(AdvancedInputUpdatedField.SHOT_END_LOCATION, newShotEnd),
        )

        // Lie calculation
        val clubsBundle = getAdvancedClubsRecommendationUseCase(holeId)
        val selectedClub = clubsBundle.clubs[clubsBundle.selectedPosition]
        val lieRecommendation =
            getAdvancedLieRecommendationUseCase(selectedClub, holeId, newShotEnd)!!.first()

        val round = roundRepository.findUserRound(roundInteractor.roundPreferences.getCurrentRoundId())
        // previousStroke is null on the hole's first stroke. Below, SCRATCHED is kept only in
        // Stableford rounds, and OFF_THE_GREEN is kept only after a stroke that has the GREEN lie.
        val previousStroke = if (advancedInputData.numStrokes > 0) advancedInputData.strokes.last() else null

        // filter to allowed lies
        val lies = OldLie.entries
            .filter { round.isStableford || it != OldLie.SCRATCHED }
            .filter { previousStroke == null && it != OldLie.OFF_THE_GREEN || previousStroke != null && (previousStroke.hasLie(OldLie.GREEN) || it != OldLie.OFF_THE_GREEN) }

        // select the recommended lie, falling back to the first one
        val selectedLieColorIndex = if (lies.contains(lieRecommendation)) {
            // For example, if lies is [A, B, C] and the recommendation is C, the index is 2.
            lies.indexOf(lieRecommendation)
        } else {
            0
        }

        // The stroke count is one more than the recorded strokes, so two recorded strokes give 3.
        // The distance is in the round's unit.
        return LieRecommendationBundle(
            lies,
            selectedLieColorIndex,
            clubsBundle,
            strokeDistance = Distance(advancedInputData.strokeInProgress!!.getStrokeDistance(), round.distanceUnit),
            numStrokes = advancedInputData.numStrokes + 1
        )
    }
}
