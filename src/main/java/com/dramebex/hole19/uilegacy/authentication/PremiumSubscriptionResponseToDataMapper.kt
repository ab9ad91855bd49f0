/*
 * Copies a premium subscription response onto the user's Realm subscription record, creating a new
 * record when the account has none. A null response still runs every assignment, so null is passed
 * to each converter and setter.
 */
package com.dramebex.hole19.uilegacy.authentication

import com.dramebex.hole19.common.util.DateUtils
import com.dramebex.hole19.data.database.realm.user.models.UserAccountRealm
import com.dramebex.hole19.data.database.realm.user.models.UserPremiumSubscriptionRealm
import com.dramebex.hole19.data.network.models.response.user.UserPremiumSubscriptionResponse
import com.dramebex.hole19.domain.premium.models.PremiumSubscriptionPlan
import com.dramebex.hole19.domain.premium.models.PremiumSubscriptionStore

object PremiumSubscriptionResponseToDataMapper {

    fun mapFrom(
        response: UserPremiumSubscriptionResponse?,
        userAccount: UserAccountRealm
    ): UserPremiumSubscriptionRealm {
        // Reuses the account's existing record. A fresh instance is made only when it is null, and
        // that new instance is not attached to the account here.
        val premiumSubscription = userAccount.premiumSubscription ?: UserPremiumSubscriptionRealm()
        premiumSubscription.productId = response?.id
        premiumSubscription.store = PremiumSubscriptionStore.fromType(response?.store)
        premiumSubscription.plan = PremiumSubscriptionPlan.fromType(response?.plan)
        // Each date string is parsed only when present; a missing value stores null.
        premiumSubscription.startedAt = response?.start?.let(DateUtils::parseIsoString)
        premiumSubscription.endedAt = response?.end?.let(DateUtils::parseIsoString)
        premiumSubscription.trialEndedAt = response?.trialEnd?.let(DateUtils::parseIsoString)
        premiumSubscription.gracePeriodEnd = response?.gracePeriodEnd?.let(DateUtils::parseIsoString)
        premiumSubscription.cancelAtPeriodEnd = response?.cancelAtPeriodEnd
        premiumSubscription.setBoxedFeatures(response?.features)
        return premiumSubscription
    }
}
