/*
 * Produces the host activity's default ViewModel factory each time it is invoked.
 */
package com.dramebex.hole19.ui.courses.search.courses

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

private class ActivityViewModelFactory(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    /**
     * This throws when the fragment is detached.
     */
    override fun invoke(): ViewModelProvider.Factory = fragment.requireActivity().defaultViewModelProviderFactory
}
