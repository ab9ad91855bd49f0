/*
 * Assembles the edit-stroke screen state for one recorded stroke on a hole of the current round.
 * It loads the hole's advanced-input strokes, finds the stroke by its sequence, and reads its club
 * and the round's distance unit and Stableford flag. Club options come from the club
 * recommendation use case. Lie options come from the lie recommendation use case, filtered against
 * the lies of the strokes that follow. The bundle also carries preselected left (club) and right
 * (lie) indexes.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.data.database.realm.rounds.models.AdvancedInputStrokeRealm
import com.dramebex.hole19.data.repository.ClubsRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor
import com.dramebex.hole19.ui.rounds.play.flyover.view.GetAdvancedClubsRecommendationUseCase
import com.dramebex.hole19.ui.rounds.play.flyover.view.GetAdvancedLieRecommendationUseCase
import com.dramebex.hole19.ui.rounds.play.input.EditStrokeBundle
import hole19.shared.domain.models.Distance
import hole19.sharedLegacy.domain.models.OldLie
import hole19.sharedLegacy.domain.models.club.GolfClub
import javax.inject.Inject

@Suppress("MagicNumber")
class EditStrokeRecommendationUseCase @Inject constructor(
    private val roundInteractor: RoundInteractor,
    private val getAdvancedLieRecommendationUseCase: GetAdvancedLieRecommendationUseCase,
    private val getAdvancedClubsRecommendationUseCase: GetAdvancedClubsRecommendationUseCase,
    private val clubsRepository: ClubsRepository,
    private val roundRepository: RoundRepository,
) {

    suspend operator fun invoke(holeNumber: Int, strokeSequence: Int): EditStrokeBundle {

        val roundId = roundInteractor.roundPreferences.getCurrentRoundId()

        // The `!!` throws if the hole has no advanced input data, and `first` throws if no stroke
        // has the given sequence.
        val strokes = roundRepository.getAdvancedInputData(roundId, holeNumber)!!.strokes
        val stroke = strokes.first { it.sequence == strokeSequence }

        val initiallySelectedClub = clubsRepository.findClub(stroke.clubId)
        val round = roundRepository.findUserRound(roundId)
        val metricSystem = round.distanceUnit
        val isScrathedAllowed = round.isStableford

        val indexOfStroke = strokes.indexOf(stroke)
        val distanceInitial = Distance(stroke.getStrokeDistance(), metricSystem)
        // These are the non-null lies of every stroke after the edited one. The list is empty when
        // the edited stroke is the last one recorded.
        val secondShotLies = strokes.subList(indexOfStroke+1, strokes.size).mapNotNull { it.lie }

        val recommendedClubs = getAdvancedClubsRecommendationUseCase.invoke(
            holeSequence = holeNumber,
            shotIndex = indexOfStroke
        ).clubs

        val recommendedLies = this.recommendedLies(
            initiallySelectedClub = initiallySelectedClub,
            isScratchedAllowed = isScrathedAllowed,
            stroke = stroke,
            holeNumber,
            indexOfStroke,
            secondShotLies
        )

        // A putt stroke with zero strokes counts as not a putt, so it takes the club path below.
        val numOfPutts = if(stroke.isPutt) stroke.numStrokes else 0
        // For putts the left index comes from the putt count, so three putts selects index 2.
        // Otherwise `indexOf` gives -1 when the stored club is not among the recommendations.
        val initiallySelectedClubIndex = if(numOfPutts > 0) numOfPutts - 1 else recommendedClubs.indexOf(initiallySelectedClub)
        // This throws if the stroke has no lie, and gives -1 if its lie was filtered out of the
        // options.
        val initiallySelectedLieIndex = recommendedLies.indexOf(stroke.lie!!)

        return EditStrokeBundle(
            isPutt = numOfPutts > 0,
            shotDistance = distanceInitial,
            shotSequence = strokeSequence,
            clubs = recommendedClubs,
            lies = recommendedLies,
            rightItemIndex = initiallySelectedLieIndex,
            leftItemIndex = initiallySelectedClubIndex,
        )
    }

    private suspend fun recommendedLies(
        initiallySelectedClub: GolfClub,
        isScratchedAllowed: Boolean,
        stroke: AdvancedInputStrokeRealm,
        holeNumber: Int,
        indexOfStroke: Int,
        secondShotLies: List<OldLie>,
    ): List<OldLie> {
        // A green stroke followed by more strokes can only stay on the green or be scratched, so
        // the recommendation call is skipped.
        if (stroke.lie == OldLie.GREEN && secondShotLies.isNotEmpty()) {
            return listOf(OldLie.GREEN, OldLie.SCRATCHED)
        }
        return getAdvancedLieRecommendationUseCase.invoke(
            selectedClub = initiallySelectedClub,
            hole = holeNumber,
            indexToUpdate = indexOfStroke
        )!!.filter {
            when (it) {
                OldLie.IN_HOLE -> {
                    // Remove IN_HOLE if current active stroke is not IN_HOLE and there is secondShot
                    stroke.lie == OldLie.IN_HOLE || secondShotLies.isEmpty()
                }

                // GREEN is offered only while no later stroke already lies on the green.
                OldLie.GREEN -> !secondShotLies.contains(OldLie.GREEN)

                // Keep SCRATCHED only for Stableford rounds
                OldLie.SCRATCHED -> isScratchedAllowed

                else -> true
            }
        }
    }
}
