/*
 * Adapts the TabLayoutMediator tab callback by forwarding each tab and its position to
 * ChallengesActiveFragment.configureTab.
 */
package com.dramebex.hole19.ui.home.challenges.active

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ChallengesActiveFragmentTabConfigurator : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        ChallengesActiveFragment.configureTab(tab, position)
    }
}
