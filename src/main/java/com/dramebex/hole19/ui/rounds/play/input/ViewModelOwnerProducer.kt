/*
 * Returns the fragment it holds on every call, for use as a ViewModel owner source.
 */
package com.dramebex.hole19.ui.rounds.play.input

import androidx.fragment.app.Fragment

class ViewModelOwnerProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
