/*
 * Pushes product lists into the paywall activity.
 */
package com.dramebex.hole19.uilegacy.premium.getPremium

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * Returns only when source completes or the calling coroutine is cancelled.
 */
internal suspend fun ProPaywallActivity.collectProducts(source: Flow<List<ProductDetails>>) = 
                    source.collectLatest { handleProducts(it) }
