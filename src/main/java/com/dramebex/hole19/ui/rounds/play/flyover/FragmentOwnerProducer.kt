/*
 * A zero-argument function that always returns the fragment it was built with.
 */
package com.dramebex.hole19.ui.rounds.play.flyover

import androidx.fragment.app.Fragment

private class FragmentOwnerProducer(private val fragment: Fragment) :
    Function0<Fragment> {
    override fun invoke(): Fragment {
        return fragment
    }
}
