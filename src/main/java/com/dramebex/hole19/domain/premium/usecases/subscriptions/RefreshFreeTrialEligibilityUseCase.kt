package com.dramebex.hole19.domain.premium.usecases.subscriptions

import com.dramebex.hole19.billing.BillingRepository
import com.dramebex.hole19.data.preferences.PremiumPreferences
import com.dramebex.hole19.data.repository.UserAccountRepository
import javax.inject.Inject

/**
 * Updates user eligibility for free trial: the user is eligible only if they
 * have not churned, have no ended trial and the billing store reports them as
 * eligible.
 */
class RefreshFreeTrialEligibilityUseCase @Inject constructor(
    private val billingRepository: BillingRepository,
    private val premiumPreferences: PremiumPreferences,
    private val userAccountRepository: UserAccountRepository,
) {
    suspend operator fun invoke() {
        val account = userAccountRepository.getUserAccount()
        // The billing store is asked only when both account checks pass, because &&
        // short-circuits.
        val eligible = !account.hasUserChurned() &&
                account.premiumSubscription?.trialEndedAt == null &&
                billingRepository.isEligibleForFreeTrial()
        // The flag is stored, not returned, and is set to false whenever any check fails.
        premiumPreferences.setIsEligibleForFreeTrial(eligible)
    }
}
