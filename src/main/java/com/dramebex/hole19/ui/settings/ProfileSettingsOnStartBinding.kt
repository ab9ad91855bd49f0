/*
 * Feeds each value of a flow to a suspending receiver while the activity is in minActiveState or
 * above, and starts collecting again whenever the activity comes back to that state.
 */
package com.dramebex.hole19.ui.settings

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

private class ProfileSettingsOnStartBinding<T>(
    private val activity: ComponentActivity,
    private val minActiveState: Lifecycle.State,
    private val source: Flow<T>,
    private val receiver: suspend (T) -> Unit,
) {
    /**
     * Suspends until the activity is destroyed, so launch it in its own coroutine.
     */
    public suspend fun bind() {
        // Collects the source only while the activity is at least in minActiveState
        activity.repeatOnLifecycle(minActiveState) {
            source.collect { value ->
                receiver(value)
            }
        }
    }

}
