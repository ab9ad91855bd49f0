/*
 * Feeds purchase loader flags to the paywall activity per lifecycle.
 */
package com.dramebex.hole19.uilegacy.premium.getPremium

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Runs collectPurchaseLoader inside repeatOnLifecycle, so the collector never runs below
 * minActiveState.
 */
internal suspend fun ComponentActivity.bindPurchaseLoaderOnLifecycle(
    minActiveState: Lifecycle.State,
    source: Flow<Boolean>,
    receiver: ProPaywallActivity
) = 
    repeatOnLifecycle(minActiveState) { receiver.collectPurchaseLoader(source) }
