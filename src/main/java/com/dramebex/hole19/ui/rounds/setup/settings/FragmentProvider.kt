/*
 * Wraps a fragment as a function that always returns that instance.
 */
package com.dramebex.hole19.ui.rounds.setup.settings

import androidx.fragment.app.Fragment

private class FragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
