/*
 * Models the subscription screen's three states: loading, no subscription, or subscription
 * details.
 */
package com.dramebex.hole19.ui.home.more.subscription

import com.dramebex.hole19.domain.user.models.UserPremiumSubscription

sealed interface PremiumSubscriptionUiState {

    data object Loading : PremiumSubscriptionUiState

    data object NoSubscription : PremiumSubscriptionUiState

    /**
     * Omitted extras default to no management and no grace days.
     */
    data class SubscriptionDetails(
        val subscription: UserPremiumSubscription,
        val allowManagement: Boolean = false,
        val gracePeriodDaysLeft: Long? = null
    ) : PremiumSubscriptionUiState
}
