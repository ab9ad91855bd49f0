/*
 * Returns the host activity's default view model factory; requireActivity throws
 * IllegalStateException if the fragment is not attached.
 */
package com.dramebex.hole19.ui.courses.preview

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

internal fun Fragment.activityViewModelFactory(): ViewModelProvider.Factory =
    requireActivity().defaultViewModelProviderFactory
