/*
 * Zero-argument callback that forwards each invocation to the view model's
 * cancelTransferSubscription.
 */
package com.dramebex.hole19.ui.premium.intelligence

class IntelligencePaywallCancelTransferAction51(
    private val model: IntelligencePaywallViewModel,
) : () -> Unit {
    override fun invoke() {
        model.cancelTransferSubscription()
    }
}
