/*
 * Reads the active subscription purchases from the billing repository, sends the first one to the
 * subscriptions API under the signed-in user's id, and returns a receipt built from that same
 * purchase.
 */
package com.dramebex.hole19.domain.premium.usecases.subscriptions

import com.dramebex.hole19.billing.BillingRepository
import com.dramebex.hole19.data.network.apis.SubscriptionsAPI
import com.dramebex.hole19.data.preferences.SessionPreferences
import com.dramebex.hole19.domain.premium.models.PurchaseReceipt
import com.dramebex.hole19.domain.premium.models.SubscriptionInfo
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject

/**
 * Transfers an existing premium subscription to the account that is currently signed in.
 */
class TransferPremiumSubscriptionUseCase @Inject constructor(
    private val billingRepository: BillingRepository,
    private val subscriptionsApi: SubscriptionsAPI,
    private val sessionPreferences: SessionPreferences,
) {
    /**
     * Exceptions from the billing query or the transfer call are not caught, so they reach the
     * caller and no receipt is returned.
     */
    suspend operator fun invoke(): PurchaseReceipt {
        val purchasedProducts = billingRepository.queryActiveSubscriptionPurchases()
        if (purchasedProducts.isEmpty()) {
            throw IllegalStateException("No active purchases to transfer")
        }
        // If several purchases are active, only the first in the returned list is transferred and
        // the rest are ignored.
        val purchase = purchasedProducts.first()

        Log.d("Transferring premium purchase: ${purchase.productId}")

        subscriptionsApi.transfer(
            sessionPreferences.userId(),
            SubscriptionInfo(
                platform = "google",
                data = purchase.receipt,
                signature = purchase.signature,
            ).toJson(),
        )

        Log.i("Successfully transferred premium purchase: ${purchase.productId}")

        // The user id is read from session preferences a second time, so it matches the id sent in
        // the transfer only while the session stays the same.
        return PurchaseReceipt(
            productId = purchase.productId,
            userId = sessionPreferences.userId().toString(),
            receipt = purchase.receipt,
            signature = purchase.signature,
        )
    }
}
