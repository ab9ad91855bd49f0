/*
 * Function object that always returns the fragment it was built with.
 */
package com.dramebex.hole19.ui.user.profile

import androidx.fragment.app.Fragment

internal class ViewModelsFragmentProvider(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke() = fragment
}
