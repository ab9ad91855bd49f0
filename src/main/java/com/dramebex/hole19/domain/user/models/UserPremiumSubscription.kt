package com.dramebex.hole19.domain.user.models

import com.dramebex.hole19.domain.premium.models.PremiumSubscriptionPlan
import com.dramebex.hole19.domain.premium.models.PremiumSubscriptionStore
import com.dramebex.hole19.uilegacy.premium.PremiumFeature

import hole19.core.extensions.daysBetween

import java.time.LocalDateTime

// Contains info about the user's status when it comes to the subscription plan
data class UserPremiumSubscription(
    val id: Long,
    val productId: String? = null,
    val plan: PremiumSubscriptionPlan,
    val store: PremiumSubscriptionStore? = null,
    // When the subscription was first started
    val startedAt: LocalDateTime? = null,
    // When last subscription cycle was ended
    val endedAt: LocalDateTime? = null,
    // When last trial was ended
    val trialEndedAt: LocalDateTime? = null,
    // When the grace period ends
    val gracePeriodEnd: LocalDateTime? = null,
    // When a canceled plan is canceled at the end of this period and does not auto renew
    val cancelAtPeriodEnd: Boolean? = null,
    // Features added to the subscription plan
    val features: List<String> = emptyList()
) {
    /**
     * A null store matches no store, so both this and isPromotional are false when the store is
     * unknown.
     */
    val isFromGoogle: Boolean
        get() = store == PremiumSubscriptionStore.GOOGLE
    /**
     * The checks below read LocalDateTime.now() each time, so results change over time.
     * isExpiringSoon is also true once endedAt has passed, but only when cancelAtPeriodEnd is
     * true. A null cancelAtPeriodEnd counts as renewing.
     */
    val isPromotional: Boolean
        get() = store == PremiumSubscriptionStore.PROMOTIONAL

    // True while the grace period end lies in the future
    val isInGracePeriod: Boolean
        get() = gracePeriodEnd?.isAfter(LocalDateTime.now()) ?: false

    // Checks if a non-renewing plan ends within 2 weeks
    val isExpiringSoon: Boolean
        get() = (endedAt?.isBefore(LocalDateTime.now().plusWeeks(2)) ?: false) && isNonRenewingPlan

    // Calculates the days left on the grace period
    val gracePeriodDaysLeft: Long?
        get() = if (gracePeriodEnd != null) LocalDateTime.now().daysBetween(gracePeriodEnd) else null

    // True when the plan does not renew at the end of the current period
    val isNonRenewingPlan: Boolean
        get() = cancelAtPeriodEnd ?: false

    // Checks if the current user has access to a feature
    fun hasAccessTo(feature: PremiumFeature): Boolean = features.contains(feature.serverKey)
}
