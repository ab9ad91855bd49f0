/*
 * Restores premium only when the billing store holds an unacknowledged active purchase that the
 * account does not already cover. The restore is delegated to RestorePremiumPurchaseUseCase, which
 * queries the store again.
 */
package com.dramebex.hole19.domain.premium.usecases.subscriptions

import com.dramebex.hole19.billing.BillingRepository
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.premium.models.PurchaseReceipt
import javax.inject.Inject

class ProcessUnregisteredPremiumPurchasesUseCase @Inject constructor(
    private val userAccountRepository: UserAccountRepository,
    private val billingRepository: BillingRepository,
    private val restorePremiumPurchaseUseCase: RestorePremiumPurchaseUseCase,
) {
    suspend operator fun invoke(): PurchaseReceipt? {
        val activePurchases = billingRepository.queryActiveSubscriptionPurchases()
        // Only the first active purchase is inspected. An acknowledged one ends the flow with
        // null.
        val activePurchase = activePurchases.firstOrNull()?.takeIf { !it.isAcknowledged }

        activePurchase ?: return null

        val userAccount = userAccountRepository.getUserAccount()
        // A different product id still triggers the restore.
        if (userAccount.isPremium && activePurchase.productId == userAccount.premiumSubscription?.productId) return null

        return restorePremiumPurchaseUseCase.invoke()
    }
}
