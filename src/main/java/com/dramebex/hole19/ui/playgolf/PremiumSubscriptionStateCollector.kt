/*
 * Maps each emitted premium subscription to a boolean expiring-soon UI state on the view model,
 * tracking a banner-shown analytics event each time that state is true.
 */
package com.dramebex.hole19.ui.playgolf

import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.Screen
import com.dramebex.hole19.domain.user.models.UserPremiumSubscription
import kotlinx.coroutines.flow.update

@Suppress("RedundantSuspendModifier")
class PremiumSubscriptionStateCollector(private val viewModel: PlayGolfViewModel) {
    suspend fun emit(subscription: UserPremiumSubscription?) {
        // A null subscription counts as not expiring soon, giving false.
        val isExpiringSoon = subscription?.isExpiringSoon == true
        if (isExpiringSoon) viewModel.analyticsTracker.track(AnalyticsEvent.SubscriptionExpirationBannerShown(Screen.PLAY_GOLF))
        viewModel._premiumSubscriptionUiState.update { isExpiringSoon }
    }
}
