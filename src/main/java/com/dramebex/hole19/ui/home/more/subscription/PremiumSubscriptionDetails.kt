/*
 * Bundles a stored subscription with a management flag, off by default, and a nullable
 * grace-period day count.
 */
package com.dramebex.hole19.ui.home.more.subscription

import com.dramebex.hole19.data.database.realm.user.models.UserPremiumSubscriptionRealm

data class PremiumSubscriptionDetails(
    val subscription: UserPremiumSubscriptionRealm,
    val allowManagement: Boolean = false,
    val gracePeriodDaysLeft: Int?,
)
