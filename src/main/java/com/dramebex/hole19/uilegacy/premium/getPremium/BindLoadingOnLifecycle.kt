/*
 * Feeds loading flags to the plans view per lifecycle.
 */
package com.dramebex.hole19.uilegacy.premium.getPremium

import androidx.activity.ComponentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.dramebex.hole19.uilegacy.premium.PremiumPlansView
import kotlinx.coroutines.flow.Flow

/**
 * Suspends until the lifecycle is destroyed; each return to minActiveState starts a fresh
 * collection, and each drop below it cancels that collection.
 */
internal suspend fun ComponentActivity.bindLoadingOnLifecycle(
    minActiveState: Lifecycle.State,
    source: Flow<Boolean>,
    receiver: PremiumPlansView
) = 
    repeatOnLifecycle(minActiveState) { receiver.collectLoading(source) }
