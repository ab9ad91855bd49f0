/*
 * Chooses where a premium subscription is managed: in the Play Store, or through the external
 * subscriptions URL of the current endpoint.
 */
package com.dramebex.hole19.domain.user.usecases

import com.dramebex.hole19.data.network.utils.endpoint.EndpointManager
import com.dramebex.hole19.data.repository.UserAccountRepository

import javax.inject.Inject

class GetPremiumSubscriptionManagerUseCase @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val endpointManager: EndpointManager,
) {
    suspend operator fun invoke(): PremiumSubscriptionManager {
        val premiumSubscription = userAccountRepository.getUserAccount().premiumSubscription

        // The Play Store is chosen only when all three checks hold. A missing subscription, a
        // non-Google one, or a null productId each falls through to the external URL.
        return if (premiumSubscription != null && premiumSubscription.isFromGoogle && premiumSubscription.productId != null) {
            PremiumSubscriptionManager.PlayStore(premiumSubscription.productId)
        } else {
            PremiumSubscriptionManager.External(endpointManager.getEndpoint().premiumSubscriptionsUrl)
        }
    }
}
