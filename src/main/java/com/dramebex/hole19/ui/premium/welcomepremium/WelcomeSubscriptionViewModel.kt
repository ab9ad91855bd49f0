/*
 * Runs the welcome screen shown after subscribing. Creating it clears the free-trial preference,
 * syncs the user from the server and emits UserSynced with whether a round is in progress. A
 * failure there is logged and emitted as ShowError. completeFlow logs an analytics event picked by
 * action and tier, then emits CompleteFlow.
 */
package com.dramebex.hole19.ui.premium.welcomepremium

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.data.preferences.PremiumPreferences
import com.dramebex.hole19.domain.user.usecases.SyncUserFromServerUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.shared.data.preferences.RoundPreferences
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

@HiltViewModel
class WelcomeSubscriptionViewModel @Inject constructor(
    private val syncUserFromServerUseCase: SyncUserFromServerUseCase,
    private val premiumPreferences: PremiumPreferences,
    private val roundPreferences: RoundPreferences,
    private val analyticsTracker: AnalyticsTracker,
    savedStateHandle: SavedStateHandle,
) : SideEffectViewModel<WelcomeSubscriptionSideEffect>() {

    /**
     * Read once from saved state; its source screen and tier flag decide which analytics event
     * trackWelcome sends.
     */
    private val welcomeSubscriptionArgs: WelcomeSubscriptionArgs = WelcomeSubscriptionActivity.getWelcomeSubscriptionArgs(savedStateHandle)

    init {
        setup()
    }

    fun completeFlow(action: WelcomeSubscriptionAction) {
        // A failure while tracking or checking the round is only logged, so CompleteFlow is not
        // emitted and no ShowError is sent either.
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            Log.e(e)
        }) {
            trackWelcome(action)
            emitSideEffect(WelcomeSubscriptionSideEffect.CompleteFlow(hasOngoingRound()))
        }
    }

    // A current round id of -1 means no round is in progress
    private suspend fun hasOngoingRound(): Boolean {
        return roundPreferences.getCurrentRoundId() != -1L
    }

    @VisibleForTesting
    fun setup() {
        viewModelScope.launch(CoroutineExceptionHandler { _, e ->
            Log.e(e)
            // The exception handler is not a suspend context, so emitting the error needs a fresh
            // coroutine.
            viewModelScope.launch {
                Log.e(e, true)
                emitSideEffect(WelcomeSubscriptionSideEffect.ShowError(e))
            }
        }) {
            // If the sync throws, UserSynced is skipped and the handler emits ShowError, though
            // the free-trial preference is already removed.
            premiumPreferences.removeFreeTrialPreference()
            syncUserFromServerUseCase.invoke()
            emitSideEffect(WelcomeSubscriptionSideEffect.UserSynced(hasOngoingRound()))
        }
    }

    private fun trackWelcome(action: WelcomeSubscriptionAction) {
        // Without a source screen nothing is tracked, yet completeFlow still emits CompleteFlow.
        val sourceScreen = welcomeSubscriptionArgs.sourceScreen ?: return
        val isIntelligenceTier = welcomeSubscriptionArgs.isIntelligenceTier

        // For example, Close with isIntelligenceTier true tracks WelcomeIntelligenceClose, and
        // Done with false tracks WelcomePremiumDone.
        val event: AnalyticsEvent = when (action) {
            WelcomeSubscriptionAction.Done ->
                if (isIntelligenceTier) AnalyticsEvent.WelcomeIntelligenceDone(sourceScreen)
                else AnalyticsEvent.WelcomePremiumDone(sourceScreen)
            WelcomeSubscriptionAction.Close ->
                if (isIntelligenceTier) AnalyticsEvent.WelcomeIntelligenceClose(sourceScreen)
                else AnalyticsEvent.WelcomePremiumClose(sourceScreen)
        }
        analyticsTracker.track(event)
    }
}
