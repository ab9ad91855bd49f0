/*
 * Asks the restore use case for a receipt. A null result ends quietly without success handling.
 */
package com.dramebex.hole19.uilegacy.premium.getPremium

// Restores a previous purchase and applies it when a receipt comes back.
internal suspend fun GetPremiumViewModel.restorePremiumClickProcess() {
    val receipt = restorePremiumPurchaseUseCase()
    if (receipt != null) {
        onPurchaseSuccess(receipt)
    }
}
