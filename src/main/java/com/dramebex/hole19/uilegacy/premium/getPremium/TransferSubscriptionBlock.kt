/*
 * Fetches a receipt from the model's transfer use case and passes it to onPurchaseSuccess;
 * exceptions propagate to the caller.
 */
package com.dramebex.hole19.uilegacy.premium.getPremium

class TransferSubscriptionBlock(private val model: GetPremiumViewModel) {

    suspend fun run() {
        val receipt = model.transferPremiumSubscriptionUseCase.invoke()
        model.onPurchaseSuccess(
            receipt
        )
    }
}
