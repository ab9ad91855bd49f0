/*
 * Loads the user account, stores its referral and sets the social-proof flag, then fetches premium
 * products and hands them to the view model unless the user already holds the PRO plan.
 */
package com.dramebex.hole19.uilegacy.premium.getPremium

import com.dramebex.hole19.domain.premium.models.PremiumSubscriptionPlan
import com.dramebex.hole19.features.Feature

import kotlinx.coroutines.flow.update

internal class CheckSubscriptionSecondBlock(private val model: ProPaywallViewModel) :
    suspend () -> Unit {
    override suspend fun invoke() {
        val userAccount = model.userAccountRepository.getUserAccount()
        model.userReferral = userAccount.userReferral
        model._showSocialProof.update {
            // True only for the VIDEO variant with the server feature on; for other variants &&
            // skips the feature check.
            model.variant == ProPaywallVariant.VIDEO && model.isServerFeatureAvailableUseCase(
                Feature.SHOW_SOCIAL_PROOF_ONBOARDING_PAYWALL
            )
        }
        val isPro =
            userAccount.premiumSubscription?.plan == PremiumSubscriptionPlan.PRO
        // PRO users stop here, so the social-proof flag is set but no products are fetched or set.
        if (isPro) return
        val showYearlySubscription =
            model.isServerFeatureAvailableUseCase(Feature.SHOW_PAYWALL_MONTHLY_PRICES)
        val products = model.fetchPremiumProducts(userAccount.isPremium())
        // A null product result leaves the view model's products untouched.
        products?.let { model.setProProducts(it, showYearlySubscription) }
    }
}
