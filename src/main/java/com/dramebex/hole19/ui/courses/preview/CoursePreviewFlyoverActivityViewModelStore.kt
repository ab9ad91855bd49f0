/*
 * Returns the host activity's view model store, so models kept in it are scoped to the activity.
 */
package com.dramebex.hole19.ui.courses.preview

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal fun Fragment.activityViewModelStore(): ViewModelStore = requireActivity().viewModelStore
