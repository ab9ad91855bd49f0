/*
 * Pushes loading flags into the plans view.
 */
package com.dramebex.hole19.uilegacy.premium.getPremium

import com.dramebex.hole19.uilegacy.premium.PremiumPlansView
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

/**
 * collectLatest cancels an unfinished handler when a newer flag arrives.
 */
internal suspend fun PremiumPlansView.collectLoading(source: Flow<Boolean>) = 
                    source.collectLatest { handleLoading(it) }
