package com.dramebex.hole19.ui.home

import android.view.MenuItem
import com.google.android.material.navigation.NavigationBarView

/**
 * Flags are fixed at construction, so newer flags need a new listener instance.
 */
internal class HomeActivityNavigationListener(
    private val activity: HomeActivity,
    private val flags: HomeFeatureFlags,
) : NavigationBarView.OnItemSelectedListener {

    /**
     * Handle bottom navigation menu item click events.
     * @return always true, so the event is consumed.
     */
    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        activity.handleBottomBarSelection(flags, item)
        return true
    }

}
