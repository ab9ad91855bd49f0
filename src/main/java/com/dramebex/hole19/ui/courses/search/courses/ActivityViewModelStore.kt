/*
 * Returns the host activity's ViewModelStore, so ViewModels kept there outlive this fragment.
 */
package com.dramebex.hole19.ui.courses.search.courses

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

private class ActivityViewModelStore(private val fragment: Fragment) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore = fragment.requireActivity().viewModelStore
}
