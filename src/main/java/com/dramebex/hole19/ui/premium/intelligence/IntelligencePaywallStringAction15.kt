/*
 * String callback that ignores the string it receives and does nothing.
 */
package com.dramebex.hole19.ui.premium.intelligence

class IntelligencePaywallStringAction15 : (String) -> Unit {
    override fun invoke(url: String) = Unit
}
