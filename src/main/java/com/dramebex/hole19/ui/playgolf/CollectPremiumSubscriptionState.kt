/*
 * Feeds each Boolean from the flow into setPremiumSubscriptionState; collectLatest cancels
 * unfinished handling of an older value.
 */
package com.dramebex.hole19.ui.playgolf

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun PlayGolfFragment.collectPremiumSubscriptionState(source: Flow<Boolean>) {
    source.collectLatest { setPremiumSubscriptionState(it) }
}
