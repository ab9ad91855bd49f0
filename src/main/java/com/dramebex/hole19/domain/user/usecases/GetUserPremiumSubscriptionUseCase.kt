/*
 * Fetches the user account and returns its premium subscription, or null when none is set or the
 * lookup fails.
 */
package com.dramebex.hole19.domain.user.usecases

import com.dramebex.hole19.domain.user.models.UserPremiumSubscription
import com.dramebex.hole19.data.repository.UserAccountRepository
import java.util.concurrent.CancellationException
import javax.inject.Inject

class GetUserPremiumSubscriptionUseCase @Inject constructor(
    private val userAccountRepository: UserAccountRepository
) {
    /**
     * runCatching catches everything, so without the rethrow a cancelled caller would get null
     * instead of stopping.
     */
    suspend operator fun invoke(): UserPremiumSubscription? {
        // Cancellation is propagated; any other failure yields null
        return runCatching { userAccountRepository.getUserAccount().premiumSubscription }
            .onFailure { if (it is CancellationException) throw it }
            .getOrNull()
    }
}
