/*
 * Zero-argument callback that does nothing and returns Unit when invoked.
 */
package com.dramebex.hole19.ui.premium.intelligence

class IntelligencePaywallNoOpAction14 : () -> Unit {
    override fun invoke() = Unit
}
