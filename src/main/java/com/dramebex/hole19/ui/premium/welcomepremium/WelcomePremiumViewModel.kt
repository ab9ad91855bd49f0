/*
 * On creation, the view model clears the free-trial preference and then syncs the user from the
 * server by awaiting an Rx use case inside a coroutine. If the sync succeeds, it marks the user as
 * synced and emits a countdown side effect. If the sync fails, the error is logged and reported as
 * a ShowError side effect. Two separate methods send analytics events for the Done button on the
 * premium step.
 */
package com.dramebex.hole19.ui.premium.welcomepremium

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.viewModelScope

import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.analytics.WelcomeFlowTapCancel
import com.dramebex.hole19.data.preferences.PremiumPreferences
import com.dramebex.hole19.domain.user.usecases.SyncUserFromServerUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.rx2.await

@HiltViewModel
class WelcomePremiumViewModel @Inject constructor(
    private val syncUserFromServerUseCase: SyncUserFromServerUseCase,
    private val premiumPreferences: PremiumPreferences,
    private val analyticsTracker: AnalyticsTracker,
) : SideEffectViewModel<WelcomePremiumSideEffect>() {

    /**
     * Starts false and only becomes true after a successful sync; nothing resets it, so a failed
     * sync leaves it false.
     */
    private val _isUserSynced = MutableStateFlow(false)
    val isUserSynced: StateFlow<Boolean> = _isUserSynced.asStateFlow()

    init {
        // Runs once per instance; a test calling setup again repeats both the preference removal
        // and the sync.
        setup()
    }

    @VisibleForTesting()
    fun setup() {
        // Runs synchronously, before the sync coroutine is launched.
        premiumPreferences.removeFreeTrialPreference()

        val onError: suspend (Throwable) -> Unit = { throwable: Throwable ->
            Log.e(throwable, true)
            emitSideEffect(WelcomePremiumSideEffect.ShowError(throwable))
        }

        // The handler itself is not a coroutine, so it launches one to call the suspending
        // onError.
        val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            Log.e(throwable)

            viewModelScope.launch {
                onError(throwable)
            }
        }

        viewModelScope.launch(exceptionHandler) {
            // Suspends until the Rx source finishes; an error thrown here skips the next two lines
            // and goes to the handler.
            syncUserFromServerUseCase().await()
            _isUserSynced.value = true
            emitSideEffect(WelcomePremiumSideEffect.StartCountdownTimer)
        }
    }

    /**
     * User cancels the Premium step of the Welcome flow by tapping "Done".
     */
    fun trackWelcomeFlowPremiumCancelled() {
        analyticsTracker.track(
            AnalyticsEvent.WelcomeTapCancel(
                cancel = WelcomeFlowTapCancel.PREMIUM_DONE,
            )
        )
    }

    /**
     * Indicates the user tapped the Done button on the premium screen.
     */
    fun trackWelcomeFlowTapPremiumDone() {
        // Unlike the cancel event above, this sends its own event type with no cancel reason.
        analyticsTracker.track(
            AnalyticsEvent.WelcomeTapPremiumDone
        )
    }
}
