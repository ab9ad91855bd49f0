/*
 * Builds the per-hole rows of the flyover bottom sheet for one course version and tee. It works
 * out the user's playing handicap from the course data for that tee, then maps each hole tee to
 * its number, par, stroke index and extra strokes.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository
import com.dramebex.hole19.ui.rounds.common.util.GolfUtils
import com.dramebex.hole19.ui.rounds.play.widgets.flyoverBottomSheet.model.FlyoverBottomSheetHole
import com.dramebex.hole19.uilegacy.courses.common.domain.CourseTee
import com.dramebex.hole19.uilegacy.courses.common.domain.toCourseInfo

import javax.inject.Inject

class GetFlyoverBottomSheetHolesUseCase @Inject constructor(
	private val courseVersionRepository: CourseVersionRepository,
	private val userAccountRepository: UserAccountRepository
) {

	suspend operator fun invoke(serverId: String, tee: CourseTee): List<FlyoverBottomSheetHole> {
		val version = courseVersionRepository.findByServerId(serverId)
		val user = userAccountRepository.getUserAccount()
		// A user with no handicap gets 0, and that 0 is still passed to holeExtraShots for every
		// hole.
		val playingHandicap = user.handicap?.let {
			GolfUtils.calculatePlayingHandicap(it, courseInfo = version.toCourseInfo(tee))
		} ?: 0
		val holeTees = courseVersionRepository.findHoleTees(serverId, tee.id)
		// holeExtraShots gets the whole holeTees list with each hole, so each hole's extra strokes
		// are worked out against all holes of this tee.
		return holeTees.map {  holeTee ->
			FlyoverBottomSheetHole(
				holeNumber = holeTee.holeSequence,
				par = holeTee.par,
				strokeIndex = holeTee.strokeIndex,
				extraStrokes = GolfUtils.holeExtraShots(playingHandicap, holeTee, holeTees)
			)
		}
	}
}
