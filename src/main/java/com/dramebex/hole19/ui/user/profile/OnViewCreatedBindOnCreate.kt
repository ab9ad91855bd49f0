package com.dramebex.hole19.ui.user.profile

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

// Collects the source while the fragment's view lifecycle is at least in the given state.
private suspend inline fun <T> UserProfileFragment.bindOnCreate(
    fragment: Fragment,
    minActiveState: Lifecycle.State,
    source: Flow<T>,
    crossinline action: suspend UserProfileFragment.(T) -> Unit
) {
    // Collection is cancelled when the view drops below minActiveState and restarts with a fresh
    // collect when it returns.
    fragment.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
        source.collect { value ->
            this@bindOnCreate.action(value)
        }
    }
}
