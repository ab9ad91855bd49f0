/*
 * Pushes purchase loader flags into the paywall activity.
 */
package com.dramebex.hole19.uilegacy.premium.getPremium

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Suspends until source completes or the calling coroutine is cancelled.
 */
internal suspend fun ProPaywallActivity.collectPurchaseLoader(source: Flow<Boolean>) = 
                    source.collectLatest { handlePurchaseLoader(it) }
