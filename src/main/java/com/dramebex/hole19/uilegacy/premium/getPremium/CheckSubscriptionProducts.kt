/*
 * Reads the user account and records its referral. It stops for PRO holders; otherwise it fetches
 * products based on premium status and publishes them.
 */
package com.dramebex.hole19.uilegacy.premium.getPremium

import com.dramebex.hole19.domain.premium.models.PremiumSubscriptionPlan

// Loads the premium products unless the user already holds a PRO plan.
internal suspend fun GetPremiumViewModel.checkSubscriptionProducts() {
    val userAccount = userAccountRepository.getUserAccount()
    // The referral is set before the PRO check, so it is kept even when products are skipped.
    userReferral = userAccount.userReferral
    val isPro = userAccount.premiumSubscription?.plan == PremiumSubscriptionPlan.PRO
    if (isPro) return

    val isPremiumSubscription = userAccount.isUserPremium()
    val pricing = fetchPremiumProducts(isPremiumSubscription)
    // A null pricing leaves the products unchanged.
    pricing?.let { setProProducts(it) }
}
