/*
 * Adapts TabLayoutMediator's per-tab callback to ChallengesFragment's static configureTab, passing
 * each tab and its position straight through, so all tab setup lives in the fragment.
 */
package com.dramebex.hole19.ui.home.challenges.active

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

class ChallengesTabConfigurationStrategy : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        ChallengesFragment.configureTab(tab, position)
    }
}
