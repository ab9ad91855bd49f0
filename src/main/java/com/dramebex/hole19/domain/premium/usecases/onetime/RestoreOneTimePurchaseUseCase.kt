/*
 * Fetches active one-time purchases, keeps those not yet acknowledged, and registers each one with
 * the backend.
 */
package com.dramebex.hole19.domain.premium.usecases.onetime

import com.dramebex.hole19.billing.BillingRepository
import com.dramebex.hole19.billing.InAppPurchase
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject

class RestoreOneTimePurchaseUseCase @Inject constructor(
    private val billingRepository: BillingRepository,
    private val registerOneTimePurchaseUseCase: RegisterOneTimePurchaseUseCase
) {

    suspend operator fun invoke() {
        val restorablePurchasesList: List<InAppPurchase> = billingRepository
            .queryActiveOneTimePurchases()
            .filter { !it.isAcknowledged }

        // Registrations run one after another; an exception from any of them ends the loop, so
        // later purchases stay unregistered.
        restorablePurchasesList.forEach {
            Log.i("Registering restorable purchase: ${it.productId}")
            registerOneTimePurchaseUseCase(it)
        }
    }
}
