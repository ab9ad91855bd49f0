/*
 * Gathers the inputs for a lie recommendation on one hole of the current round and hands them to
 * OldLieHelper.getRecommendation. It reads the round id, the stored advanced input data, the
 * course version and the hole's par. With indexToUpdate it works on that recorded stroke: its end
 * and start locations and the previous stroke's lie. Without it, it uses the given endLocation and
 * the stroke in progress, falling back to the tee for the start.
 */
package com.dramebex.hole19.ui.rounds.play.flyover.view

import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.ui.rounds.common.util.OldLieHelper
import com.dramebex.hole19.ui.rounds.play.distances.RoundInteractor
import hole19.location.models.Coordinate
import hole19.sharedLegacy.domain.models.OldLie
import hole19.sharedLegacy.domain.models.club.GolfClub
import javax.inject.Inject

class GetAdvancedLieRecommendationUseCase @Inject constructor(
	private val roundInteractor: RoundInteractor,
	private val roundRepository: RoundRepository
) {

	suspend operator fun invoke(
		selectedClub: GolfClub?,
		hole: Int,
		endLocation: Coordinate? = null,
		indexToUpdate: Int? = null
	) : List<OldLie>? {
		val roundId = roundInteractor.roundPreferences.getCurrentRoundId()
		val advancedInputData = roundRepository.getAdvancedInputData(roundId, hole)!!
		// Either the indexed stroke's end or endLocation must be non-null, or the !! throws.
		val finalEndLocation = (if (indexToUpdate != null) advancedInputData.strokes[indexToUpdate].endLocation() else endLocation)!!
		val par = roundInteractor.getUserRound().getHole(hole).par
		// hole is 1-based, so hole 1 reads holes[0].
		val holeInfo = roundRepository.getCourseVersion(roundId)!!.holes[hole - 1]
		// Falls back to the tee when no stroke start location is available
		val startLocation = (if (indexToUpdate != null) (advancedInputData.strokes[indexToUpdate] ?: advancedInputData.strokeInProgress)?.startLocation()
		else advancedInputData.strokeInProgress?.startLocation())
						?: advancedInputData.teeCoordinate!!
		// Strokes from index 0 on can be the previous shot, so an indexToUpdate below 1 gives
		// no previous lie.
		val previousShot =
			if (indexToUpdate != null && indexToUpdate - 1 >= 0 && indexToUpdate - 1 < advancedInputData.strokes.size) advancedInputData.strokes[indexToUpdate - 1] else null

		val teeCoordinate = advancedInputData.teeCoordinate!!
		return OldLieHelper.getRecommendation(
			OldLieHelper.LieRecommendationBundle(
				startLocation,
				finalEndLocation,
				teeCoordinate,
				advancedInputData.flagCoordinate,
				par,
				holeInfo,
				selectedClub,
				previousShot?.lie
			)
		)
	}
}
