/*
 * Compares a newly calculated handicap with the user account's stored handicap and lets the user
 * save it to their profile. The new value is read from saved state once, at construction.
 * handicapVariationState holds the comparison. updateProfile writes the value and refreshes the
 * remote profile. It reports progress through isLoading and then a HandicapUpdated or ShowError
 * side effect.
 */
package com.dramebex.hole19.ui.handicapcalculator.teaser

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope

import com.dramebex.hole19.analytics.AnalyticsEvent
import com.dramebex.hole19.analytics.AnalyticsTracker
import com.dramebex.hole19.data.repository.UserAccountRepository
import com.dramebex.hole19.domain.user.usecases.GetRemoteUserProfileUseCase

import dagger.hilt.android.lifecycle.HiltViewModel

import hole19.core.extensions.withOneDecimalPlace
import hole19.shared.ui.SideEffectViewModel
import hole19.sharedLegacy.logging.Log

import javax.inject.Inject

import kotlin.math.abs

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

@HiltViewModel
class HandicapCalculatorTeaserViewModel @Inject constructor(
    private val analyticsTracker: AnalyticsTracker,
    private val userAccountRepository: UserAccountRepository,
    private val getRemoteUserProfileUseCase: GetRemoteUserProfileUseCase,
    savedStateHandle: SavedStateHandle,
) : SideEffectViewModel<HandicapCalculatorTeaserSideEffect>() {

    private val newHandicap = HandicapCalculatorTeaserActivity.getNewHandicap(savedStateHandle)

    /**
     * With no stored handicap there is nothing to compare, so a NewHandicap side effect is emitted
     * and the state is null.
     */
    private fun compareHandicaps(
        previousHandicap: Float?
    ): HandicapVariationState? = if (previousHandicap != null) {
        // Example: new 12.4 against previous 14.0 gives a diff of about -1.6. That yields
        // DECREASED_HCP, with variationValue built from 1.6. Equal values give MAINTAINED_HCP.
        val handicapDiff = newHandicap - previousHandicap
        val handicapVariation = when {
            handicapDiff > 0 -> HandicapVariation.INCREASED_HCP
            handicapDiff < 0 -> HandicapVariation.DECREASED_HCP
            else -> HandicapVariation.MAINTAINED_HCP
        }
        HandicapVariationState(
            variation = handicapVariation,
            previousHandicap = previousHandicap,
            variationValue = abs(handicapDiff).withOneDecimalPlace()
        )
    } else emitSideEffect(HandicapCalculatorTeaserSideEffect.NewHandicap).let { null }

    val handicapVariationState = nullableStateFlow {
        emit(compareHandicaps(userAccountRepository.getUserAccount().handicap))
    }

    private val _isLoading = MutableStateFlow(false)
    val isLoading = _isLoading.asStateFlow()

    fun updateProfile() {
        val onError: suspend (message: Throwable) -> Unit = { e ->
            _isLoading.update { false }
            emitSideEffect(
                HandicapCalculatorTeaserSideEffect.ShowError(e.message)
            )
        }

        viewModelScope.launch(
            CoroutineExceptionHandler { _, throwable ->
                Log.e(throwable)
                // The handler is not a suspend context, so the suspend onError runs in a new
                // coroutine. A failure at any step clears isLoading and shows the throwable's
                // message.
                viewModelScope.launch { onError(throwable) }
            }
        ) {
            _isLoading.update { true }
            // Steps run in order. If the profile fetch fails, the handicap write has already
            // happened. Analytics are tracked only after both succeed.
            userAccountRepository.updateHandicap(this@HandicapCalculatorTeaserViewModel.newHandicap)
            getRemoteUserProfileUseCase(userAccountRepository.getUserPublicId())
            analyticsTracker.track(AnalyticsEvent.HcpCalcUpdatedProfile)
            _isLoading.update { false }
            emitSideEffect(HandicapCalculatorTeaserSideEffect.HandicapUpdated)
        }
    }
}
