/*
 * Restores a premium purchase and, only when a receipt comes back, passes it to the view model's
 * purchase-success path; a null receipt does nothing.
 */
package com.dramebex.hole19.uilegacy.premium.getPremium

import com.dramebex.hole19.domain.premium.models.PurchaseReceipt

internal class RestorePremiumClickBlock(private val model: ProPaywallViewModel) :
    suspend () -> Unit {
    override suspend fun invoke() {
        val receipt: PurchaseReceipt? = model.restorePremiumPurchaseUseCase()

        if (receipt != null) {
            model.onPurchaseSuccess(receipt)
        }
    }
}
