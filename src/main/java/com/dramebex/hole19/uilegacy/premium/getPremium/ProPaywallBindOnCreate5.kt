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
private suspend inline fun ComponentActivity.bindOnCreate5(minActiveState: Lifecycle.State, source: Flow<Boolean>, activity: ProPaywallActivity) {
    repeatOnLifecycle(minActiveState) {
        source.collectLatest {
            // Both true and false are passed through, so the view follows the latest value.
            // Re-collection after lifecycle re-entry reapplies whatever source emits again.
            activity.binding.premiumPlansView.showSocialProof(it)
        }
    }
}
