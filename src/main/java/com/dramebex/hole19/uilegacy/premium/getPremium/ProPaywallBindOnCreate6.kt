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
private suspend inline fun ComponentActivity.bindOnCreate6(minActiveState: Lifecycle.State, source: Flow<ProPaywallSideEffect>, activity: ProPaywallActivity) {
    repeatOnLifecycle(minActiveState) {
        // Handling of an effect still suspended is cancelled when the next one arrives. Effects
        // emitted while below minActiveState are seen only if source holds them until collection
        // restarts.
        source.collectLatest { effect ->
            when(effect) {
                is ProPaywallSideEffect.ShowSubscriptionError -> activity.showSubscriptionError(effect.message)
                is ProPaywallSideEffect.ShowTransferSubscriptionAction -> activity.showTransferSubscriptionAction(effect.message)
                is ProPaywallSideEffect.NavigateToWelcomePremium -> activity.navigateToWelcomePremium()
                is ProPaywallSideEffect.UserConvertedToPremium -> activity.userConvertedToPremium()
            }
        }
    }
}
