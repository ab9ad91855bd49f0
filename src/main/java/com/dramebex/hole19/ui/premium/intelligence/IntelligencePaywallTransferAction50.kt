/*
 * Zero-argument callback that forwards each invocation to the view model's transferSubscription.
 */
package com.dramebex.hole19.ui.premium.intelligence

class IntelligencePaywallTransferAction50(
    private val model: IntelligencePaywallViewModel,
) : () -> Unit {
    override fun invoke() {
        model.transferSubscription()
    }
}
