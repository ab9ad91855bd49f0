/*
 * Rewrites every stored promoted challenge so that the fourth constructor value is true, keeping
 * its other fields as read.
 */
package com.dramebex.hole19.domain.challenges.usecases

import com.dramebex.hole19.data.database.realm.challenges.datasource.PromotedChallengeDataSource
import com.dramebex.hole19.data.database.realm.challenges.models.PromotedChallengeRealm
import java.util.concurrent.CancellationException
import javax.inject.Inject

class SetChallengesSectionClickedUseCase @Inject constructor(
    private val promotedChallengesRepository: PromotedChallengeDataSource
) {
    suspend operator fun invoke() {
        val promotedChallenges = try {
            Result.success(promotedChallengesRepository.findAll())
        } catch (e: CancellationException) {
            // Cancellation must reach the caller instead of becoming a failed result
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }.getOrElse {
            return
        }
        // Each record is upserted with its own publicId, hasJoined, hasBeenPromoted and endedAt,
        // so only the fourth value changes. An empty list leads to no writes.
        promotedChallenges.forEach { challenge ->
            promotedChallengesRepository.upsert(
                PromotedChallengeRealm(
                    challenge.publicId,
                    challenge.hasJoined,
                    challenge.hasBeenPromoted,
                    true,
                    challenge.endedAt
                )
            )
        }
    }
}
