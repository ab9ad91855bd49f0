/*
 * Starts Play Store subscription purchases and tier changes, and registers the resulting
 * purchases. The launch method reads the user account: without a Google-sourced premium
 * subscription, it registers an existing Play purchase for the product or opens a new billing
 * flow. With one, it replaces the current subscription through replace. Flows it opens return
 * null, and awaitUpdatesAndRegisterPurchase takes the next purchase update and registers it.
 */
package com.dramebex.hole19.domain.premium.usecases.subscriptions

import android.app.Activity
import com.dramebex.hole19.billing.BillingRepository
import com.dramebex.hole19.billing.InAppPurchase
import com.dramebex.hole19.billing.PlayBillingRepository
import com.dramebex.hole19.common.reporting.CrashlyticsTracker
import com.dramebex.hole19.data.network.errors.exceptions.BillingException
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.config.usecases.IsServerFeatureAvailableUseCase
import com.dramebex.hole19.domain.premium.models.PurchaseReceipt
import com.dramebex.hole19.features.Feature
import com.dramebex.hole19.features.local.QAPreferences
import com.dramebex.hole19.uilegacy.premium.PremiumTier
import hole19.sharedLegacy.logging.Log
import kotlinx.coroutines.flow.first
import java.util.concurrent.CancellationException
import javax.inject.Inject

class BuyPremiumUseCase @Inject constructor(
    private val billingRepository: BillingRepository,
    private val crashTracker: CrashlyticsTracker,
    private val registerPremiumSubscriptionPurchaseUseCase: RegisterPremiumSubscriptionPurchaseUseCase,
    private val userAccountRepository: UserAccountRepository,
    private val qaPreferences: QAPreferences,
    private val isServerFeatureAvailableUseCase: IsServerFeatureAvailableUseCase
) {

    suspend fun getActivePurchaseOrLaunchPurchaseFlow(activity: Activity, productId: String, premiumTier: PremiumTier): PurchaseReceipt? {
        Log.d("Starting purchase on Play Store")
        val userAccount = userAccountRepository.getUserAccount()
        val premiumSubscription = userAccount.premiumSubscription
        // True only when a subscription exists and isFromGoogle is set; a null subscription counts
        // as false.
        val hasActivePremium = premiumSubscription?.isFromGoogle ?: false
        // The new-purchase path runs unless the user is premium and the subscription came from
        // Google, so a premium user whose subscription is not from Google still goes through it.
        if (!userAccount.isPremium || !hasActivePremium) {
            // If there's no valid subscription then proceed with normal flow
            val purchase = try {
                billingRepository.queryActivePurchase(productId = productId)
            } catch (e: CancellationException) {
                throw e
            } catch (t: Throwable) {
                // Catch an error thrown if user doesn't have an active subscription for this product ID
                Log.d("No currently active subscription detected. Launching new purchase flow...")
                billingRepository.launchSubscriptionBillingFlow(activity, productId, null, premiumTier)
                // Returns null because the flow's outcome is not known yet; it arrives as a
                // purchase update.
                return null
            }
            return registerPurchase(purchase)

        } else {
            val activeSubscription = checkNotNull(userAccount.premiumSubscription) { "User marked as premium but subscription is null" }
            val activeProductId = checkNotNull(activeSubscription.productId) { "Premium subscription productId is null" }
            val currentPremiumTier = activeSubscription.plan.tier

            // Pair compares both tiers by equals, so only three current-to-requested combinations
            // are handled. For example, current Pro with requested Pro reaches else and throws.
            when (Pair(currentPremiumTier, premiumTier)) {
                Pair(PremiumTier.Pro, PremiumTier.Intelligence) -> {
                    // Replacement mode passed to the billing flow
                    val prorationMode: Int = if (isServerFeatureAvailableUseCase(Feature.PREMIUM_CHARGE_FULL_PRICE)) {
                        5
                    } else {
                        2
                    }
                    upgrade(activity, activeProductId, productId, premiumTier, prorationMode)
                }
                Pair(PremiumTier.Lite, PremiumTier.Pro) -> {
                    Log.i("Lower tier subscription detected. Launching upgrade purchase flow...")
                    upgrade(
                        activity,
                        activeProductId,
                        productId,
                        premiumTier,
                        2
                    )
                }
                Pair(PremiumTier.Pro, PremiumTier.Lite) -> {
                    Log.i("Higher tier subscription detected. Launching downgrade purchase flow...")
                    downgrade(activity, activeProductId, productId, premiumTier)
                }
                else -> {
                    throw Exception("Operation not supported")
                }
            }
            // Upgrade and downgrade only open a billing flow, so there is no receipt to return
            // here.
            return null
        }
    }

    /**
     * Queries the active purchase again to get its product ID and purchase token, which the
     * subscription change needs. Unlike the new-purchase path, a failed query is not caught and
     * propagates to the caller.
     */
    private suspend fun replace(activity: Activity, activeProductId: String, newProductId: String, prorationMode: Int, newPlan: PremiumTier) {
        val purchase = billingRepository.queryActivePurchase(productId = activeProductId)
        val subscriptionChange = PlayBillingRepository.SubscriptionChange(purchase.productId, purchase.purchaseToken, prorationMode)
        billingRepository.launchSubscriptionBillingFlow(activity, newProductId, subscriptionChange, newPlan)
    }
    private suspend fun upgrade(activity: Activity, activeProductId: String, newProductId: String, newPlan: PremiumTier, prorationMode: Int) {
        Log.i("${newPlan.name} tier subscription detected. Launching upgrade purchase flow: prorationMode=$prorationMode")
        replace(activity, activeProductId, newProductId, prorationMode, newPlan)
    }
    private suspend fun downgrade(activity: Activity, activeProductId: String, newProductId: String, newPlan: PremiumTier) {
        // Downgrades always use this fixed replacement mode value and ignore the feature flag.
        val prorationMode = 6
        replace(activity, activeProductId, newProductId, prorationMode, newPlan)
    }

    suspend fun awaitUpdatesAndRegisterPurchase(): PurchaseReceipt? {
        // first() suspends until one update is emitted and then stops collecting, so each call
        // handles exactly one update.
        val result = billingRepository.observePurchaseUpdates().first()
        return when (result) {
            is BillingRepository.PurchasesUpdate.Canceled -> null
            is BillingRepository.PurchasesUpdate.Error -> {
                // The Play response code goes into the message, and the original exception is kept
                // as the cause.
                throw BillingException.PlayStoreException(
                    message = "Play Billing Error: ${result.exception.responseCode}",
                    cause = result.exception
                )
            }
            is BillingRepository.PurchasesUpdate.Success -> {
                // An empty purchase list yields null. With several purchases, only the first is
                // registered.
                val purchase = result.purchases.firstOrNull() ?: return null
                registerPurchase(purchase)
            }
        }
    }

    private suspend fun registerPurchase(purchase: InAppPurchase): PurchaseReceipt? {
        // The receipt and signature are recorded in the crash log before the upload, so they stay
        // available if registration fails.
        crashTracker.logMessage("Google Receipt Original Json: ${purchase.receipt}")
        crashTracker.logMessage("Google Receipt Signature: ${purchase.signature}")
        Log.d("Successfully purchased on Play Store")
        Log.d(purchase.receipt)
        // When this QA preference is set, registration throws before anything is sent, letting the
        // upload failure path be exercised.
        if (qaPreferences.failPurchaseUpload) {
            throw Exception("DEBUG: Fail Purchase Upload")
        }
        return registerPremiumSubscriptionPurchaseUseCase(purchase)
    }
}
