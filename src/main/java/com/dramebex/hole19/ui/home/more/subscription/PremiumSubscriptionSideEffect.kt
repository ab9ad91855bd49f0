/*
 * A one-off event asking the screen to open subscription management with the given manager.
 */
package com.dramebex.hole19.ui.home.more.subscription

import com.dramebex.hole19.domain.user.usecases.PremiumSubscriptionManager

sealed interface PremiumSubscriptionSideEffect {
    data class OpenSubscriptionManagement(val subscriptionManagement: PremiumSubscriptionManager) : PremiumSubscriptionSideEffect
}
