package com.dramebex.hole19.uilegacy.premium.getPremium

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Binds a Flow to an Activity, collecting it while the lifecycle is at least [minActiveState].
 * @param minActiveState the Lifecycle.State that needs to be >= to receive updates
 * @param source  the source of new items
 *
 */
private suspend inline fun ComponentActivity.bindOnCreate4(minActiveState: Lifecycle.State, source: Flow<Boolean>, activity: ProPaywallActivity) {
    repeatOnLifecycle(minActiveState) {
        // A newer value cancels the previous block if it is still suspended. Re-collection after
        // lifecycle re-entry can call setup again if source re-emits true.
        source.collectLatest {
            // False values are ignored, so nothing here reverses an earlier setup.
            if (it) {
                activity.setupRestorePurchase()
            }
        }
    }
}
