/*
 * Runs a redeem-code dialog: it validates an entered code, redeems it through billing, syncs the
 * user from the server, and reports outcomes as side effects plus an isLoading flag. On creation
 * it tracks an analytics event and emits any code passed in the arguments for pre-filling. A code
 * that fails the length check emits an error without any network call. Exceptions from redeem or
 * sync reach the exception handler, which logs them and routes them to onError.
 */
package com.dramebex.hole19.ui.premium.redeem

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.dramebex.hole19.R
import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.billing.BillingRepository
import com.dramebex.hole19.common.extensions.asH19Exception
import com.dramebex.hole19.common.extensions.displayMessage
import com.dramebex.hole19.domain.user.usecases.SyncUserFromServerUseCase
import dagger.hilt.android.lifecycle.HiltViewModel
import hole19.core.utils.IdTextResource
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log
import javax.inject.Inject
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class RedeemCodeViewModel @Inject constructor(
    private val billingRepository: BillingRepository,
    private val syncUserFromServerUseCase: SyncUserFromServerUseCase,
    private val analyticsTracker: AnalyticsTracker,
    savedStateHandle: SavedStateHandle
) : SideEffectViewModel<RedeemCodeSideEffect>() {

    private val args = RedeemCodeDialog.getArgs(savedStateHandle)

    // region Properties
    private val _isLoading = MutableStateFlow(false)

    // region Public
    val isLoading = _isLoading.asStateFlow()
    // endregion
    // endregion

    // region Initializers
    init {
        analyticsTracker.track(AnalyticsEvent.ActivatePremiumTap(args.fromScreen))
        args.redeemCode?.let { emitSideEffect(RedeemCodeSideEffect.PreFillCode(code = it)) }
    }
    // endregion

    // region Public
    private fun isValid(code: String): Boolean {
        // Both ends are inclusive, so 10 and 30 characters pass while 9 or 31 fail; every
        // character counts, including spaces.
        return code.length in 10..30
    }

    fun onClose() {
        analyticsTracker.track(AnalyticsEvent.ActivatePremiumClose(args.fromScreen))
    }

    fun onCodeRedeem(redeemCode: String) {
        if (!isValid(redeemCode)) {
            emitSideEffect(RedeemCodeSideEffect.ShowError(IdTextResource(R.string.premium_redeemCodeError)))
            return
        }

        // Tracks the failure reason, falling back to "Unknown" when the exception has no message,
        // and clears loading in place of the success path.
        fun onError(t: Throwable) {
            val h19Exception = t.asH19Exception()
            analyticsTracker.track(
                AnalyticsEvent.ActivatePremiumCodeFailure(
                    source = args.fromScreen,
                    reason = h19Exception.message ?: "Unknown"
                )
            )
            _isLoading.value = false
            emitSideEffect(sideEffect = RedeemCodeSideEffect.ShowError(h19Exception.displayMessage()))
        }

        viewModelScope.launch(CoroutineExceptionHandler { _, throwable ->
            Log.e(throwable)
            // onError runs in a new coroutine on viewModelScope rather than directly inside the
            // handler.
            viewModelScope.launch { onError(throwable) }
        }) {
            _isLoading.value = true

            // The sync runs only if redeem returns without throwing; a failure in either step
            // skips the success event.
            billingRepository.redeemSubscription(redeemCode)
            syncUserFromServerUseCase()

            analyticsTracker.track(AnalyticsEvent.ActivatePremiumCodeSuccess(args.fromScreen))
            emitSideEffect(sideEffect = RedeemCodeSideEffect.Success)
            // Loading is cleared only after Success is emitted.
            _isLoading.value = false
        }
    }
    // endregion
}
