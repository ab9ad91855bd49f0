/*
 * Moves a stored round to another calendar date, keeping its local start time of day and, for
 * closed rounds, its length. The new dates go to the round record and, when present, to its
 * metadata.
 */
package com.dramebex.hole19.domain.rounds.usecases.play

import com.dramebex.hole19.data.repository.RoundMetadataRepository
import com.dramebex.hole19.data.repository.RoundRepository
import java.time.Duration
import java.time.LocalDate
import java.time.ZoneId
import javax.inject.Inject

class UpdateRoundDatesLocallyUseCase
    @Inject
    constructor(
        private val roundRepository: RoundRepository,
        private val roundMetadataRepository: RoundMetadataRepository,
    ) {
        suspend operator fun invoke(
            roundId: Long,
            date: LocalDate,
        ) {
            // Throws if the round is not found; the startedAt!! below also throws when the round
            // has no start time.
            val round = checkNotNull(roundRepository.findUserRound(roundId))
            val zoneId = ZoneId.systemDefault()
            val startedAtZoned =
                round.startedAt!!
                    .atZoneSameInstant(zoneId)
            // Example: a round started at 14:05:30 local time becomes the given date at 14:05:30
            // in the system zone, using that date's offset; sub-second parts are dropped.
            val startedAt =
                date
                    .atTime(startedAtZoned.hour, startedAtZoned.minute, startedAtZoned.second)
                    .atZone(zoneId)
                    .toOffsetDateTime()
            val endedAt =
                if (round.isClosed()) {
                    // The original length is added to the new start, so a 4 h 10 min round ends 4
                    // h 10 min later; open rounds keep a null end.
                    startedAt.plus(Duration.between(round.startedAt!!, round.endedAt!!))
                } else {
                    null
                }
            roundRepository.updateRoundDates(roundMultiplayerLocalId = roundId, startedAt = startedAt, endedAt = endedAt)

            // If the round has a server id and stored metadata, update the metadata dates as well.
            round.serverId?.let { remoteRoundId ->
                if (roundMetadataRepository.hasRoundMetadataByServerId(remoteRoundId)) {
                    roundMetadataRepository.updateRoundDates(
                        serverId = remoteRoundId,
                        startedAt = startedAt,
                        endedAt = endedAt,
                    )
                }
            }
        }
    }
