/*
 * Transfers the premium subscription, then passes the returned receipt to the usual
 * purchase-success handling.
 */
package com.dramebex.hole19.uilegacy.premium.getPremium

private suspend fun ProPaywallViewModel.transferSubscriptionPurchase() {
    val receipt =
        transferPremiumSubscriptionUseCase.invoke()

    onPurchaseSuccess(receipt)
}
