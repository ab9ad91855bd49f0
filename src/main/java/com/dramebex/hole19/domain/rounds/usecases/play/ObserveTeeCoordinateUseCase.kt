/*
 * Streams the tee coordinate for one hole of a locally stored round. The round group is loaded
 * once and used to find the course's tee for the player's chosen tee. The stream then follows the
 * stored hole for a custom tee.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.courses.CourseVersionRepository
import hole19.location.models.Coordinate
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.map

class ObserveTeeCoordinateUseCase @Inject constructor(
    private val courseVersionRepository: CourseVersionRepository,
    private val roundRepository: RoundRepository
) {
    /**
     * Hole updates that leave the custom tee unchanged emit nothing new.
     */
    operator fun invoke(localRoundId: Long, holeSequence: Int): Flow<Coordinate> {
        return flow {
            // checkNotNull throws inside the flow, so a missing round group reaches the collector
            // as an IllegalStateException.
            emit(checkNotNull(roundRepository.findRoundGroupByLocalId(localRoundId)))
        }.map { roundGroup ->
            courseVersionRepository.findHoleTee(
                roundGroup.courseVersion.publicId,
                holeSequence,
                roundGroup.userRound.tee.id
            ).coordinate
        }.flatMapLatest { defaultCoordinate ->
            roundRepository.observeHole(
                localRoundId,
                holeSequence
            ).map { hole ->
                hole?.customTeeCoordinate
            }.distinctUntilChanged().map {
                // A custom tee set on the hole takes precedence over the course tee
                it ?: defaultCoordinate
            }
        }
    }
}
