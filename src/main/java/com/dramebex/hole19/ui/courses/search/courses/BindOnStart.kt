/*
 * Hands every value of a flow to a suspend callback, tied to the fragment's view rather than to
 * the fragment itself.
 */
package com.dramebex.hole19.ui.courses.search.courses

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

// Collects the flow while the view lifecycle is at least in minActiveState.
inline fun <reified T> Fragment.bindOnStart(
    source: Flow<T>,
    minActiveState: Lifecycle.State,
    crossinline onLaunch: suspend (T) -> Unit
) {
    // viewLifecycleOwner throws if no view exists, so call this only once the view is created.
    viewLifecycleOwner.lifecycleScope.launch {
        // Collection is cancelled below minActiveState and restarted with a fresh collect when the
        // state returns.
        viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
            source.collect { onLaunch(it) }
        }
    }
}
