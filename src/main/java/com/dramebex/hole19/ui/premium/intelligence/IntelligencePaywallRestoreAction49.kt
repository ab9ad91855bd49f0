/*
 * Zero-argument callback that forwards each invocation to the view model's onRestoreSubscription.
 */
package com.dramebex.hole19.ui.premium.intelligence

class IntelligencePaywallRestoreAction49(
    private val model: IntelligencePaywallViewModel,
) : () -> Unit {
    override fun invoke() {
        model.onRestoreSubscription()
    }
}
