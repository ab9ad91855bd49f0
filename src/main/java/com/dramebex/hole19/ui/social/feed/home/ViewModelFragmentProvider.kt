/*
 * Function object that always returns the fragment it was given.
 */
package com.dramebex.hole19.ui.social.feed.home

import androidx.fragment.app.Fragment

class ViewModelFragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {

    override fun invoke(): Fragment = fragment
}
