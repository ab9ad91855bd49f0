/*
 * Feeds product lists to the paywall activity per lifecycle.
 */
package com.dramebex.hole19.uilegacy.premium.getPremium

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

/**
 * Collection is cancelled below minActiveState, and each re-entry starts a new collection of
 * source.
 */
internal suspend fun ComponentActivity.bindProductsOnLifecycle(
    minActiveState: Lifecycle.State,
    source: Flow<List<ProductDetails>>,
    receiver: ProPaywallActivity
) = 
    repeatOnLifecycle(minActiveState) { receiver.collectProducts(source) }
