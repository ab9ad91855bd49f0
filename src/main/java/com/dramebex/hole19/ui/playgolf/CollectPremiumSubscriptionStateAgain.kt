/*
 * Behaves exactly like collectPremiumSubscriptionState: each Boolean goes to
 * setPremiumSubscriptionState, and newer values cancel unfinished older handling.
 */
package com.dramebex.hole19.ui.playgolf

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

internal suspend fun PlayGolfFragment.collectPremiumSubscriptionStateAgain(source: Flow<Boolean>) {
    source.collectLatest { setPremiumSubscriptionState(it) }
}
