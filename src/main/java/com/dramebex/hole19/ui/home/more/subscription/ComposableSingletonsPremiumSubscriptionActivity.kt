/*
 * Sample content for the premium subscription screen and its details section, as composable
 * lambdas with fixed data. Apart from the no-subscription case, each one builds a
 * UserPremiumSubscription with id 1L, a yearly product id, a plan, the GOOGLE store and a
 * startDate from LocalDateTime.now(), so the dates shown change on each render. Every callback is
 * an empty lambda, so no interaction does anything.
 */
package com.dramebex.hole19.ui.home.more.subscription

import androidx.compose.runtime.Composable
import com.dramebex.hole19.domain.premium.models.PremiumProduct
import com.dramebex.hole19.domain.premium.models.PremiumSubscriptionPlan
import com.dramebex.hole19.domain.premium.models.PremiumSubscriptionStore
import com.dramebex.hole19.domain.user.models.UserPremiumSubscription
import java.time.LocalDateTime

// Preview content: subscription screen showing an active PRO yearly subscription
internal val premiumSubscriptionScreenPreview: @Composable () -> Unit = {
    PremiumSubscriptionScreen(
        PremiumSubscriptionUiState.SubscriptionDetails(
            UserPremiumSubscription(
                1L,
                PremiumProduct.PRO_YEARLY.id,
                PremiumSubscriptionPlan.PRO,
                PremiumSubscriptionStore.GOOGLE,
                startDate = LocalDateTime.now()
            ),
            true
        ),
        {},
        {},
        {},
        {},
        {},
        { _, _ -> },
        {}
    )
}

/**
 * PRO yearly details with autoRenew left at its default and the second argument false.
 */
internal val proSubscriptionDetailsPreview: @Composable () -> Unit = {
    SubscriptionDetails(
        UserPremiumSubscription(
            1L,
            PremiumProduct.PRO_YEARLY.id,
            PremiumSubscriptionPlan.PRO,
            PremiumSubscriptionStore.GOOGLE,
            startDate = LocalDateTime.now()
        ),
        false,
        {}
    )
}

/**
 * Same PRO subscription as the one above, but with autoRenew and the second argument both set to
 * true.
 */
internal val proAutoRenewSubscriptionDetailsPreview: @Composable () -> Unit = {
    SubscriptionDetails(
        UserPremiumSubscription(
            1L,
            PremiumProduct.PRO_YEARLY.id,
            PremiumSubscriptionPlan.PRO,
            PremiumSubscriptionStore.GOOGLE,
            startDate = LocalDateTime.now(),
            autoRenew = true
        ),
        true,
        {}
    )
}

/**
 * NoSubscription carries no subscription data. The seven callbacks are passed by position, and the
 * sixth takes two arguments.
 */
internal val noSubscriptionScreenPreview: @Composable () -> Unit = {
    PremiumSubscriptionScreen(
        PremiumSubscriptionUiState.NoSubscription,
        {},
        {},
        {},
        {},
        {},
        { _, _ -> },
        {}
    )
}

/**
 * Matches the auto-renewing PRO variant except for the INTELLIGENCE plan and its yearly product
 * id.
 */
internal val intelligenceSubscriptionDetailsPreview: @Composable () -> Unit = {
    SubscriptionDetails(
        UserPremiumSubscription(
            1L,
            PremiumProduct.INTELLIGENCE_YEARLY.id,
            PremiumSubscriptionPlan.INTELLIGENCE,
            PremiumSubscriptionStore.GOOGLE,
            startDate = LocalDateTime.now(),
            autoRenew = true
        ),
        true,
        {}
    )
}
