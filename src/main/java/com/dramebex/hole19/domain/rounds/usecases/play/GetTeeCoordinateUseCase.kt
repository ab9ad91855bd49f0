/*
 * Finds the tee position for a round's hole. A custom tee coordinate stored on the user's hole
 * wins unless ignoreCustomTee is set; otherwise the course version's hole tee for the round's tee
 * is used. isCustomTee only checks whether that custom coordinate is set.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository
import hole19.location.models.Coordinate
import javax.inject.Inject

class GetTeeCoordinateUseCase @Inject constructor(
    private val courseVersionRepository: CourseVersionRepository,
    private val roundRepository: RoundRepository,
) {

    suspend operator fun invoke(
        localId: Long,
        holeIndex: Int,
        ignoreCustomTee: Boolean = false,
    ): Coordinate? {
        // checkNotNull throws IllegalStateException when no round group matches localId, rather
        // than returning null.
        val roundGroup = checkNotNull(roundRepository.findRoundGroupByLocalId(localId))
        val userRound = roundGroup.userRound

        if (!ignoreCustomTee) {
            // The return inside also leaves invoke itself, so the course lookup is skipped.
            userRound.getHole(holeIndex).customTeeCoordinate?.also { coordinate ->
                return coordinate
            }
        }

        return courseVersionRepository.findHoleTee(
            serverId = roundGroup.courseVersion.publicId,
            sequence = holeIndex,
            teeId = userRound.tee.id
        ).coordinate
    }

    suspend fun isCustomTee(localId: Long, holeIndex: Int): Boolean {
        val userRound = checkNotNull(roundRepository.findUserRound(localId))

        return userRound.getHole(holeIndex).customTeeCoordinate != null
    }
}
