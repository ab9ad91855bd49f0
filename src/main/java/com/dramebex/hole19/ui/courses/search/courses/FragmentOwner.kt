package com.dramebex.hole19.ui.courses.search.courses

import androidx.fragment.app.Fragment

/**
 * Wraps a fragment as a producer that always returns that same instance.
 */
private class FragmentOwner(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
