/*
 * The paywall screen is in exactly one of these states: loading, showing products, failed with an
 * exception, restoring a purchase, or transferring a subscription with its own sub-state.
 */
package com.dramebex.hole19.ui.premium.intelligence

import com.dramebex.hole19.domain.exceptions.H19Exception

sealed interface IntelligencePaywallUiState {
    data object Loading : IntelligencePaywallUiState
    data class DisplayProducts(val paywallProducts: List<IntelligencePaywallProduct>) : IntelligencePaywallUiState
    data class Error(val error: H19Exception) : IntelligencePaywallUiState
    data object RestorePurchase : IntelligencePaywallUiState
    data class TransferSubscription(val state: IntelligenceTransferSubscriptionState) : IntelligencePaywallUiState
}
