/*
 * Syncs the local promoted-challenge cache with a freshly fetched list of promoted challenges.
 * invoke reads every cached record once and deletes those whose end time has passed. It then
 * upserts one record for each incoming challenge, keeping the seen and promoted flags from the
 * cached entry with the same id. The joined flag and end time come from the incoming data. It
 * returns the list read at the start, before these writes; a null read gives an empty list.
 */
package com.dramebex.hole19.domain.challenges.usecases

import com.dramebex.hole19.data.database.realm.challenges.datasource.PromotedChallengeDataSource
import com.dramebex.hole19.data.database.realm.challenges.models.PromotedChallengeRealm
import com.dramebex.hole19.domain.challenges.models.PromotedChallengeModel
import hole19.core.extensions.toUtcMilliSeconds
import hole19.core.utils.DateUtils
import javax.inject.Inject

class UpdateCachedPromotedChallengesUseCase @Inject constructor(
    private val promotedChallengesRepository: PromotedChallengeDataSource
) {
    suspend operator fun invoke(challenges: List<PromotedChallengeModel>): List<PromotedChallengeRealm> {
        val cachedChallenges = promotedChallengesRepository.findAll()
        deletePromotedChallenges(cachedChallenges)
        updatePromotedChallenges(cachedChallenges, challenges)
        return cachedChallenges ?: emptyList()
    }

    suspend fun deletePromotedChallenges(
        promotedChallenges: List<PromotedChallengeRealm>?
    ) {
        // endedAt and now are both epoch milliseconds, so a record that ended at 1000 is deleted
        // when now is 2000, but one ending exactly at now is kept; a null list deletes nothing.
        promotedChallenges?.filter {
            it.endedAt < DateUtils.now().time
        }?.forEach {
            promotedChallengesRepository.delete(it.publicId)
        }
    }

    /**
     * invoke does not call this; it reads all cached records without changing them.
     */
    suspend fun getPromotedChallenges(): List<PromotedChallengeRealm>? {
        return promotedChallengesRepository.findAll()
    }

    private suspend fun updatePromotedChallenges(
        cachedChallenges: List<PromotedChallengeRealm>?,
        challenges: List<PromotedChallengeModel>
    ) {
        challenges.forEach {
            val challengeId = it.joinableChallenge.challenge.publicId
            val hasJoined = it.joinableChallenge.hasJoined
            // A challenge not yet cached starts with both flags false. The lookup uses the list
            // read before the deletions, so a record just deleted as expired still passes its
            // flags on if the incoming list contains it again.
            val hasBeenPromoted =
                cachedChallenges?.find { c -> c.publicId == challengeId }?.hasBeenPromoted ?: false
            val hasBeenSeen =
                cachedChallenges?.find { c -> c.publicId == challengeId }?.hasBeenSeen ?: false
            val endedAt = it.joinableChallenge.challenge.endedAt.toLocalDateTime()
            promotedChallengesRepository.upsert(
                PromotedChallengeRealm(
                    publicId = challengeId,
                    hasJoined = hasJoined,
                    hasBeenPromoted = hasBeenPromoted,
                    hasBeenSeen = hasBeenSeen,
                    endedAt = endedAt.toUtcMilliSeconds(),
                )
            )
        }
    }
}
