/*
 * Sends a store purchase's receipt and signature to the subscriptions server for the session user.
 * On success it returns a PurchaseReceipt built from that same purchase. Any other failure is
 * logged, reported as non-fatal, and rethrown as whatever H19ErrorMapper produces. Callers
 * therefore get either a receipt or an exception, never null.
 */
package com.dramebex.hole19.domain.premium.usecases.subscriptions

import com.dramebex.hole19.billing.InAppPurchase
import com.dramebex.hole19.common.reporting.CrashlyticsTracker
import com.dramebex.hole19.data.exceptions.H19ErrorMapper
import com.dramebex.hole19.data.network.apis.SubscriptionsAPI
import com.dramebex.hole19.data.network.errors.exceptions.FailedPremiumBuyException
import com.dramebex.hole19.data.preferences.SessionPreferences
import com.dramebex.hole19.domain.premium.models.PurchaseReceipt
import com.dramebex.hole19.domain.premium.models.SubscriptionInfo
import hole19.sharedLegacy.logging.Log
import java.util.concurrent.CancellationException
import javax.inject.Inject

class RegisterPremiumSubscriptionPurchaseUseCase @Inject constructor(
    private val crashTracker: CrashlyticsTracker,
    private val subscriptionsApi: SubscriptionsAPI,
    private val sessionPreferences: SessionPreferences,
) {

    suspend operator fun invoke(purchase: InAppPurchase): PurchaseReceipt {
        crashTracker.logMessage("Original Json Sent To Server: ${purchase.receipt}")
        crashTracker.logMessage("Signature Sent To Server: ${purchase.signature}")

        // Cancellation is propagated; any other failure is collected into the result
        val registration = try {
            // The platform field is fixed to "google". The purchase's receipt is sent as the data
            // field, alongside its signature.
            subscriptionsApi.createWithReceipt(
                sessionPreferences.userId(),
                SubscriptionInfo(
                    platform = "google",
                    data = purchase.receipt,
                    signature = purchase.signature,
                ).toJson(),
            )
            Log.i("Successfully registered premium purchase: ${purchase.productId}")
            Result.success(Unit)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Result.failure(t)
        }

        // getOrElse runs this block only on failure, and the block always throws. So the receipt
        // below is built only after the server call completed without error.
        registration.getOrElse { t ->
            Log.e(
                "Failed to register premium purchase: ${purchase.productId}",
                t,
            )
            crashTracker.logNonFatal(FailedPremiumBuyException(t.cause))
            throw H19ErrorMapper.map(t)
        }

        // userId is read from session preferences a second time here and converted to a string.
        // The receipt's other fields are copied straight from the purchase.
        return PurchaseReceipt(
            productId = purchase.productId,
            userId = sessionPreferences.userId().toString(),
            receipt = purchase.receipt,
            signature = purchase.signature,
        )
    }
}
