/*
 * Binds a fixed product to onClick, so each invoke calls onClick with that same product.
 */
package com.dramebex.hole19.ui.premium.intelligence

class IntelligencePaywallProductAction5(
    private val onClick: (IntelligencePaywallProduct) -> Unit,
    private val product: IntelligencePaywallProduct,
) : () -> Unit {
    override fun invoke() = onClick(product)
}
