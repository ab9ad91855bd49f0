/*
 * Hands one product list to the paywall through addProProducts.
 */
package com.dramebex.hole19.uilegacy.premium.getPremium

internal fun ProPaywallActivity.handleProducts(products: List<ProductDetails>) = 
                                addProProducts(products)
