/*
 * Declares the billing operations the app relies on. It offers a stream of purchase outcomes, plus
 * suspend calls that launch Play purchase flows and query products, free-trial eligibility and
 * active purchases.
 */
package com.dramebex.hole19.billing

import android.app.Activity

import com.dramebex.hole19.uilegacy.premium.PremiumTier

import kotlinx.coroutines.flow.Flow

interface BillingRepository {
    /**
     * Each emission is one of three outcomes. Failures carry a typed BillingClientException with
     * its response code and reason.
     */
    sealed class PurchasesUpdate {
        data class Success(val purchases: List<InAppPurchase>) : PurchasesUpdate()
        data object Canceled : PurchasesUpdate()
        data class Error(val exception: BillingClientException) : PurchasesUpdate()
    }

    fun observePurchaseUpdates(): Flow<PurchasesUpdate>

    suspend fun launchSubscriptionBillingFlow(
        activity: Activity,
        productId: String,
        subscriptionChange: BillingRepository.SubscriptionChange?,
        premiumTier: PremiumTier
    )

    suspend fun launchOneTimeProductBillingFlow(activity: Activity, productId: String)
    suspend fun querySubscriptionProducts(premiumTier: PremiumTier): Map<String, PlayStoreSubscriptionProduct>
    suspend fun isEligibleForFreeTrial(): Boolean
    suspend fun queryOneTimeProducts(): Map<String, PlayStoreOneTimeProduct>
    suspend fun queryActiveSubscriptionPurchases(): List<InAppPurchase>
    suspend fun queryActiveOneTimePurchases(): List<InAppPurchase>
    suspend fun queryActivePurchase(productId: String): InAppPurchase
    suspend fun redeemSubscription(subscriptionId: String)

    /**
     * A marker type with no members. launchSubscriptionBillingFlow's signature also accepts null
     * for it.
     */
    interface SubscriptionChange
}
