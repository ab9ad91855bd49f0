package com.dramebex.hole19.ui.playgolf

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects the location services state while the view lifecycle is at least [minActiveState]
 * and forwards each latest value to the fragment.
 */
class PlayGolfLocationServicesBinding(
    private val bindFragment: Fragment,
    private val minActiveState: Lifecycle.State,
    private val source: Flow<Boolean>,
    private val fragment: PlayGolfFragment,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Collection starts once the view lifecycle reaches minActiveState, is cancelled when it
        // drops below, and restarts on return.
        bindFragment.viewLifecycleOwner.repeatOnLifecycle(minActiveState) {
            // A newer value cancels any unfinished handler call.
            source.collectLatest { servicesEnabled ->
                fragment.onLocationServicesStateChanged(servicesEnabled)
            }
        }
    }
}
