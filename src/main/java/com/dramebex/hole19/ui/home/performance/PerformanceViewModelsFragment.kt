/*
 * Wraps one Fragment as a function that returns the same instance on every call.
 */
package com.dramebex.hole19.ui.home.performance

import androidx.fragment.app.Fragment

class PerformanceViewModelsFragment(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
