/*
 * Applies one purchase loader flag through togglePurchaseLoader on the paywall.
 */
package com.dramebex.hole19.uilegacy.premium.getPremium

internal fun ProPaywallActivity.handlePurchaseLoader(loading: Boolean) = 
                                    togglePurchaseLoader(loading)
