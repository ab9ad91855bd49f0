/*
 * Registers the first active subscription purchase reported by the billing store and returns null
 * when there is none. Unlike its caller, it checks neither acknowledgement nor the current
 * account.
 */
package com.dramebex.hole19.domain.premium.usecases.subscriptions

import com.dramebex.hole19.billing.BillingRepository
import com.dramebex.hole19.domain.premium.models.PurchaseReceipt
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject

class RestorePremiumPurchaseUseCase @Inject constructor(
    private val billingRepository: BillingRepository,
    private val registerPremiumSubscriptionPurchaseUseCase: RegisterPremiumSubscriptionPurchaseUseCase,
) {
    suspend operator fun invoke(): PurchaseReceipt? {
        val purchases = billingRepository.queryActiveSubscriptionPurchases()
        if (purchases.isEmpty()) return null

        // Any further active purchases are ignored.
        val purchase = purchases.first()
        Log.d("Registering restorable purchase: ${purchase.productId}")
        return registerPremiumSubscriptionPurchaseUseCase(purchase)
    }
}
