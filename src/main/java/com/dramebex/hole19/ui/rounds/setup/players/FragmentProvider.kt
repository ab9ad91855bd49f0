package com.dramebex.hole19.ui.rounds.setup.players

import androidx.fragment.app.Fragment

// Supplies the fragment itself as the view model store owner.
class FragmentProvider(private val fragment: Fragment) : () -> Fragment {
    /**
     * Always returns the same fragment instance that was captured at construction.
     */
    override fun invoke(): Fragment = fragment
}
