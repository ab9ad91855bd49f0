package com.dramebex.hole19.uilegacy.premium.getPremium

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Binds a Flow to an Activity, collecting it while the lifecycle is at least [minActiveState].
 * @param minActiveState the Lifecycle.State that needs to be >= to receive updates
 * @param source  the source of new items
 *
 */
private suspend inline fun <T> ComponentActivity.bindOnCreate3(minActiveState: Lifecycle.State, source: Flow<T>, activity: ProPaywallActivity) {
    // Suspends until the lifecycle is destroyed, cancelling the block below minActiveState and
    // restarting it each time the state is reached again.
    repeatOnLifecycle(minActiveState) {
        source.bindOnCreate3Block(activity)
    }
}
