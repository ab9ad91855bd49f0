/*
 * Wraps another zero-argument action and runs it each time this is invoked.
 */
package com.dramebex.hole19.ui.premium.intelligence

class IntelligencePaywallRunAction7(
    private val action: () -> Unit,
) : () -> Unit {
    override fun invoke() = action()
}
