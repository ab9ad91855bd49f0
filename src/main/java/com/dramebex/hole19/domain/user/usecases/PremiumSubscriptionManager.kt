/*
 * A sealed choice between a Play Store product id and an external subscription URL.
 */
package com.dramebex.hole19.domain.user.usecases

sealed class PremiumSubscriptionManager {

    data class PlayStore(
        val productId: String
    ) : PremiumSubscriptionManager()

    data class External(
        val externalSubscriptionUrl: String
    ) : PremiumSubscriptionManager()

}
