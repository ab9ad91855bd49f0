/*
 * Collects the paywall state from source only while the activity is at least minActiveState,
 * restarting collection each time that state is re-entered.
 */
package com.dramebex.hole19.uilegacy.premium.getPremium

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

suspend fun ComponentActivity.observePaywallState(
    minActiveState: Lifecycle.State,
    source: Flow<*>,
    paywall: ProPaywallActivity
) = repeatOnLifecycle(minActiveState) {
    paywall.collectPaywallState(source)
}
