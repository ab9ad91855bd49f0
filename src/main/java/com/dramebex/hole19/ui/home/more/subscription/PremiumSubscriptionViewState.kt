/*
 * Three outcomes for the subscription screen: failure, no subscription, or details, and only the
 * last carries data.
 */
package com.dramebex.hole19.ui.home.more.subscription

sealed class PremiumSubscriptionViewState {
    data object Error : PremiumSubscriptionViewState()
    data object NoSubscription : PremiumSubscriptionViewState()
    class SubscriptionDetails(val subscriptionDetails: PremiumSubscriptionDetails) : PremiumSubscriptionViewState()
}
