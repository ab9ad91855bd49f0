/*
 * Joins a challenge for the current user and reports the outcome as a Result instead of throwing.
 * The premium check runs first. Only if it passes does the repository join call run, followed by
 * marking the promoted-challenge record as joined and then the analytics event. Any exception from
 * these steps other than cancellation becomes Result.failure. So a failure in a later step still
 * gives a failed result even though the repository join had already completed.
 */
package com.dramebex.hole19.domain.challenges.usecases

import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.ChallengeContext
import com.dramebex.hole19.data.repository.ChallengesRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject

class JoinChallengeUseCase @Inject constructor(
    private val challengesRepository: ChallengesRepository,
    private val setPromotedChallengeJoinedUseCase: SetPromotedChallengeJoinedUseCase,
    private val analyticsTracker: AnalyticsTracker,
    private val userAccountRepository: UserAccountRepository
) {
    /**
     * Result.success(false) means the premium gate stopped the join, and Result.success(true)
     * means the join, the promoted-record update and the tracking all finished.
     */
    suspend operator fun invoke(params: Params): Result<Boolean> =
        try {
            Result.success(joinChallenge(params))
        } catch (e: CancellationException) {
            // Cancellation must reach the caller instead of becoming a failed result
            throw e
        } catch (e: Throwable) {
            Result.failure(e)
        }

    private suspend fun joinChallenge(params: Params): Boolean {
        val isPremium = userAccountRepository.isUserPremium()
        // Only a non-premium user on a premium challenge is stopped. A premium user on a premium
        // challenge, or any user on a non-premium challenge, goes on to the join.
        if (!isPremium && params.isPremiumChallenge) {
            // Premium Challenge cannot be joined by non premium user
            return false
        }
        challengesRepository.joinChallenge(
            params.challengeId,
            params.requiresExplicitOptIn,
            params.acceptTermsAndConditions,
            params.subscribedToNewsletter
        )
        setChallengeJoined(params.challengeId)
        trackChallengeJoined(
            challengePublicId = params.challengeId,
            challengeTitle = params.challengeTitle,
            challengeContext = params.challengeContext
        )
        return true
    }

    private suspend fun setChallengeJoined(challengePublicId: String) {
        val params = SetPromotedChallengeJoinedUseCase.Params(
            challengePublicId,
            true
        )
        // Passing true as the second argument records the promoted challenge with this public id
        // as joined.
        setPromotedChallengeJoinedUseCase.invoke(params)
    }

    private fun trackChallengeJoined(
        challengePublicId: String,
        challengeTitle: String,
        challengeContext: ChallengeContext
    ) {
        analyticsTracker.trackChallengesJoin(
            challengePublicId,
            challengeTitle,
            challengeContext
        )
    }

    /**
     * The two nullable consent flags are handed to the repository unchanged, so null reaches it as
     * null.
     */
    data class Params(
        val challengeId: String,
        val challengeTitle: String,
        val isPremiumChallenge: Boolean,
        val challengeContext: ChallengeContext,
        val requiresExplicitOptIn: Boolean,
        val acceptTermsAndConditions: Boolean?,
        val subscribedToNewsletter: Boolean?
    )
}
