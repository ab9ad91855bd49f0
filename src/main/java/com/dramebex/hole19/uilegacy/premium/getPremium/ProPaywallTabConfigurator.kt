/*
 * Delegates tab setup for a TabLayoutMediator to configureTab on the paywall class itself, not an
 * instance.
 */
package com.dramebex.hole19.uilegacy.premium.getPremium

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ProPaywallTabConfigurator : TabLayoutMediator.TabConfigurationStrategy {
    /**
     * The mediator calls this once for each tab position.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) = ProPaywallActivity.configureTab(tab, position)
}
