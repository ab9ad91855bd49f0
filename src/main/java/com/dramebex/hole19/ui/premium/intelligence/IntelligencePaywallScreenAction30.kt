/*
 * Callback whose invoke calls intelligencePaywallScreenLambda80 with no arguments and returns its
 * result.
 */
package com.dramebex.hole19.ui.premium.intelligence

class IntelligencePaywallScreenAction30 : () -> Any? {
    override fun invoke() = intelligencePaywallScreenLambda80()
}
