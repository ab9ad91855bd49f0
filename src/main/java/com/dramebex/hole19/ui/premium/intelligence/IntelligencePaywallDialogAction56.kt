/*
 * Callback whose invoke calls transferSubscriptionDialogLambda00 with no arguments and returns its
 * result.
 */
package com.dramebex.hole19.ui.premium.intelligence

class IntelligencePaywallDialogAction56 : () -> Any? {
    override fun invoke() = transferSubscriptionDialogLambda00()
}
