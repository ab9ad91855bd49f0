/*
 * Marks a joinable challenge as both seen and promoted in the local promoted-challenge store. It
 * upserts a record built from the challenge's public id, its joined flag and its end time
 * converted to UTC milliseconds.
 */
package com.dramebex.hole19.domain.challenges.usecases

import com.dramebex.hole19.data.database.realm.challenges.datasource.PromotedChallengeDataSource
import com.dramebex.hole19.data.database.realm.challenges.models.PromotedChallengeRealm
import com.dramebex.hole19.domain.challenges.models.JoinableChallenge
import hole19.core.extensions.toUtcMilliSeconds
import javax.inject.Inject

class SetPromotedChallengeAsShownUseCase @Inject constructor(
    private val promotedChallengeRepository: PromotedChallengeDataSource
) {
    suspend operator fun invoke(challenge: JoinableChallenge) {
        // A full record is built here instead of loading the stored one first, so hasBeenSeen and
        // hasBeenPromoted become true whatever was stored before.
        promotedChallengeRepository.upsert(
            PromotedChallengeRealm(
                publicId = challenge.challenge.publicId,
                hasJoined = challenge.hasJoined,
                hasBeenSeen = true,
                hasBeenPromoted = true,
                endedAt = challenge.challenge.endedAt.toUtcMilliSeconds(),
            )
        )
    }
}
