/*
 * Sends a Google Play one-time purchase to the backend through OttoRepository, wrapping its
 * receipt and signature as OneTimeProductInfo JSON. A QA preference can force a failure before
 * anything is sent. Upload failures are logged and reported as non-fatal, then rethrown so the
 * caller still sees them.
 */
package com.dramebex.hole19.domain.premium.usecases.onetime

import com.dramebex.hole19.billing.InAppPurchase
import com.dramebex.hole19.common.reporting.CrashlyticsTracker
import com.dramebex.hole19.data.repository.OttoRepository
import com.dramebex.hole19.domain.exceptions.H19Exception
import com.dramebex.hole19.domain.premium.models.OneTimeProductInfo
import com.dramebex.hole19.features.local.QAPreferences
import hole19.sharedLegacy.logging.Log
import java.util.concurrent.CancellationException
import javax.inject.Inject

class RegisterOneTimePurchaseUseCase @Inject constructor(
    private val ottoRepository: OttoRepository,
    private val qaPreferences: QAPreferences,
    private val crashTracker: CrashlyticsTracker
) {

    @Suppress("TooGenericExceptionCaught")
    suspend operator fun invoke(purchase: InAppPurchase) {
        // Checked first, so a forced failure skips both the breadcrumb logging and the network
        // call.
        if (qaPreferences.isFailingPurchaseUpload()) {
            throw H19Exception("DEBUG: Fail Purchase Upload")
        }
        crashTracker.logMessage("Original Json Sent To Server: ${purchase.receipt}")
        crashTracker.logMessage("Signature Sent To Server: ${purchase.signature}")

        val request = OneTimeProductInfo("google", purchase.receipt, purchase.signature).toJson()
        Log.i("Registering one-time purchase: ${purchase.productId}")
        try {
            ottoRepository.createPurchaseReceipt(request)
        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            Log.e("Failed to register one-time purchase: ${purchase.productId}", t)
            crashTracker.logNonFatal(t)
            throw t
        }
    }

}
