/*
 * Emits one list of scheduled rounds, built from synced rounds in the metadata repository and
 * unsynced rounds in the round repository. Each round is wrapped as Synced or Unsynced so callers
 * can tell where it came from. Unsynced rounds are paired with a course found by its public id.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.data.repository.RoundMetadataRepository
import com.dramebex.hole19.data.repository.RoundRepository
import com.dramebex.hole19.data.repository.courses.CoursesRepository
import com.dramebex.hole19.domain.rounds.models.ScheduledRound
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine

class ObserveScheduledRoundsUseCase @Inject constructor(
    private val roundMetadataRepository: RoundMetadataRepository,
    private val roundRepository: RoundRepository,
    private val coursesRepository: CoursesRepository
) {

    operator fun invoke(): Flow<List<ScheduledRound>> {
        val synced = roundMetadataRepository.observeScheduledRounds()
        val unsynced = roundRepository.observeUnsyncedScheduledRounds()

        // Only synced rounds are sorted by scheduledTo, and unsynced ones follow in repository
        // order. For example, synced rounds scheduled at 10 and 9 come out as 9 then 10, followed
        // by the unsynced rounds.
        return combine(synced, unsynced) { syncedScheduledRounds, unsyncedScheduledRounds ->
            syncedScheduledRounds
                .sortedBy { round ->
                    round.details.scheduledTo
                }.map { round ->
                    ScheduledRound.Synced(round)
                } + unsyncedScheduledRounds.map { round ->
                ScheduledRound.Unsynced(round, coursesRepository.findByServerId(round.courseVersion.coursePublicId))
            }
        }
    }
}
